/*
 * Base for back-input callbacks whose setEnabled and disable are no-ops unless a subclass
 * overrides them. remove detaches this input from its OnBackDispatcher and refreshes the
 * dispatcher. If the dispatcher is active and this input is its pending input at priority −1,
 * remove also runs the pending callback, or the fallback runnable when there is none, and sets the
 * state to idle. remove requires that a dispatcher has been set.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class BackCallback {
   /**
    * Tells remove whether this input is in the dispatcher's inputs; remove clears it.
    */
   public boolean registered;
   public OnBackDispatcher dispatcher;

   public void disable() {
   }

   public final void remove() {
      OnBackDispatcher dispatcher = this.dispatcher;
      if (dispatcher != null) {
         // A registered input leaves the dispatcher's inputs before the refresh.
         if (this.registered) {
            dispatcher.inputs.remove(this);
         }

         // The refresh runs even for an unregistered input, before the pending check.
         dispatcher.refresh();
         if (dispatcher.active) {
            BackDispatcher backDispatcher = dispatcher.backDispatcher;
            CallbackUnregistrar fallback = dispatcher.fallback;
            backDispatcher.getClass();
            if (this.equals(backDispatcher.pendingInput) && -1 == backDispatcher.pendingPriority) {
               NavigationEventCallback callback = backDispatcher.pendingCallback;
               if (callback == null) {
                  callback = backDispatcher.callbackFor(-1);
               }

               // The pending fields are cleared before the callback or fallback runs.
               backDispatcher.pendingCallback = null;
               backDispatcher.pendingPriority = 0;
               backDispatcher.pendingInput = null;
               if (callback == null) {
                  if (fallback != null) {
                     RunnableHolder holder = (RunnableHolder)fallback.holder;
                     holder.runnable.run();
                  }
               } else {
                  callback.c();
               }

               MutableStateFlow state = backDispatcher.state;
               state.getClass();
               state.setValue(IdleState.instance);
            }
         }

         // Only registered is reset; the dispatcher reference stays set.
         this.registered = false;
      } else {
         // Calling remove with no dispatcher reaches the illegal-state error.
         Preconditions.throwIllegalStateMessage("This input is not added to any dispatcher.");
      }
   }

   public void setEnabled(boolean enabled) {
   }
}
