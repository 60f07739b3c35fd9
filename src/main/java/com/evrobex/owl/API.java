/*
 * Builds one shared SettingsManager on first request and returns the same instance on every later
 * call. It reads settings.xml, passes extra annotated classes to the reader, sets the PRO work
 * type and runs init. FastConfig is a multi-choice list that turns its checked option ids into the
 * on/off state of six effect items: rain, fogged glass, drops, leaves, fireflies and glowworms.
 * getOptions copies those states back into the checkboxes. FastConfig reads the static settings
 * field, so getSettings must have succeeded before save or getOptions runs.
 */
package com.evrobex.owl;

import android.content.Context;
import android.util.Log;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.lwpsengine.settings.items.RGEnabled;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API
{

	/**
	 * Null until the first successful getSettings call. If reading settings.xml fails, it stays
	 * null and the next call tries again.
	 */
	private static SettingsManager settings;

	public static SettingsManager getSettings(Context context)
	{

		if(API.settings == null)
		{

			try
			{
				SettingsReader reader = new SettingsReader();

				// FastConfig carries an XStreamAlias, so listing it here lets a FastConfig element
				// in settings.xml map to this class. The fogged-glass classes are listed alongside
				// it.
				reader.setAdditionalClassesWithAnnonations(new Class[]{
						FoggedGlassBehaviour.FoggedGlassBaseAlpha.class,
						FoggedGlassBehaviour.FoggedGlassFoggingSpeed.class,
						FoggedGlassBehaviour.FoggedGlassEffect.class,
						FastConfig.class
				});


				settings = reader.getConfiguredSM(context, "settings.xml");

			} catch (IOException e)
			{
				// The checked IOException is rethrown unchecked, so callers do not have to declare
				// it. No manager is returned in that case.
				throw new IllegalStateException("Can't read settings.xml", e);
			}


			// Work type and init run only once, right after the first successful read.
			settings.setWorkType(EWorkType.PRO);
			settings.init();


		}

		return settings;

	}

	@XStreamAlias("FastConfig")
	public static class FastConfig extends OptionsListItem
	{

		/**
		 * Separate keys
		 */
		public static String OPTS_SPLITTER = ";";

		/**
		 * Ids are compared case-insensitively with option ids. Only the six effect ids are looked
		 * for, so if only manual or none is checked, save turns all six effects off.
		 */
		public static String OPT_MANUAL = "manual";
		public static String OPT_NONE = "none";
		public static String OPT_RAIN = "rain";
		public static String OPT_FOG = "fog";
		public static String OPT_DROPS = "drops";
		public static String OPT_LEAVES = "leaves";
		public static String OPT_FIREFLIES = "fireflies";
		public static String OPT_GLOWWORMS = "glowworms";

		protected String lastKey;
		protected boolean isFirstRun = true;

		public FastConfig()
		{
		}

		/**
		 * Collects the ids of checked options and logs each one. Each effect is then switched on
		 * exactly when its id is in that list. For example, checking rain and leaves turns those
		 * two on and fog, drops, fireflies and glowworms off.
		 */
		@Override
		public void save()
		{

			List<String> keys = new ArrayList<String>();

			for(SettingsListOption opt : options)
				if(opt.isChecked())
					keys.add(opt.getId());

			for(String key : keys)
				Log.i("SELECTED KEY: ", key);

			config(optsListContainsKey(keys, OPT_RAIN), optsListContainsKey(keys, OPT_FOG),
					optsListContainsKey(keys, OPT_DROPS), optsListContainsKey(keys, OPT_LEAVES),
					optsListContainsKey(keys, OPT_FIREFLIES), optsListContainsKey(keys, OPT_GLOWWORMS));

			// Runs after all six states are written, so the manager sees the whole new combination
			// at once.
			getManager().requestUpdate();

		}

		/**
		 * A linear, case-insensitive search. An empty list returns false, and key must not be
		 * null.
		 */
		protected boolean optsListContainsKey(List<String> optsList, String key)
		{

			for(String cKey : optsList)
				if(key.equalsIgnoreCase(cKey))
					return true;

			return false;

		}

		protected void config(boolean isRain, boolean isFog, boolean isDrops, boolean isLeaves,
							  boolean isFireflies, boolean isGlowworms)
		{

			rain(isRain);
			foggedWindow(isFog);
			drops(isDrops);
			leaves(isLeaves);
			fireflies(isFireflies);
			glowworms(isGlowworms);

		}


		/**
		 * Each helper looks up one item by key in the shared manager and casts it. A key missing
		 * from settings.xml gives a NullPointerException, and an item of another type gives a
		 * ClassCastException.
		 */
		protected void drops(boolean isDrops)
		{
			((RGEnabled) settings.getSettingsItemByKey("dropsOnGlass.enabled"))
					.updateState(isDrops);
		}

		protected void foggedWindow(boolean isFog)
		{
			((FoggedGlassBehaviour.FoggedGlassEffect) settings.getSettingsItemByKey("foggedGlassEffect"))
					.updateState(isFog);
		}

		protected void rain(boolean isRain)
		{
			((RGEnabled) settings.getSettingsItemByKey("rain.enabled"))
					.updateState(isRain);
		}


		protected void leaves(boolean isLeaves)
		{
			((CheckBoxItem) settings.getSettingsItemByKey("leaves.enabled"))
					.updateState(isLeaves);
		}

		protected void fireflies(boolean isFireflies)
		{
			((CheckBoxItem) settings.getSettingsItemByKey("fireflies.enabled"))
					.updateState(isFireflies);
		}

		protected void glowworms(boolean isGlowworms)
		{
			((CheckBoxItem) settings.getSettingsItemByKey("glowworms.enabled"))
					.updateState(isGlowworms);
		}

		/**
		 * Before returning, each option's check mark is set from the current state of its effect
		 * item, so the list shows changes made elsewhere. The options field is what gets returned.
		 */
		@Override
		public List<SettingsListOption> getOptions()
		{

			for(SettingsListOption opt : super.getOptions())
			{
				if(opt.getId().equalsIgnoreCase(OPT_RAIN))
					opt.setChecked(((RGEnabled) settings.getSettingsItemByKey("rain.enabled"))
							.getState());

				if(opt.getId().equalsIgnoreCase(OPT_FOG))
					opt.setChecked(((FoggedGlassBehaviour.FoggedGlassEffect) settings.getSettingsItemByKey("foggedGlassEffect"))
							.getState());

				if(opt.getId().equalsIgnoreCase(OPT_DROPS))
					opt.setChecked(((RGEnabled) settings.getSettingsItemByKey("dropsOnGlass.enabled"))
							.getState());

				if(opt.getId().equalsIgnoreCase(OPT_LEAVES))
					opt.setChecked(((RGEnabled) settings.getSettingsItemByKey("leaves.enabled"))
							.getState());

				if(opt.getId().equalsIgnoreCase(OPT_FIREFLIES))
					opt.setChecked(((RGEnabled) settings.getSettingsItemByKey("fireflies.enabled"))
							.getState());

				if(opt.getId().equalsIgnoreCase(OPT_GLOWWORMS))
					opt.setChecked(((RGEnabled) settings.getSettingsItemByKey("glowworms.enabled"))
							.getState());

			}


			return options;

		}

	}

}
