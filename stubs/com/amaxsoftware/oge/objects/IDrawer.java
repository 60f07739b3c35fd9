package com.amaxsoftware.oge.objects;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;

/**
 * Replacement for the engine library's drawer interface: what draws a scene object.
 */
public interface IDrawer
{
	void init(Context context, OGEContext ogeContext, Object config);
}
