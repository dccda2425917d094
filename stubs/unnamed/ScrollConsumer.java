// Stands in for the Compose foundation: ScrollScope, which consumes a scroll delta.
package unnamed;

/** Consumes a scroll delta and returns how much it used. */
public interface ScrollConsumer {
    float consume(float delta);
}
