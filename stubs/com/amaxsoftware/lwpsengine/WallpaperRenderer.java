package com.amaxsoftware.lwpsengine;

import android.content.Context;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.context.ASceneBehaviour;

/**
 * Replacement for the engine library's renderer base: it builds the scene on the first frame,
 * runs the scene behaviours every frame and turns touches into rays through the view. Drawing is
 * a stand-in: nothing is drawn.
 */
public abstract class WallpaperRenderer
{
	private final Context context;
	private OGEContext ogeContext;
	private int width;
	private int height;
	private long lastFrame;
	private int updateRequests;

	public WallpaperRenderer(Context context, OGEWallpaper ogeWallpaper)
	{
		this.context = context;
	}

	public Context getContext()
	{
		return context;
	}

	public OGEContext getOgeContext()
	{
		return ogeContext;
	}

	public abstract void initialize(OGEContext context);

	public abstract void update();

	void setSurfaceSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	void onFrame()
	{
		long now = System.currentTimeMillis();
		if(ogeContext == null)
		{
			ogeContext = new OGEContext(context);
			updateRequests = SettingsManager.getUpdateRequests();
			initialize(ogeContext);
			update();
			lastFrame = now;
		}
		else if(updateRequests != SettingsManager.getUpdateRequests())
		{
			updateRequests = SettingsManager.getUpdateRequests();
			update();
		}
		int renderTime = (int) (now - lastFrame);
		lastFrame = now;
		for(ASceneBehaviour behaviour : ogeContext.getSceneBehaviours())
			behaviour.dt(ogeContext, now, renderTime, renderTime / 1000f);
	}

	/**
	 * The view is orthographic, viewWidth world units wide, centred on 0, y up; the ray runs from
	 * z = 0 to z = -1000.
	 */
	void onTouch(MotionEvent event)
	{
		if(ogeContext == null)
			return;
		float scale = ogeContext.getViewWidth() / width;
		float x = (event.getX() - width / 2f) * scale;
		float y = (height / 2f - event.getY()) * scale;
		float[] from = {x, y, 0};
		float[] to = {x, y, -1000};
		for(AOnTouchBehaviour behaviour : ogeContext.getOnTouchBehaviours())
			behaviour.onTouch(event, ogeContext, from, to);
	}
}
