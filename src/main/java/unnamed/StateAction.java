/*
 * A zero-argument action tied to one shared mutable state holder, with the kind choosing what it
 * does: call a stored action, rebuild a page value, or set a boolean flag.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements ActionProvider {
   public MutableValue state;
   public final int kind;

   public StateAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      MutableValue state = this.state;
      switch (kind) {
         // Only kind 0 accepts a null stored action; kinds 2 to 4 call it directly and fail on
         // null.
         case 0:
            ActionProvider action = (ActionProvider) state.getValue();
            if (action != null) {
               action.invoke();
            }

            return unit;
         case 1:
            NullableValueFactory themeCache = SheetDialogs.themeCache;
            // Builds a fresh PageInfo from the inner value of the current one.
            return PageInfo.create(((PageInfo) state.getValue()).value);
         case 2:
            ((ActionProvider) state.getValue()).invoke();
            return unit;
         case 3:
            return (ActionResult) ((ActionProvider) state.getValue()).invoke();
         case 4:
            float menuSpacing = MenuComposables.EDGE_OFFSET;
            ((ActionProvider) state.getValue()).invoke();
            return unit;
         // Kind 5 and the default clear the flag, and kinds 6 and 7 set it.
         case 5:
            state.setValue(false);
            return unit;
         case 6:
            state.setValue(true);
            return unit;
         case 7:
            state.setValue(true);
            return unit;
         default:
            state.setValue(false);
            return unit;
      }
   }
}
