package com.amaxsoftware.oge.utils;

/**
 * Replacement for the engine library's collision helpers.
 */
public class CollisionDetector
{
	/**
	 * The point where the line through from and to meets the plane at that z.
	 */
	public static float[] getCollisionPointWithZPlane(float[] from, float[] to, float z)
	{
		float t = (z - from[2]) / (to[2] - from[2]);
		return new float[]{from[0] + t * (to[0] - from[0]), from[1] + t * (to[1] - from[1]), z};
	}
}
