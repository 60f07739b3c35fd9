package com.amaxsoftware.oge;

import android.util.Log;

/**
 * Stand-in for the engine library's audio: nothing plays; it logs that the music stops.
 */
public class MusicPlayer
{
	public void stop()
	{
		Log.i("MusicPlayer", "music stops");
	}
}
