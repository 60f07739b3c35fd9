/*
 * Builds the owl's skeleton from named scene objects and starts its default animation. The
 * constructor registers the object with the engine and schedules AnimationDefault behind a
 * Neutralize pass. getInstance then looks up each scene object, records its current position, and
 * creates a Bone whose position and rotation ranges are set around that position. The static touch
 * fields are shared with AnimationDefault, which reads them on every frame to aim the eyes.
 */
package com.evrobex.owl.owl;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.SceneObjects;
import com.evrobex.owl.skeletalanimations.ASkeletAnimation;
import com.evrobex.owl.skeletalanimations.Bone;
import com.evrobex.owl.skeletalanimations.Skelet;
import com.evrobex.owl.skeletalanimations.SkeletalObject;

public class Owl extends SkeletalObject {


	/**
	 * Starts at -5000 so that for any non-negative now, now minus this exceeds 1000 and the eyes
	 * start in their wandering branch.
	 */
	public static long touchTime = -5000;
	
	public static long faceTouchTime = -5000;
	
	/**
	 * Direction used to aim the eyes; it starts null and is read only within 500 ms of touchTime.
	 */
	public static float[] touchDirection;
	
	public Bone body;
	
	public Bone eyeLeft;
	
	public Bone eyeRight;
	
	public Bone wingLeft;
	
	public Bone wingRight;
	
	public Bone legLeft;
	
	public Bone legRight;
	
	public final ASkeletAnimation animationDefault;
	
	public Owl(OGEContext context) {
		super(context);
		
		this.animationDefault = new AnimationDefault();
		
		// Passing true makes the owl first ease every bone to its rest factors for 750 ms before
		// AnimationDefault takes over.
		setCurrentAnimation(this.animationDefault, true);
	}
	
	
	public static Owl getInstance(OGEContext context) {
		
		Owl owl;
		Skelet skelet;
		SceneObjects sos;
		SceneObject so;
		float[] pos;
		
		owl = new Owl(context);
		
		skelet = owl.getSkelet();
		sos = context.getObjects();
		
		//the body
		so = sos.get("owl.body");
		pos = so.getPosition();
		// Min and max are new arrays rather than the position array that Bone.movePosition writes
		// into. Because they are equal, the body stays put at any factor.
		owl.body = skelet.putBone("owl.body", new Bone(so, new float[] {pos[0], pos[1], pos[2]}, new float[] {pos[0], pos[1], pos[2]}));
		
		//left eye
		so = sos.get("owl.eye.left.2");
		pos = so.getPosition();
		// The range is ±60 on x and y around the start position, so factor 0.5 keeps it, and
		// factor 0.7 gives pos + 24.
		owl.eyeLeft = skelet.putBone("owl.eye.left.2", new Bone(so, new float[] {pos[0] - 60, pos[1] - 60, pos[2]}, new float[] {pos[0] + 60, pos[1] + 60, pos[2]}));
		//right eye
		so = sos.get("owl.eye.right.2");
		pos = so.getPosition();
		owl.eyeRight = skelet.putBone("owl.eye.right.2", new Bone(so, new float[] {pos[0] - 60, pos[1] - 60, pos[2]}, new float[] {pos[0] + 60, pos[1] + 60, pos[2]}));
		
		//Left wing
		so = sos.get("owl.wing.left");
		pos = so.getPosition();
		// Only z rotation varies, from 30 to 33, so a factor of 0.5 gives 31.5; the right wing
		// mirrors this with -33 to -30.
		owl.wingLeft = skelet.putBone("owl.wing.left", new Bone(so, new float[] {pos[0], pos[1], pos[2]}, new float[] {pos[0], pos[1], pos[2]}, new float[] {0, 0, 30}, new float[] {0, 0, 33}));
		
		//Right wing
		so = sos.get("owl.wing.right");
		pos = so.getPosition();
		owl.wingRight = skelet.putBone("owl.wing.right", new Bone(so, new float[] {pos[0], pos[1], pos[2]}, new float[] {pos[0], pos[1], pos[2]}, new float[] {0, 0, -33}, new float[] {0, 0, -30}));
	
		//Left leg
		so = sos.get("owl.leg.left");
		pos = so.getPosition();
		// Factor 0.5 shifts the leg by -15 on x and +25 on y; the right leg uses +30 instead, so
		// the feet move apart.
		owl.legLeft = skelet.putBone("owl.leg.left", new Bone(so, new float[] {pos[0], pos[1], pos[2]}, new float[] {pos[0] - 30, pos[1] + 50, pos[2]}, new float[] {0, 0, -6}, new float[] {0, 0, 6}));
		
		//Right leg
		so = sos.get("owl.leg.right");
		pos = so.getPosition();
		owl.legRight = skelet.putBone("owl.leg.right", new Bone(so, new float[] {pos[0], pos[1], pos[2]}, new float[] {pos[0] + 30, pos[1] + 50, pos[2]}, new float[] {0, 0, -6}, new float[] {0, 0, 6}));
		
		return owl;
	}
	
}
