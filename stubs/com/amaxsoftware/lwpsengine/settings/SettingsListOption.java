package com.amaxsoftware.lwpsengine.settings;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Replacement for the engine library's list option: an id, a title and a checked flag.
 */
public class SettingsListOption
{
	@XStreamAsAttribute
	private String id;
	@XStreamAsAttribute
	private String title;
	@XStreamAsAttribute
	private boolean checked;

	public String getId()
	{
		return id;
	}

	public String getTitle()
	{
		return title;
	}

	public boolean isChecked()
	{
		return checked;
	}

	public void setChecked(boolean checked)
	{
		this.checked = checked;
	}
}
