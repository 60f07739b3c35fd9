/*
 * Connects a skeleton and its current animation to the engine context. The constructor adds a
 * scene behaviour and a touch behaviour to the context, so the engine's frame ticks reach dt and
 * its touches reach onTouch. Both forward to the current animation.
 */
package com.evrobex.owl.skeletalanimations;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.context.ASceneBehaviour;

public class SkeletalObject {


	private OGEContext context;
	
	private Skelet skelet;
	
	private ASkeletAnimation currentAnimation;
	
	/**
	 * Cancels the running animation, then either installs the target directly or wraps it in a
	 * fresh Neutralize that hands over once the bones are at rest. onStart is then called on
	 * whichever is now current, so a wrapped target is started only at the handover.
	 */
	public void setCurrentAnimation(ASkeletAnimation currentAnimation, boolean isNeutralize) {

		if(this.currentAnimation != null) {
			this.currentAnimation.onCancel();
		}
		
		if(isNeutralize) {
			
			Neutralize neutralize;
			
			neutralize = getDefaultNeutralizeAnimation();
			
			neutralize.nextAnimation = currentAnimation;
			
			this.currentAnimation = neutralize;
			
		} else {
			
			this.currentAnimation = currentAnimation;
		}
		
		this.currentAnimation.onStart();
	}
	
	
	public void setCurrentAnimation(ASkeletAnimation currentAnimation) {
		
		setCurrentAnimation(currentAnimation, false);
	}
	
	
	public Neutralize getDefaultNeutralizeAnimation() {
		
		// A new instance each time, because its nextAnimation and start time belong to one switch.
		return new Neutralize(750);
	}
	
	
	protected final ASceneBehaviour behaviour = new ASceneBehaviour(null) {
		
		@Override
		public void dt(OGEContext context, long now, int dt, float elapsed) {
			
			SkeletalObject.this.dt(now, dt, elapsed);
		}
	};
	
	
	protected final AOnTouchBehaviour onTouch = new AOnTouchBehaviour(null) {
		
		@Override
		public void onTouch(MotionEvent me, OGEContext context, float[] viewPortStart, float[] viewPortEnd) {
			
			SkeletalObject.this.onTouch(me);
		}
	};
	
	
	
	public SkeletalObject(OGEContext context) {
		
		this.setContext(context);
		
		// Registration happens before a subclass constructor runs, so an animation must be set
		// before the first frame reaches dt.
		context.getSceneBehaviours().add(this.behaviour);
		context.getOnTouchBehaviours().add(this.onTouch);
		
		this.setSkelet(new Skelet());
	}
	
	
	public Skelet getSkelet() {
		return skelet;
	}

	public void setSkelet(Skelet skelet) {
		this.skelet = skelet;
	}
	

	public OGEContext getContext() {
		return context;
	}

	public void setContext(OGEContext context) {
		this.context = context;
	}

	
	public void dt(long now, int dt, float elapsed) {
		
		// Unlike onTouch there is no null check, so currentAnimation must already be set.
		this.currentAnimation.dt(now, dt, elapsed, this);
	}
	
	
	public void onTouch(MotionEvent me) {
		
		if(this.currentAnimation != null) {
		
			this.currentAnimation.onTouch(me, this);
		}
	}

	
	public ASkeletAnimation getCurrentAnimation() {
		return currentAnimation;
	}
	
	
	
}
