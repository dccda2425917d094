// Stands in for the Kotlin runtime: the thread-local holder of a java.util.Random.
package unnamed;

import java.util.Random;

/** Holds one Random per thread. */
public class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
