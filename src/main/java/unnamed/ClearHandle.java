/*
 * Unregisters a listener from the shared Registry. Under Registry.lock it copies the current
 * listeners into a new list without the first entry equal to the stored handler, then swaps that
 * list in rather than editing the old one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

public final class ClearHandle {
   public Object handler;

   // Removes the first registered listener equal to the handler.
   public final void destroy() {
      Function2 target = (Function2)this.handler;
      synchronized (Registry.lock) {
         Iterable listeners = Registry.listeners;
         ArrayList remaining = new ArrayList(CollectionUtils.collectionSizeOrDefault(listeners));
         // Only the first match is dropped, so a handler registered twice stays registered once.
         boolean removed = false;

         for (Object listener : listeners) {
            boolean keep = true;
            if (!removed && ColorTransformFactory.areEqual(listener, target)) {
               removed = true;
               keep = false;
            }

            if (keep) {
               remaining.add(listener);
            }
         }

         Registry.listeners = remaining;
      }
   }
}
