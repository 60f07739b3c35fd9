package com.amaxsoftware.lwpsengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.amaxsoftware.common.ads.IActivityAdsManager;

/**
 * Replacement for the engine library's launcher screen: one button that opens the settings.
 */
public abstract class LauncherActivity extends Activity
{
	public abstract Class<?> getSettingsActivityClass();

	protected abstract IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Button settings = new Button(this);
		settings.setText("Settings");
		settings.setOnClickListener(v -> startActivity(new Intent(this, getSettingsActivityClass())));
		setContentView(settings);
		if(displayAds())
			createAdsManager().init(this);
	}
}
