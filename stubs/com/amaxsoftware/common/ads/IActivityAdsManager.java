package com.amaxsoftware.common.ads;

import android.app.Activity;

/**
 * Stand-in for the engine library's ads manager interface: the base activities hand it the
 * activity that shows the ads.
 */
public interface IActivityAdsManager
{
	void init(Activity activity);
}
