package com.amaxsoftware.oge.context;

import com.amaxsoftware.oge.OGEContext;

/**
 * Replacement for the engine library's frame behaviour: dt runs once a frame, with the time now,
 * the milliseconds since the last frame and the same in seconds.
 */
public abstract class ASceneBehaviour
{
	protected final String name;

	public ASceneBehaviour(String name)
	{
		this.name = name;
	}

	public abstract void dt(OGEContext context, long currentTime, int renderTime, float dt);
}
