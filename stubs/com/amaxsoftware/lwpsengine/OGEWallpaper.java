package com.amaxsoftware.lwpsengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Replacement for the engine library's wallpaper service: each engine runs one renderer, about
 * 30 frames a second while it is visible, and hands it the surface size and the touches.
 */
public abstract class OGEWallpaper extends WallpaperService
{
	public static final int FRAME_MS = 33;

	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper);

	@Override
	public Engine onCreateEngine()
	{
		return new OGEEngine();
	}

	public class OGEEngine extends Engine implements Runnable
	{
		private final Handler handler = new Handler(Looper.getMainLooper());
		private WallpaperRenderer renderer;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder)
		{
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			renderer = getNewRenderer(OGEWallpaper.this);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
		{
			super.onSurfaceChanged(holder, format, width, height);
			renderer.setSurfaceSize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible)
		{
			handler.removeCallbacks(this);
			if(visible)
				run();
		}

		@Override
		public void onTouchEvent(MotionEvent event)
		{
			renderer.onTouch(event);
		}

		@Override
		public void onDestroy()
		{
			handler.removeCallbacks(this);
			super.onDestroy();
		}

		@Override
		public void run()
		{
			renderer.onFrame();
			handler.postDelayed(this, FRAME_MS);
		}
	}
}
