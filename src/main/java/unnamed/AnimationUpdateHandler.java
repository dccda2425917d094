/*
 * Forwards each animation frame's value, read as a Float, to one of three places chosen by kind:
 * the scaleY holder of a ScaleSpec target for 0, its scaleX holder for 1, and a Callback2 target
 * for any other kind.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   /**
    * Set after construction; its runtime type must match kind, because onAnimationUpdate casts it
    * without a check.
    */
   public Object target;

   public AnimationUpdateHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int kind = this.kind;
      Object target = this.target;
      Object animatedValue;
      switch(kind) {
      case 0:
         animator.getClass();
         animatedValue = animator.getAnimatedValue();
         // A null animated value fails here, before any cast.
         animatedValue.getClass();
         ((ScaleSpec)target).scaleY.setValue(((Float)animatedValue).floatValue());
         break;
      case 1:
         animator.getClass();
         animatedValue = animator.getAnimatedValue();
         animatedValue.getClass();
         ((ScaleSpec)target).scaleX.setValue(((Float)animatedValue).floatValue());
         break;
      default:
         animator.getClass();
         animatedValue = animator.getAnimatedValue();
         animatedValue.getClass();
         ((Callback2)target).invoke((Float)animatedValue);
      }

   }
}
