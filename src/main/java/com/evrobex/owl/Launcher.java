/*
 * Launcher screen that names Settings as its settings activity and shows ads through a
 * GPSAdsManager built with one ad unit id and null.
 */
package com.evrobex.owl;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.LauncherActivity;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity
{

	@Override
	public Class<?> getSettingsActivityClass()
	{
		return Settings.class;
	}

	@Override
	protected IActivityAdsManager createAdsManager()
	{
		return new GPSAdsManager("ca-app-pub-0000000000000000/0000000000",
				null);
	}

	@Override
	protected boolean displayAds()
	{
		return true;
	}
}
