// Stands in for the Compose animation core: the source of the values a float animation flow emits.
package unnamed;

/** A source of animated float values. */
public interface FlowSource {
}
