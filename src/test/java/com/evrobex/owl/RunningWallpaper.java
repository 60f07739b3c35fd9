package com.evrobex.owl;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.oge.objects.SceneObject;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The Wallpaper service's engine, started as Android starts it on a 1024 by 2048 surface, where a
 * pixel is a world unit and the pixel (512, 1024) is the world's (0, 0).
 */
class RunningWallpaper
{
	static final int WIDTH = 1024;
	static final int HEIGHT = 2048;

	final WallpaperService.Engine engine;

	RunningWallpaper()
	{
		engine = Robolectric.setupService(Wallpaper.class).onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
		engine.onVisibilityChanged(true);
	}

	/**
	 * The app's clock is the system's: frames run as that much real time passes.
	 */
	void run(long ms) throws InterruptedException
	{
		long end = System.currentTimeMillis() + ms;
		while(System.currentTimeMillis() < end)
		{
			Thread.sleep(OGEWallpaper.FRAME_MS);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OGEWallpaper.FRAME_MS));
		}
	}

	void touch(int action, float x, float y)
	{
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, WIDTH / 2f + x, HEIGHT / 2f - y, 0));
	}

	SceneObject object(String name) throws ReflectiveOperationException
	{
		Field renderer = engine.getClass().getDeclaredField("renderer");
		renderer.setAccessible(true);
		return ((WallpaperRenderer) renderer.get(engine)).getOgeContext().getObjects().get(name);
	}

	/**
	 * Forgets the settings that API holds, as a new start of the app does.
	 */
	static void restartApp() throws ReflectiveOperationException
	{
		Field settings = API.class.getDeclaredField("settings");
		settings.setAccessible(true);
		settings.set(null, null);
	}
}
