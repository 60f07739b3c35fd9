package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;

/**
 * Stand-in for the engine library's renderer: it would draw the fog sprite through the alpha map
 * of FoggedGlassBehaviour; here nothing is drawn.
 */
public class SpriteWithAlphaMapDrawer implements IDrawer
{
	@Override
	public void init(Context context, OGEContext ogeContext, Object config)
	{
	}
}
