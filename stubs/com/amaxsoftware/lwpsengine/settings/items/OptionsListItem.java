package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Replacement for the engine library's options list item: a list of options, each one checked or
 * not; a subclass's save() acts on the checked ones.
 */
public abstract class OptionsListItem extends ASettingsItem
{
	@XStreamImplicit(itemFieldName = "option")
	protected List<SettingsListOption> options;

	public List<SettingsListOption> getOptions()
	{
		return options;
	}
}
