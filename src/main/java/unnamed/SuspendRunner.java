package unnamed;

/**
 * Coroutine body that launches three FlowSteps, kinds 0, 1 and 2, on the receiving scope. All
 * three share the same flow, amount and enabled values.
 */
public final class SuspendRunner extends re1 implements u40 {
   public Object scope;
   public final float amount;
   public final PanelAnimator flow;
   public final boolean enabled;

   public SuspendRunner(PanelAnimator flow, float amount, boolean enabled, el completion) {
      super(2, completion);
      this.flow = flow;
      this.amount = amount;
      this.enabled = enabled;
   }

   @Override
   public final Object g(Object receiver, Object completion) {
      tl coroutineScope = (tl)receiver;
      return ((SuspendRunner)this.o((el)completion, coroutineScope)).q(pk1.a);
   }

   @Override
   public final el o(el completion, Object receiver) {
      float amount = this.amount;
      boolean enabled = this.enabled;
      SuspendRunner runner = new SuspendRunner(this.flow, amount, enabled, completion);
      runner.scope = receiver;
      return runner;
   }

   @Override
   public final Object q(Object result) {
      tl coroutineScope = (tl)this.scope;
      ul suspended = ul.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before anything is launched.
      ResultUtils.throwOnFailure(result);
      PanelAnimator flow = this.flow;
      float amount = this.amount;
      boolean enabled = this.enabled;
      ColorTransformFactory.launch(coroutineScope, null, new FlowStep(flow, amount, enabled, null, 0), 3);
      ColorTransformFactory.launch(coroutineScope, null, new FlowStep(flow, amount, enabled, null, 1), 3);
      // Only the third launch's result is returned; the first two are not kept.
      return ColorTransformFactory.launch(coroutineScope, null, new FlowStep(flow, amount, enabled, null, 2), 3);
   }
}
