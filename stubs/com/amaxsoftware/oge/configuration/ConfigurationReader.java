package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Replacement for the engine library's configuration reader. It reads the stand-in engine's
 * assets: context.xml (the view width), scene files (an object element per scene object, with
 * name, x, y, z and, for a surface, width and height) and resource files (art, which the drawing
 * stand-in doesn't load). A resource pair NAME is the scene NAME.xml, a resource folder DIR is
 * DIR/scene.xml; their objects are tagged with that pair or folder as their group.
 */
public class ConfigurationReader
{
	private final OGEContext context;

	public ConfigurationReader(OGEContext context)
	{
		this.context = context;
	}

	public void readContextConfigurationFromAssets(String asset)
	{
		context.setViewWidth(Float.parseFloat(read(asset).getDocumentElement().getAttribute("viewWidth")));
	}

	public void readResourcesConfigurationFromAssets(String asset)
	{
		read(asset);
	}

	public void readSceneConfigurationFromAssets(String asset)
	{
		readScene(asset, null);
	}

	public void readResourcesScenePair(String name)
	{
		readScene(name + ".xml", name);
	}

	public void readResourcesSceneDir(String dir)
	{
		readScene(dir + "/scene.xml", dir);
	}

	private void readScene(String asset, String group)
	{
		NodeList elements = read(asset).getElementsByTagName("object");
		for(int i = 0; i < elements.getLength(); i++)
		{
			Element element = (Element) elements.item(i);
			SceneObject object = new SceneObject(element.getAttribute("name"), group);
			String[] attributes = {"x", "y", "z", "width", "height"};
			for(int a = 0; a < attributes.length; a++)
			{
				String value = element.getAttribute(attributes[a]);
				float number = value.isEmpty() ? 0 : Float.parseFloat(value);
				if(a < 3)
					object.getPosition()[a] = number;
				else
					object.getSize()[a - 3] = number;
			}
			context.getObjects().put(object.getName(), object);
		}
	}

	private Document read(String asset)
	{
		try(InputStream in = context.getContext().getAssets().open(asset))
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch(Exception e)
		{
			throw new IllegalStateException("Can't read the asset " + asset, e);
		}
	}
}
