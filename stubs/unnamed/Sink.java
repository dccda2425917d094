// Stands in for the Compose runtime: the shared no-op sink published once by its holder.
package unnamed;

/** A sink object. */
public final class Sink {
}
