/*
 * Checks the owl's animation and how it handles touches. Each test forgets the settings and marks
 * both touch times as long past before starting a wallpaper. Touches made in the first moments are
 * ignored, so most tests run 800 ms before touching. Other checks: a face tap goes to the gesture
 * detector, lifting a finger stops the music, and a hidden wallpaper freezes.
 */
package com.evrobex.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.amaxsoftware.oge.objects.SceneObject;
import com.evrobex.owl.owl.Owl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
	private RunningWallpaper wallpaper;

	@Before
	public void start() throws Exception
	{
		RunningWallpaper.restartApp();
		// These static times outlive a test, so each test resets them; -5000 then means no touch
		// was recorded.
		Owl.touchTime = -5000;
		Owl.faceTouchTime = -5000;
		wallpaper = new RunningWallpaper();
	}

	@Test
	public void owlMovesAfterNeutralize() throws Exception
	{
		wallpaper.run(800);
		assertEquals("glowworms/fireflies", wallpaper.object("firefly.1").getGroup());
		assertEquals("leaves", wallpaper.object("leaf.1").getGroup());
		SceneObject wing = wallpaper.object("owl.wing.left");
		SceneObject leg = wallpaper.object("owl.leg.right");
		SceneObject eye = wallpaper.object("owl.eye.left.2");
		// Records the wing's and the leg's z rotation and the x position of the leg and of the
		// eye, to show that each one moves.
		float[] before = {wing.getRotation()[2], leg.getRotation()[2], leg.getPosition()[0], eye.getPosition()[0]};
		wallpaper.run(300);
		float[] after = {wing.getRotation()[2], leg.getRotation()[2], leg.getPosition()[0], eye.getPosition()[0]};
		for(int i = 0; i < before.length; i++)
			assertNotEquals(before[i], after[i], 0.01f);

		// Once hidden, no more frames run, so the wing must keep exactly the rotation it had.
		wallpaper.engine.onVisibilityChanged(false);
		after[0] = wing.getRotation()[2];
		wallpaper.run(200);
		assertEquals(after[0], wing.getRotation()[2], 0);
	}

	@Test
	public void eyesLookTowardTouchThenComeBack() throws Exception
	{
		wallpaper.run(800);
		// (0, -900) lies straight below the centre, near the bottom of the 2048-pixel-high view.
		wallpaper.touch(MotionEvent.ACTION_DOWN, 0, -900);
		wallpaper.run(100);
		float[] eye = wallpaper.object("owl.eye.left.2").getPosition();
		// Looking straight down: x factor 0.5, y factor 0.3 of the range -60..+60 around (-60, -40).
		assertEquals(-60, eye[0], 0.5f);
		assertEquals(-64, eye[1], 0.5f);

		wallpaper.run(1000);
		// After a second the eye has drifted back to within 15 of its resting y of -40.
		assertTrue(eye[1] >= -55 && eye[1] <= -25);
	}

	@Test
	public void touchesWaitForTheNeutralize() throws Exception
	{
		wallpaper.run(100);
		wallpaper.touch(MotionEvent.ACTION_DOWN, 0, -900);
		// A touch this early, after only 100 ms, is not recorded.
		assertEquals(-5000, Owl.touchTime);
	}

	@Test
	public void faceTapGoesToTheGestureDetector() throws Exception
	{
		wallpaper.run(800);
		long before = System.currentTimeMillis();
		// (-20, -100) is on the owl's face; a down and an up together make a tap.
		wallpaper.touch(MotionEvent.ACTION_DOWN, -20, -100);
		wallpaper.touch(MotionEvent.ACTION_UP, -20, -100);
		assertTrue(Owl.faceTouchTime >= before);
		// The face tap sets only the face time; the plain touch time stays unset.
		assertEquals(-5000, Owl.touchTime);
	}

	@Test
	public void fingerLiftStopsMusic() throws Exception
	{
		wallpaper.run(100);
		wallpaper.touch(MotionEvent.ACTION_DOWN, 300, 300);
		// Putting a finger down logs nothing from the music player; lifting it logs one stop.
		assertTrue(ShadowLog.getLogsForTag("MusicPlayer").isEmpty());
		wallpaper.touch(MotionEvent.ACTION_UP, 300, 300);
		assertEquals(1, ShadowLog.getLogsForTag("MusicPlayer").size());
	}
}
