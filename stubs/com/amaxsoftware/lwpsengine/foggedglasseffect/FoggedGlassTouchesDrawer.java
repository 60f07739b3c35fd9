package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.context.ASceneBehaviour;
import com.amaxsoftware.oge.utils.CollisionDetector;

/**
 * Replacement for the engine library's finger trace on the fogged glass.
 */
public class FoggedGlassTouchesDrawer
{
	public static final float FINGER_RADIUS = 60;

	/**
	 * A touch wipes the fog around the point where its ray meets the fog object's plane.
	 */
	public static class FoggedGlassTouchesDrawerOnTouchBehaviour extends AOnTouchBehaviour
	{
		public FoggedGlassTouchesDrawerOnTouchBehaviour(String name)
		{
			super(name);
		}

		@Override
		public void onTouch(MotionEvent event, OGEContext context, float[] from, float[] to)
		{
			for(ASceneBehaviour behaviour : context.getSceneBehaviours())
				if(behaviour instanceof FoggedGlassBehaviour)
				{
					FoggedGlassBehaviour fog = (FoggedGlassBehaviour) behaviour;
					float[] point = CollisionDetector.getCollisionPointWithZPlane(from, to, fog.getObject().getPosition()[2]);
					fog.wipe(point[0], point[1], FINGER_RADIUS);
				}
		}
	}
}
