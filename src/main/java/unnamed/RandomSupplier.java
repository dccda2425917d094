/*
 * Supplies Random instances by casting whatever randomProvider's get returns on each call.
 */
package unnamed;

import java.util.Random;

public final class RandomSupplier extends RandomSourceBase {
   public RandomHolder randomProvider;

   @Override
   public final Random random() {
      Object value = this.randomProvider.get();
      return (Random) value;
   }
}
