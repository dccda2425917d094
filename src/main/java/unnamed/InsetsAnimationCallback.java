/*
 * Adapts platform insets-animation callbacks to an InsetsController by wrapping each platform
 * animation in an AnimationHolder. The holder stays in animationMap from the first callback that
 * sees the animation until onEnd removes it. onProgress refills one reused list of holders and
 * passes an unmodifiable view of it, with the converted insets, to the controller. onStart
 * converts the platform bounds to an InsetsValue pair, lets the controller return a pair, and
 * converts that pair back. controller and animationMap must be set before any callback arrives.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public InsetsController controller;
   public HashMap animationMap;
   public List unmodifiableAnimations;
   public ArrayList mutableAnimations;

   public InsetsAnimationCallback(int dispatchMode) {
      super(dispatchMode);
   }

   /**
    * Creates the holder on first sight, with a tracker that points at the animation; later calls
    * return the same holder until onEnd removes it.
    */
   public final AnimationHolder holderFor(WindowInsetsAnimation animation) {
      HashMap animationMap = this.animationMap;
      AnimationHolder holder = (AnimationHolder)animationMap.get(animation);
      if (holder == null) {
         holder = new AnimationHolder();
         new WindowInsetsAnimation(0, null, 0L);
         VelocityTracker2 tracker = new VelocityTracker2(12);
         tracker.animation = animation;
         VarHandle.storeStoreFence();
         holder.tracker = tracker;
         animationMap.put(animation, holder);
      }

      return holder;
   }

   @Override
   public final void onEnd(WindowInsetsAnimation animation) {
      this.controller.onEnd(this.holderFor(animation));
      // The entry is removed after the controller's onEnd, so the controller still receives the
      // same holder.
      this.animationMap.remove(animation);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimation animation) {
      this.controller.onPrepare(this.holderFor(animation));
   }

   @Override
   public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
      ArrayList animations = this.mutableAnimations;
      // The list and its unmodifiable view are created once; later calls clear and refill the same
      // list, so the view passed earlier shows the new contents.
      if (animations == null) {
         animations = new ArrayList(runningAnimations.size());
         this.mutableAnimations = animations;
         this.unmodifiableAnimations = Collections.unmodifiableList(animations);
      } else {
         animations.clear();
      }

      // Runs from last to first, so the holders appear in reverse order of runningAnimations.
      for(int index = runningAnimations.size() - 1; index >= 0; --index) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(index);
         AnimationHolder holder = this.holderFor(animation);
         float fraction = animation.getFraction();
         // The tracker's animation is the one stored by holderFor, so the fraction is set on the
         // same platform object it was read from.
         Object platformAnimation = holder.tracker.animation;
         ((WindowInsetsAnimation)platformAnimation).setFraction(fraction);
         this.mutableAnimations.add(holder);
      }

      return this.controller.onProgress(WindowInsetsCompat.toWindowInsetsCompat(null, insets), this.unmodifiableAnimations).toWindowInsets();
   }

   @Override
   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      InsetsController controller = this.controller;
      AnimationHolder holder = this.holderFor(animation);
      BoundsPair pair = new BoundsPair(26);
      pair.lower = InsetsValue.fromPlatform(bounds.getLowerBound());
      pair.upper = InsetsValue.fromPlatform(bounds.getUpperBound());
      VarHandle.storeStoreFence();
      pair = controller.onStart(holder, pair);
      // The pair returned by the controller must be non-null.
      pair.getClass();
      return new WindowInsetsAnimation.Bounds(((InsetsValue)pair.lower).toPlatform(), ((InsetsValue)pair.upper).toPlatform());
   }
}
