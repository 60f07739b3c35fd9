package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Replacement for the engine library's resource group switch: shows or hides the objects of its
 * group (the resource pair or folder that they were read from).
 */
@XStreamAlias("RGEnabled")
public class RGEnabled extends CheckBoxItem
{
	@XStreamAsAttribute
	protected String group;

	@Override
	public void apply(OGEContext context)
	{
		for(SceneObject object : context.getObjects().values())
			if(group.equals(object.getGroup()))
				object.setVisible(state);
	}
}
