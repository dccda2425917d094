// Stands in for the Compose UI: the node kind of a graphics-layer block modifier, which hands its
// layer properties to a receiver and answers whether it is sensitive content and draws a shadow.
package unnamed;

/** A node that applies layer properties. */
public interface BlockHost {
    void applyProperties(EventListener receiver);

    boolean isSensitive();

    boolean providesShadow();
}
