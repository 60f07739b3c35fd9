/*
 * Builds the live-wallpaper scene. It loads the context, resources and scene XML plus extra
 * resource sets, and forwards each frame to the Owl singleton. Touches on the owl's face go to a
 * gesture detector, and other touches set a look direction. It then sets up the fogged-glass
 * effect: a shared behaviour, a touch drawer, and an alpha-map drawer on the fog object. update
 * pushes the shared settings into the OGE context.
 */
package com.evrobex.owl;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassTouchesDrawer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.context.ASceneBehaviour;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.utils.CollisionDetector;
import com.evrobex.owl.owl.AnimationDefault;
import com.evrobex.owl.owl.Owl;

public class Renderer extends WallpaperRenderer implements GestureDetector.OnGestureListener
{

   /**
    * Static and reassigned each time initialize runs; null before the first run.
    */
   public static FoggedGlassBehaviour foggedGlassBehaviour;

   private Owl owl;
   /**
    * Field initializers run after the superclass constructor returns, so getContext() is called
    * with the superclass already set up.
    */
   private GestureDetector gestureDetector = new GestureDetector(getContext(), this);

   public Renderer(Context context, OGEWallpaper ogeWallpaper)
   {
      super(context, ogeWallpaper);
   }

   @Override
   public void initialize(OGEContext context)
   {

      // Context, resources and scene are read in this order; the extra resource/scene sets follow.
      final ConfigurationReader configurationReader = new ConfigurationReader(context);

      configurationReader.readContextConfigurationFromAssets("context.xml");
      configurationReader.readResourcesConfigurationFromAssets("resources.xml");
      configurationReader.readSceneConfigurationFromAssets("scene.xml");

      configurationReader.readResourcesScenePair("glowworms/glowworms");
      configurationReader.readResourcesScenePair("glowworms/fireflies");

      // The per-frame behaviour below forwards time and dt to this owl instance.
      owl = Owl.getInstance(context);
      context.getSceneBehaviours().add(new ASceneBehaviour(null)
      {
         @Override
         public void dt(OGEContext context, long currentTime, int renderTime, float dt)
         {
            owl.dt(currentTime, renderTime, dt);
         }
      });


      context.getOnTouchBehaviours().add(new AOnTouchBehaviour(null)
      {

         @Override
         public void onTouch(MotionEvent event, OGEContext context, float[] from, float[] to)
         {

            // Only while the default animation plays can a touch steer the owl or reach the
            // gesture detector.
            if (owl.getCurrentAnimation() instanceof AnimationDefault)
            {

               // The touch ray is intersected with the plane z = -500, in scene units.
               float[] collisionPoint = CollisionDetector.getCollisionPointWithZPlane(from, to, -500.0F);


               // The face is treated as a circle of radius 100 centred at (-20, -100) on that
               // plane. For example, a hit at (0, -50) is sqrt(400 + 2500) ≈ 53.9 away, which
               // counts as a face touch.
               float faceRadius = 100f;

               float[] faceOrigin = new float[]{-20, -100};

               double distance = Math.sqrt(Math.pow(collisionPoint[0] - faceOrigin[0], 2) +
                       Math.pow(collisionPoint[1] - faceOrigin[1], 2)
               );


               // Taps on the owl's face go to the gesture detector, other touches set the look direction
               if (distance < faceRadius)
               {
                  // Because only face touches are fed to the detector, onSingleTapUp fires only
                  // for taps on the face.
                  gestureDetector.onTouchEvent(event);
               } else
               {

                  float[] touchSimulationRange = new float[]{
                          512F, 512F
                  };

                  float[] touchSimulationOrigin = new float[]{
                          0F, -0.1F
                  };

                  // The hit point is scaled by 512 per axis, then y is shifted by -0.1. For
                  // example, (256, 512) becomes (0.5, 0.9), with length ≈ 1.03 and direction ≈
                  // (0.486, 0.874). A hit at exactly (0, 51.2) has length zero and gives NaN
                  // components.
                  float[] touchPoint = new float[]{
                          collisionPoint[0] / touchSimulationRange[0],
                          (collisionPoint[1] / touchSimulationRange[1]) + touchSimulationOrigin[1]
                  };


                  float touchPointVectorLength = (float) Math.sqrt(touchPoint[0] * touchPoint[0] +
                          touchPoint[1] * touchPoint[1]);

                  // Stores the time and the unit direction of this touch in static fields on Owl.
                  Owl.touchTime = System.currentTimeMillis();
                  Owl.touchDirection = new float[]{
                          touchPoint[0] / touchPointVectorLength,
                          touchPoint[1] / touchPointVectorLength
                  };

               }

            }

            // Any finger lift stops the music, whatever animation is playing.
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
               context.getMusicPlayer().stop();
            }
         }

      });


      configurationReader.readResourcesSceneDir("rain");
      configurationReader.readResourcesSceneDir("dropsOnGlass");
      configurationReader.readResourcesSceneDir("leaves");


      foggedGlassBehaviour = new FoggedGlassBehaviour(null);
      // This static name is set before init runs. The same fog object gets the alpha-map drawer
      // below.
      FoggedGlassBehaviour.OBJECT_WITH_ALHPA_MAP = "fog";

      foggedGlassBehaviour.init(context.getContext(), context);

      context.getOnTouchBehaviours().add(new FoggedGlassTouchesDrawer.FoggedGlassTouchesDrawerOnTouchBehaviour(null));

      IDrawer drawer = new SpriteWithAlphaMapDrawer();
      drawer.init(context.getContext(), context, null);
      // The fog object must come from the configuration loaded above; if it is missing, get
      // returns null here.
      context.getObjects().get("fog").setModelDrawer(drawer);

      // Added only after the drawer is attached, so the behaviour's frame updates begin with the
      // fog set up.
      context.getSceneBehaviours().add(foggedGlassBehaviour);

   }

   @Override
   public void update()
   {
      // May create the shared manager and read settings.xml on its first call. After that it
      // applies the current settings to this scene.
      API.getSettings(getContext()).apply(getOgeContext());
   }

   @Override
   public boolean onDown(MotionEvent event)
   {
      return false;
   }

   @Override
   public void onShowPress(MotionEvent event)
   {

   }

   @Override
   public boolean onSingleTapUp(MotionEvent event)
   {
      // Records the time of a face tap. Returning false leaves the event otherwise unhandled.
      Owl.faceTouchTime = System.currentTimeMillis();
      return false;
   }

   @Override
   public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY)
   {
      return false;
   }

   @Override
   public void onLongPress(MotionEvent event)
   {

   }

   @Override
   public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY)
   {
      return false;
   }


}
