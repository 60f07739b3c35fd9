/*
 * Drives the owl's idle motion on every frame: the legs swing in opposite directions, the wings
 * rock, and the eyes react to the static touch fields in Owl. For 500 ms after Owl.touchTime the
 * eyes look toward Owl.touchDirection. During the next 500 ms they ease back to their rest
 * factors. After that they wander on two sines with different periods.
 */
package com.evrobex.owl.owl;

import android.view.MotionEvent;

import com.evrobex.owl.skeletalanimations.ASkeletAnimation;
import com.evrobex.owl.skeletalanimations.Bone;
import com.evrobex.owl.skeletalanimations.SkeletalObject;

public class AnimationDefault extends ASkeletAnimation {	
	
	protected long lastTouch;
	
	/**
	 * Milliseconds summed from frame deltas since the eyes last eased back; it sets the phase of
	 * the wandering gaze.
	 */
	protected long eyeStartTime;
	
	@Override
	public void onStart() {
		super.onStart();
		
		this.lastTouch = System.currentTimeMillis();
		
		this.eyeStartTime = 0;
	}	


	@Override
	public void dt(long now, int dt, float elapsed, SkeletalObject object) {
	
		float segment;
		Owl owl;
		
		owl = (Owl) object;
		
		segment = getSinPart(2500, now);
		
		owl.legLeft.rotate(segment);		
		// The right leg gets the mirrored factor, so when the left is at 0.2 the right is at 0.8.
		owl.legRight.rotate(1f - segment);		
		owl.legLeft.move(segment, segment);		
		owl.legRight.move(segment, segment);
		
		segment = getSin(6000, now);
		
		owl.wingLeft.rotate(segment);
		owl.wingRight.rotate(1 - getSin(6000, now));
		
		long touchDt = now - Owl.touchTime;
		this.eyeStartTime += dt;		
				
		if(touchDt < 500) {
			
			// Direction components are scaled by 1/5 around the 0.5 centre, so a component of 1
			// gives factor 0.7; touchDirection is read only inside this window.
			owl.eyeLeft.move(Owl.touchDirection[0] / 5 + 0.5f, Owl.touchDirection[1] / 5 + 0.5f);
			owl.eyeRight.move(Owl.touchDirection[0] / 5 + 0.5f, Owl.touchDirection[1] / 5 + 0.5f);
			
		} else if(touchDt < 1000) {
			
			Bone eye;
			float[] posStd;
			float[] pos;
			
			// Each frame closes the fraction segment of the remaining gap to the rest factor, so
			// the return speeds up; at touchDt 750 half of the gap is closed.
			segment = (touchDt - 500) / 500f;
			
			//Move eye back
			
			eye = owl.eyeLeft;
			
			posStd = eye.getPositionStd();
			pos = eye.getPosition();
			
			for(int i = 0; i < pos.length; ++i)
				eye.movePosition(i, pos[i] + segment * (posStd[i] - pos[i]));
			
			eye = owl.eyeRight;
			
			posStd = eye.getPositionStd();
			pos = eye.getPosition();
			
			for(int i = 0; i < pos.length; ++i)
				eye.movePosition(i, pos[i] + segment * (posStd[i] - pos[i]));
			
			// Restarting the sum lets the wandering begin again from a fixed phase once the eyes
			// are back.
			this.eyeStartTime = 0;
			
		} else {
			
			float xEye;
			float yEye;
			
			xEye = 0.5f - getSinPart(5000, this.eyeStartTime - 1000);
			yEye = 0.5f - getSinPart(7300, this.eyeStartTime - 1000);
					
			// xEye starts in -0.5..0.5; scaling gives 0.3..0.7 for x and 0.375..0.625 for y, so a
			// sine part of 0 yields x 0.7.
			xEye = 0.5f + xEye * 0.4f;
			yEye = 0.5f + yEye * 0.25f;
			
			owl.eyeLeft.move(xEye, yEye);
			owl.eyeRight.move(xEye, yEye);
		}
	}
	
	
	@Override
	public void onTouch(MotionEvent me, SkeletalObject object) {
	
		this.lastTouch = System.currentTimeMillis();
	}	
}
