package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.ASettingsItem;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.context.ASceneBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Arrays;

/**
 * Replacement for the engine library's fogged glass: an alpha map over the object named
 * OBJECT_WITH_ALHPA_MAP, SIZE by SIZE cells, 1 where the glass is fogged and 0 where a finger
 * wiped it; wiped cells fog up again in FOGGING_MS.
 */
public class FoggedGlassBehaviour extends ASceneBehaviour
{
	public static String OBJECT_WITH_ALHPA_MAP = "fog";
	public static final int SIZE = 32;
	public static final float FOGGING_MS = 2000;

	private SceneObject object;
	private final float[][] alphaMap = new float[SIZE][SIZE];

	public FoggedGlassBehaviour(String name)
	{
		super(name);
	}

	public void init(Context context, OGEContext ogeContext)
	{
		object = ogeContext.getObjects().get(OBJECT_WITH_ALHPA_MAP);
		for(float[] row : alphaMap)
			Arrays.fill(row, 1);
	}

	public SceneObject getObject()
	{
		return object;
	}

	/**
	 * Row 0 is the top of the object, column 0 its left side.
	 */
	public float[][] getAlphaMap()
	{
		return alphaMap;
	}

	@Override
	public void dt(OGEContext context, long currentTime, int renderTime, float dt)
	{
		for(float[] row : alphaMap)
			for(int column = 0; column < SIZE; column++)
				row[column] = Math.min(1, row[column] + renderTime / FOGGING_MS);
	}

	/**
	 * Clears the cells whose centres lie within radius of the point (x, y) on the object's plane.
	 */
	void wipe(float x, float y, float radius)
	{
		float[] position = object.getPosition();
		float[] size = object.getSize();
		for(int row = 0; row < SIZE; row++)
			for(int column = 0; column < SIZE; column++)
			{
				float cellX = position[0] + size[0] * ((column + 0.5f) / SIZE - 0.5f);
				float cellY = position[1] - size[1] * ((row + 0.5f) / SIZE - 0.5f);
				if(Math.hypot(cellX - x, cellY - y) < radius)
					alphaMap[row][column] = 0;
			}
	}

	/**
	 * Turns the fogged glass on and off.
	 */
	@XStreamAlias("FoggedGlassEffect")
	public static class FoggedGlassEffect extends CheckBoxItem
	{
		@Override
		public void apply(OGEContext context)
		{
			context.getObjects().get(OBJECT_WITH_ALHPA_MAP).setVisible(state);
		}
	}

	@XStreamAlias("FoggedGlassBaseAlpha")
	public static class FoggedGlassBaseAlpha extends ASettingsItem
	{
	}

	@XStreamAlias("FoggedGlassFoggingSpeed")
	public static class FoggedGlassFoggingSpeed extends ASettingsItem
	{
	}
}
