package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LazySupplier implements Function0 {
   public final int kind;
   public Object target;
   public boolean flag;

   public LazySupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kind 0 yields the current progress when flag is set and 1.0 otherwise. Any other kind
      // updates the state machine and returns Unit.INSTANCE.
      switch(this.kind) {
      case 0:
         return this.flag ? ((Number)((AnimatedValueHolder)this.target).progress.current()).floatValue() : 1.0F;
      default:
         ContentStateMachine.update((ContentStateMachine)this.target, this.flag, 6);
         return Unit.INSTANCE;
      }
   }
}
