/*
 * Checks the fogged glass on a running wallpaper: a touch clears the fog under the finger, the
 * cleared cells fog up again over about two seconds, and the foggedGlassEffect setting hides and
 * shows the fog object.
 */
package com.evrobex.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FogTest
{
	private RunningWallpaper wallpaper;

	@Before
	public void start() throws Exception
	{
		RunningWallpaper.restartApp();
		wallpaper = new RunningWallpaper();
		// Lets some frames run first, so the scene exists before tests touch it or look objects
		// up.
		wallpaper.run(100);
	}

	@Test
	public void fingerWipesFogThatFogsUpAgain() throws Exception
	{
		// The fog covers the whole view, 32 by 32 cells: (200, 500) lies in row 8, column 22.
		wallpaper.touch(MotionEvent.ACTION_DOWN, 200, 500);
		// This array is read once and checked again later, so the test relies on the fog updating
		// the same array in place.
		float[][] alpha = Renderer.foggedGlassBehaviour.getAlphaMap();
		assertEquals(0, alpha[8][22], 0);
		// A cell three columns over lies outside the wiped circle, and so does the far bottom-left
		// cell.
		assertEquals(1, alpha[8][25], 0);
		assertEquals(1, alpha[31][0], 0);

		wallpaper.run(1000);
		// Each frame adds renderTime / 2000, so about 1000 ms gives roughly 0.5; the window allows
		// for real-clock jitter.
		assertTrue(alpha[8][22] > 0.3f && alpha[8][22] < 0.7f);
		wallpaper.run(1200);
		// After about 2200 ms in all, the sum has passed 1 and is capped there.
		assertEquals(1, alpha[8][22], 0);
	}

	@Test
	public void settingTurnsFogOffAndOn() throws Exception
	{
		SettingsManager settings = API.getSettings(RuntimeEnvironment.getApplication());
		CheckBoxItem fog = (CheckBoxItem) settings.getSettingsItemByKey("foggedGlassEffect");
		// updateState only saves the state; the scene changes after requestUpdate and one frame
		// that picks it up.
		fog.updateState(false);
		settings.requestUpdate();
		wallpaper.run(100);
		assertFalse(wallpaper.object("fog").isVisible());

		fog.updateState(true);
		settings.requestUpdate();
		wallpaper.run(100);
		assertTrue(wallpaper.object("fog").isVisible());
	}
}
