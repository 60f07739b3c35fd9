/*
 * Eases every bone of an object from its current factors to its rest factors, then switches the
 * object to nextAnimation. The progress is the elapsed time over duration, capped at 1.
 */
package com.evrobex.owl.skeletalanimations;

/*
 * This animation brings all bones to the idle position
 */
public class Neutralize extends ASkeletAnimation {

	public int duration;
	
	public ASkeletAnimation nextAnimation;
	
	public Neutralize(int duration) {
		
		this.duration = duration;
	}

	@Override
	public void dt(long now, int dt, float elapsed, SkeletalObject object) {
		
		float segment;
		Skelet skelet;

		segment = (float)(now - this.getStartTime()) / this.duration;
		
		if(segment > 1) {
			
			segment = 1;
		}
		
		skelet = object.getSkelet();
		
		for(Bone bone : skelet.getBones().values()) {
			
			
			int i;
			float[] std;
			float[] pos;
			
			std = bone.getPositionStd();
			pos = bone.getPosition();
			
			for(i = 0; i < pos.length; ++i) {
			
				// Moves the fraction segment of the remaining gap on each frame; at 375 of 750 ms
				// half the gap is closed, and at segment 1 the rest factor is reached exactly.
				bone.movePosition(i, pos[i] + segment * (std[i] - pos[i]));
			}
			
			std = bone.getRotationStd();
			pos = bone.getRotation();
			
			for(i = 0; i < pos.length; ++i) {
			
				bone.rotate(i, pos[i] + segment * (std[i] - pos[i]));
			}
			
		}
		
		//Everything is now in idle position
		if(segment == 1) {
			
			// This cancels this pass and starts nextAnimation, so it must be set by then.
			object.setCurrentAnimation(this.nextAnimation);
		}
		
	}
}
