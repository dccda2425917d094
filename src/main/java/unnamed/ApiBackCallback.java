/*
 * Bridges BackCallback's enable and disable calls to a platform OnBackInvokedDispatcher by
 * registering one adapter callback at the given priority when enabled and unregistering it when
 * disabled, with registered2 recording whether the adapter is currently registered.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class ApiBackCallback extends BackCallback {
   public final BackCallbackAdapter callback;
   public boolean registered2;
   public final OnBackInvokedDispatcher dispatcher2;
   public final int priority;

   public ApiBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher2 = dispatcher;
      this.priority = priority;
      BackCallbackAdapter adapter = new BackCallbackAdapter();
      adapter.owner = this;
      // The fence orders the write of the adapter's owner before the adapter is published through
      // callback.
      VarHandle.storeStoreFence();
      this.callback = adapter;
   }

   public final void updateRegistration(boolean enabled) {
      BackCallbackAdapter callback = this.callback;
      OnBackInvokedDispatcher dispatcher = this.dispatcher2;
      // Registration happens only on a change from unregistered to enabled, so repeated enable
      // calls never register the adapter twice, and unregistering happens only when it was
      // registered.
      if (enabled && !this.registered2) {
         dispatcher.registerOnBackInvokedCallback(this.priority, callback);
         this.registered2 = true;
      } else {
         if (enabled) {
            return;
         }

         if (this.registered2) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered2 = false;
            return;
         }
      }

   }

   @Override
   public final void disable() {
      this.updateRegistration(false);
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.updateRegistration(enabled);
   }
}
