package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Callback2 {
   public final int mode;
   public Collection collection;

   public CollectionFilter(int mode) {
      this.mode = mode;
   }

   // Modes 0 and 1 test membership in the collection; any other mode retains only the
   // collection's elements in the given list.
   @Override
   public final Object invoke(Object object) {
      boolean result;
      // The collection must be assigned before filter is called, or every mode throws
      // NullPointerException.
      switch (this.mode) {
         case 0:
            result = this.collection.contains(object);
            break;
         case 1:
            result = this.collection.contains(object);
            break;
         default:
            // The argument is modified in place, and the result says whether retainAll changed it.
            // A non-List argument throws ClassCastException.
            result = ((List) object).retainAll(this.collection);
            break;
      }

      return result;
   }
}
