/*
 * A one-shot coroutine body that snaps an animation runner to a target value. It ends any running
 * animation, clamps the target to the runner's bounds, and writes the clamped value to both the
 * current-value state and the target state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineEffect extends SuspendLambda implements Callback2 {
   public final AnimationRunner animatable;
   public final Float targetValue;

   public CoroutineEffect(AnimationRunner animatable, Float targetValue, Continuation continuation) {
      super(1, continuation);
      this.animatable = animatable;
      this.targetValue = targetValue;
   }

   @Override
   public final Object invoke(Object argument) {
      Continuation continuation = (Continuation)argument;
      CoroutineEffect effect = new CoroutineEffect(this.animatable, this.targetValue, continuation);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when resumed with a failure result.
      ResultUtils.throwOnFailure(result);
      AnimationRunner animatable = this.animatable;
      animatable.endAnimation();
      Object clamped = animatable.clampToBounds(this.targetValue);
      animatable.internalState.valueState.setValue(clamped);
      animatable.targetValueState.setValue(clamped);
      return Unit.INSTANCE;
   }
}
