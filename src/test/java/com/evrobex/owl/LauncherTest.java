/*
 * Starts the launcher screen, checks that it set up ads with the expected unit id, and checks that
 * its single content view opens the Settings screen when clicked.
 */
package com.evrobex.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
	@Test
	public void buttonOpensSettings()
	{
		Launcher launcher = Robolectric.setupActivity(Launcher.class);
		// Only the first log line from this tag is checked, and it must carry the unit id.
		assertTrue(ShadowLog.getLogsForTag("GPSAdsManager").get(0).msg.contains("ca-app-pub-0000000000000000/0000000000"));

		((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Robolectric records the intent instead of launching anything, so the test reads which
		// screen would start.
		Intent started = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Settings.class.getName(), started.getComponent().getClassName());
	}
}
