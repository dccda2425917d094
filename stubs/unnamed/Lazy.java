// Stands in for the Compose runtime's State: a value that composables read through getValue.
package unnamed;

/**
 * A value read through getValue, as Compose's State.
 */
public interface Lazy {
    Object getValue();
}
