/*
 * Holds an object's bones by name in a Hashtable. putBone replaces any bone already stored under
 * that name and returns the given bone, so callers can assign it in one expression.
 */
package com.evrobex.owl.skeletalanimations;

import java.util.Hashtable;

public class Skelet {

	protected Hashtable<String, Bone> bones = new Hashtable<String, Bone>();

	public Hashtable<String, Bone> getBones() {
		return bones;
	}

	public void setBones(Hashtable<String, Bone> bones) {
		this.bones = bones;
	}

	public Bone getBone(String name) {
		return this.getBones().get(name);
	}
	
	
	public Bone putBone(String name, Bone bone) {
		
		this.getBones().put(name, bone);
		
		return bone;
	}
}
