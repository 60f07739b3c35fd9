package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.ASettingsItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Replacement for the engine library's settings manager: the items read from the settings asset.
 */
@XStreamAlias("settings")
public class SettingsManager
{
	private static int updateRequests;

	@XStreamImplicit
	private List<ASettingsItem> items;
	private transient SharedPreferences preferences;
	private transient EWorkType workType;

	void setContext(Context context)
	{
		preferences = context.getSharedPreferences(context.getPackageName() + "_settings", Context.MODE_PRIVATE);
	}

	public SharedPreferences getPreferences()
	{
		return preferences;
	}

	public void setWorkType(EWorkType workType)
	{
		this.workType = workType;
	}

	public List<ASettingsItem> getItems()
	{
		return items;
	}

	/**
	 * Links each item to this manager and restores the states saved before.
	 */
	public void init()
	{
		for(ASettingsItem item : items)
			item.init(this);
	}

	public ASettingsItem getSettingsItemByKey(String key)
	{
		for(ASettingsItem item : items)
			if(key.equals(item.getKey()))
				return item;
		return null;
	}

	/**
	 * Every running WallpaperRenderer calls update() on its next frame.
	 */
	public void requestUpdate()
	{
		updateRequests++;
	}

	public static int getUpdateRequests()
	{
		return updateRequests;
	}

	public void apply(OGEContext context)
	{
		for(ASettingsItem item : items)
			item.apply(context);
	}
}
