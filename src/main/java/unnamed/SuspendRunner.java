/*
 * Coroutine body that, run in a CoroutineScope, launches three FlowStep coroutines for the same
 * PanelAnimator, amount and enabled flag, differing only in step index 0, 1 and 2. It returns the
 * result of the third launch. invoke follows the suspend-lambda pattern: create copies the
 * captured values into a fresh instance bound to the receiver scope, and invokeSuspend on that
 * instance does the launching.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SuspendRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The receiver scope, set by create and read by invokeSuspend.
    */
   public Object scope;
   public final float amount;
   public final PanelAnimator flow;
   public final boolean enabled;

   public SuspendRunner(PanelAnimator flow, float amount, boolean enabled, Continuation completion) {
      // Arity 2 covers the receiver and the completion.
      super(2, completion);
      this.flow = flow;
      this.amount = amount;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)receiver;
      return ((SuspendRunner)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      float amount = this.amount;
      boolean enabled = this.enabled;
      SuspendRunner runner = new SuspendRunner(this.flow, amount, enabled, completion);
      // Only the new instance gets the scope; the instance create is called on keeps its own.
      runner.scope = receiver;
      return runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any step is launched.
      ResultUtils.throwOnFailure(result);
      PanelAnimator flow = this.flow;
      float amount = this.amount;
      boolean enabled = this.enabled;
      ColorTransformFactory.launch(coroutineScope, null, new FlowStep(flow, amount, enabled, null, 0), 3);
      ColorTransformFactory.launch(coroutineScope, null, new FlowStep(flow, amount, enabled, null, 1), 3);
      return ColorTransformFactory.launch(coroutineScope, null, new FlowStep(flow, amount, enabled, null, 2), 3);
   }
}
