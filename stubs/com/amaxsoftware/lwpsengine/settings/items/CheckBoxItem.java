package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Replacement for the engine library's check box item: an on/off state, saved by key in the app's
 * shared preferences.
 */
public class CheckBoxItem extends ASettingsItem
{
	@XStreamAsAttribute
	protected boolean state;

	public boolean getState()
	{
		return state;
	}

	public void updateState(boolean state)
	{
		this.state = state;
		save();
	}

	@Override
	public void init(SettingsManager manager)
	{
		super.init(manager);
		state = manager.getPreferences().getBoolean(key, state);
	}

	@Override
	public void save()
	{
		getManager().getPreferences().edit().putBoolean(key, state).apply();
	}
}
