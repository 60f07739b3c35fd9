package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.RGEnabled;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Replacement for the engine library's settings reader: XStream reads a settings asset into a
 * SettingsManager, with the item classes of this library and the additional ones.
 */
public class SettingsReader
{
	private Class[] additionalClasses = new Class[0];

	public void setAdditionalClassesWithAnnonations(Class[] additionalClasses)
	{
		this.additionalClasses = additionalClasses;
	}

	public SettingsManager getConfiguredSM(Context context, String asset) throws IOException
	{
		XStream xStream = new XStream();
		Class[] classes = {SettingsManager.class, SettingsListOption.class, RGEnabled.class};
		xStream.processAnnotations(classes);
		xStream.processAnnotations(additionalClasses);
		xStream.allowTypes(classes);
		xStream.allowTypes(additionalClasses);
		try(InputStream in = context.getAssets().open(asset))
		{
			SettingsManager manager = (SettingsManager) xStream.fromXML(in);
			manager.setContext(context);
			return manager;
		}
	}
}
