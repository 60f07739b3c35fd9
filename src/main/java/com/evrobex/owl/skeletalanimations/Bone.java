/*
 * Binds a scene object to ranges for its position and rotation. Callers set each axis with a
 * factor, normally 0..1. The factor is stored and the object's own position or rotation array is
 * written with the value interpolated between min and max. Rest factors default to 0.5, the middle
 * of each range, and Neutralize eases the stored factors back toward them.
 */
package com.evrobex.owl.skeletalanimations;

import com.amaxsoftware.oge.objects.SceneObject;

public class Bone {

	protected SceneObject object;
	
	protected float[] rotationMin;
	
	protected float[] rotationMax;
	
	protected float[] rotation;
	
	protected float[] rotationStd;
	
	protected float[] positionMin;
	
	protected float[] positionMax;
	
	/**
	 * Last factor given for each axis, not a coordinate; it stays 0 until the axis is first moved.
	 */
	protected float[] position;
	
	protected float[] positionStd;
	
	
	public Bone(SceneObject object, float[] positionMin, float[] positionMax) {
		
		this.rotation = new float[3];	//rotation from 0 to 1 between rotationMin and rotationMax
		this.rotationStd = new float[]{0.5f, 0.5f, 0.5f}; //so that default rotation is in the middle of the range
		
		this.position = new float[3];
		this.positionStd = new float[]{0.5f, 0.5f, 0.5f};
		
		this.setObject(object);
		
		this.setPositionMin(positionMin);		
		this.setPositionMax(positionMax);
	}
	
	
	public Bone(SceneObject object, float[] positionMin, float[] positionMax, float[] rotationMin, float[] rotationMax) {
		
		this(object, positionMin, positionMax);
		
		this.setRotationMin(rotationMin);
		this.setRotationMax(rotationMax);
	}
	
	
	public void move(float x, float y) {
	
		this.movePosition(0, x);
		// Only x and y are touched; z keeps whatever factor it last had.
		this.movePosition(1, y);
	}
	
	
	protected void rotate(int axis, float factor) {
		
		float[] rotation;
		
		rotation = object.getRotation();
		
		// The factor is stored even when no rotation range exists, so Neutralize can still
		// interpolate it.
		this.rotation[axis] = factor;
		
		if(rotationMin != null && rotationMax != null) {

			// Written into the object's rotation array; with min 30, max 33 and factor 0.5 this
			// gives 31.5.
			rotation[axis] = rotationMin[axis] + ((rotationMax[axis] - rotationMin[axis]) * factor);
		}
	}
	
	
	public void movePosition(int axis, float factor) {
		
		float pos[];
		
		pos = object.getPosition();
		
		position[axis] = factor;
		
		// Requires positionMin and positionMax for the axis; with min 100, max 220 and factor 0.7
		// the coordinate becomes 184.
		pos[axis] = positionMin[axis] + ((positionMax[axis] - positionMin[axis]) * factor);
	}
	
	
	public void rotate(float factor) {
	
		// The public form drives only the z axis, index 2.
		rotate(2, factor);
	}

	
	public SceneObject getObject() {
		return object;
	}

	public void setObject(SceneObject object) {
		this.object = object;
	}

	public float[] getRotationMin() {
		return rotationMin;
	}

	public void setRotationMin(float[] rotationMin) {
		this.rotationMin = rotationMin;
	}

	public float[] getRotationMax() {
		return rotationMax;
	}

	public void setRotationMax(float[] rotationMax) {
		this.rotationMax = rotationMax;
	}

	public float[] getRotation() {
		return rotation;
	}

	public void setRotation(float[] rotation) {
		this.rotation = rotation;
	}

	public float[] getRotationStd() {
		return rotationStd;
	}

	public void setRotationStd(float[] rotationStd) {
		this.rotationStd = rotationStd;
	}

	public float[] getPositionMin() {
		return positionMin;
	}

	public void setPositionMin(float[] positionMin) {
		this.positionMin = positionMin;
	}

	public float[] getPositionMax() {
		return positionMax;
	}

	public void setPositionMax(float[] positionMax) {
		this.positionMax = positionMax;
	}

	public float[] getPosition() {
		return position;
	}

	public void setPosition(float[] curPosition) {
		this.position = curPosition;
	}

	public float[] getPositionStd() {
		return positionStd;
	}

	public void setPositionStd(float[] positionStd) {
		this.positionStd = positionStd;
	}
}
