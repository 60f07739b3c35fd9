package com.amaxsoftware.oge.objects;

/**
 * Replacement for the engine library's scene object: a name, a live position and rotation, a size
 * on its plane, a drawer, a visible flag and the resource group it was read from.
 */
public class SceneObject
{
	private final String name;
	private final String group;
	private final float[] position = new float[3];
	private final float[] rotation = new float[3];
	private final float[] size = new float[2];
	private IDrawer modelDrawer;
	private boolean visible = true;

	public SceneObject(String name, String group)
	{
		this.name = name;
		this.group = group;
	}

	public String getName()
	{
		return name;
	}

	public String getGroup()
	{
		return group;
	}

	public float[] getPosition()
	{
		return position;
	}

	public float[] getRotation()
	{
		return rotation;
	}

	public float[] getSize()
	{
		return size;
	}

	public void setModelDrawer(IDrawer modelDrawer)
	{
		this.modelDrawer = modelDrawer;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}
}
