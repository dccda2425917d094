// Stands in for the coroutines internals: the atomic state word of a counted owner (a count in the
// low bits and a 4-bit phase at bit 27).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic packed counter. */
public class AtomicCounter extends AtomicInteger {
}
