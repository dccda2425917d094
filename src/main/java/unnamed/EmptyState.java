package unnamed;

import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.Incomplete;

/**
 * A state with no listeners: getList always returns null. toString prints the flag, for example
 * Empty{New} when inactive.
 */
public final class EmptyState implements Incomplete {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean isActive() {
      return active;
   }

   @Override
   public final NodeList getList() {
      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Empty{");
      String state;
      if (active) {
         state = "Active";
      } else {
         state = "New";
      }

      return builder.append(state).append('}').toString();
   }
}
