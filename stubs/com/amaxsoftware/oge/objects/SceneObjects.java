package com.amaxsoftware.oge.objects;

import java.util.LinkedHashMap;

/**
 * Replacement for the engine library's scene object list: the objects by name.
 */
public class SceneObjects extends LinkedHashMap<String, SceneObject>
{
}
