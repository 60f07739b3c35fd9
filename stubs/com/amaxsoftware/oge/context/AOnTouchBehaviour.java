package com.amaxsoftware.oge.context;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;

/**
 * Replacement for the engine library's touch behaviour: onTouch gets each touch with its ray
 * through the view, from its near point to its far point.
 */
public abstract class AOnTouchBehaviour
{
	protected final String name;

	public AOnTouchBehaviour(String name)
	{
		this.name = name;
	}

	public abstract void onTouch(MotionEvent event, OGEContext context, float[] from, float[] to);
}
