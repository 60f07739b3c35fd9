package com.amaxsoftware.oge;

import android.content.Context;

import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.context.ASceneBehaviour;
import com.amaxsoftware.oge.objects.SceneObjects;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the engine library's scene context: the scene's objects, the behaviours that
 * run each frame and on each touch, the music player and the view width.
 */
public class OGEContext
{
	private final Context context;
	private final SceneObjects objects = new SceneObjects();
	private final List<ASceneBehaviour> sceneBehaviours = new ArrayList<>();
	private final List<AOnTouchBehaviour> onTouchBehaviours = new ArrayList<>();
	private final MusicPlayer musicPlayer = new MusicPlayer();
	private float viewWidth;

	public OGEContext(Context context)
	{
		this.context = context;
	}

	public Context getContext()
	{
		return context;
	}

	public SceneObjects getObjects()
	{
		return objects;
	}

	public List<ASceneBehaviour> getSceneBehaviours()
	{
		return sceneBehaviours;
	}

	public List<AOnTouchBehaviour> getOnTouchBehaviours()
	{
		return onTouchBehaviours;
	}

	public MusicPlayer getMusicPlayer()
	{
		return musicPlayer;
	}

	public float getViewWidth()
	{
		return viewWidth;
	}

	public void setViewWidth(float viewWidth)
	{
		this.viewWidth = viewWidth;
	}
}
