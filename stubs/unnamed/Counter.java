// Stands in for the Compose runtime: a reference counter.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A reference count. */
public class Counter extends AtomicInteger {
}
