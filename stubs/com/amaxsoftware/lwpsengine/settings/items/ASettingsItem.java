package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Replacement for the engine library's settings item: a key, a title and the manager that holds
 * it. An item saves its state and applies it to the scene; this base has nothing to keep.
 */
public abstract class ASettingsItem
{
	@XStreamAsAttribute
	protected String key;
	@XStreamAsAttribute
	protected String title;
	private transient SettingsManager manager;

	public String getKey()
	{
		return key;
	}

	public String getTitle()
	{
		return title;
	}

	public SettingsManager getManager()
	{
		return manager;
	}

	/**
	 * Links the item to its manager; an item with a state restores the one saved before.
	 */
	public void init(SettingsManager manager)
	{
		this.manager = manager;
	}

	public void save()
	{
	}

	public void apply(OGEContext context)
	{
	}
}
