// Stands in for the Compose foundation: the holder of a lazy layout's interval content, read when
// the layout is measured.
package unnamed;

/** Holds interval content for a lazy layout. */
public interface DelayedProvider {
}
