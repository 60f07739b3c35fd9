/*
 * Base class for bone animations. It stores a start time when the animation starts and offers
 * periodic curves measured from that time. Subclasses implement dt for each frame and may react to
 * touches.
 */
package com.evrobex.owl.skeletalanimations;

import android.view.MotionEvent;

public abstract class ASkeletAnimation {

	protected long startTime;
	
	
	public void onStart() {
		
		setStartTime(System.currentTimeMillis());
	}
	
	
	public void onCancel() { }
	
	
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	
	public abstract void dt(long now, int dt, float elapsed, SkeletalObject object);
	
	protected float getSinPart(int period, long now) {
		
		// The phase is the elapsed time modulo the period. The result runs 0..1: 0.5 at the start,
		// 0 at a quarter period and 1 at three quarters.
		return (0.5f - ((float) Math.sin((Math.PI * 2d) * ((double)((now - getStartTime()) % period) / period)) / 2f));
	}
	
	
	protected float getNowSinPart(int period, long now) {
		
		// Same curve as getSinPart, but the phase is taken from absolute now, not from the start
		// time.
		return (0.5f - ((float) Math.sin((Math.PI * 2d) * ((double)(now % period) / period)) / 2f));
	}
	
	
	protected float getSin(int period, long now) {
		
		// The raw sine gives values in -1..1, not in the 0..1 factor range.
		return (float) Math.sin((Math.PI * 2d) * ((double)((now - getStartTime()) % period) / period));
	}
	
	
	public void onTouch(MotionEvent me, SkeletalObject object) { }
	
}
