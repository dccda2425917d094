package unnamed;

/**
 * A state with no owner: getOwner always returns null. toString prints the flag, for example
 * Empty{New} when inactive.
 */
public final class EmptyState implements StateHolder {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final boolean isActive() {
      return active;
   }

   @Override
   public final ConstantSelfState getOwner() {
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
