// Stands in for the Compose UI: the owner of a pointer-interop touch handler.
package unnamed;

/** Gives its current TouchHandler. */
public interface TouchSource {
    Object handler();
}
