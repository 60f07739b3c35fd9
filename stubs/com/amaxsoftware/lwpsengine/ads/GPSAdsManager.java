package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;
import android.util.Log;

import com.amaxsoftware.common.ads.IActivityAdsManager;

/**
 * Stand-in for the engine library's ads service: it shows no ad and only logs the unit ids that
 * it would show.
 */
public class GPSAdsManager implements IActivityAdsManager
{
	private final String bannerId;
	private final String interstitialId;

	public GPSAdsManager(String bannerId, String interstitialId)
	{
		this.bannerId = bannerId;
		this.interstitialId = interstitialId;
	}

	@Override
	public void init(Activity activity)
	{
		Log.i("GPSAdsManager", activity.getClass().getSimpleName() + ": banner " + bannerId
				+ ", interstitial " + interstitialId);
	}
}
