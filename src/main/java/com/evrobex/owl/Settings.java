/*
 * Settings screen showing the single SettingsManager from API.getSettings, the same instance the
 * renderer applies on update. Ads are shown through a GPSAdsManager given two ad unit ids.
 */
package com.evrobex.owl;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity
{
	@Override
	public SettingsManager getSettingsManager()
	{
		return API.getSettings(getApplicationContext());
	}

	@Override
	protected IActivityAdsManager createAdsManager()
	{
		return new GPSAdsManager("ca-app-pub-0000000000000000/0000000000",
				"ca-app-pub-0000000000000000/1111111111");
	}

	@Override
	protected boolean displayAds()
	{
		return true;
	}
}
