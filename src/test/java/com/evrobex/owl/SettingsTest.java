/*
 * Drives the Settings screen through check boxes found by tag. A click on an effect box switches
 * the running wallpaper's objects and survives a restart. A click on a quick-list option switches
 * only its own effect, and the list follows the effect boxes.
 */
package com.evrobex.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * EFFECTS and OPTIONS are parallel: OPTIONS[i] is the quick-list option for the effect
	 * EFFECTS[i].
	 */
	private static final String[] EFFECTS = {"rain.enabled", "foggedGlassEffect", "dropsOnGlass.enabled",
			"leaves.enabled", "fireflies.enabled", "glowworms.enabled"};
	private static final String[] OPTIONS = {"rain", "fog", "drops", "leaves", "fireflies", "glowworms"};

	private Settings screen;

	@Before
	public void start() throws Exception
	{
		RunningWallpaper.restartApp();
		screen = Robolectric.setupActivity(Settings.class);
	}

	private CheckBox box(String tag)
	{
		// Each change rebuilds the whole list, so boxes are looked up afresh every time rather
		// than kept.
		return screen.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void effectCheckBoxSwitchesTheRunningWallpaper() throws Exception
	{
		RunningWallpaper wallpaper = new RunningWallpaper();
		wallpaper.run(100);
		for(String effect : EFFECTS)
			assertTrue(box(effect).isChecked());

		// The click saves the state and requests an update; the wallpaper frames that follow apply
		// it.
		box("leaves.enabled").performClick();
		wallpaper.run(100);
		assertFalse(wallpaper.object("leaf.1").isVisible());
		// Turning leaves off leaves other effects such as rain visible.
		assertTrue(wallpaper.object("rain").isVisible());

		box("leaves.enabled").performClick();
		wallpaper.run(100);
		assertTrue(wallpaper.object("leaf.2").isVisible());

		box("glowworms.enabled").performClick();
		// After a restart the settings are read again, so the unchecked glowworms box must come
		// from the saved state.
		RunningWallpaper.restartApp();
		screen = Robolectric.setupActivity(Settings.class);
		assertFalse(box("glowworms.enabled").isChecked());
		assertTrue(box("fireflies.enabled").isChecked());
	}

	@Test
	public void quickListSwitchesExactlyTheCheckedEffects()
	{
		box("rain").performClick();
		assertFalse(box("rain.enabled").isChecked());
		for(int i = 1; i < EFFECTS.length; i++)
			assertTrue(box(EFFECTS[i]).isChecked());

		for(int i = 1; i < OPTIONS.length; i++)
			box(OPTIONS[i]).performClick();
		for(String effect : EFFECTS)
			assertFalse(box(effect).isChecked());

		box("foggedGlassEffect").performClick();
		assertTrue(box("fog").isChecked());
		// Rain was switched off at the start, and turning fog back on does not bring it back.
		assertEquals(false, box("rain").isChecked());
	}
}
