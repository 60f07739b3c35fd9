/*
 * Wallpaper entry that creates a new Renderer on each request, passing the wallpaper as both
 * Context and owner.
 */
package com.evrobex.owl;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {

   @Override
   public WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper) {
      return new Renderer(ogeWallpaper, ogeWallpaper);
   }

}
