// Stands in for an unidentified Compose UI value that SwitchedSupplier kind 0 hands back
// unchanged. Nothing in the settings app builds this kind, so its operations are not stood in for.
package unnamed;

/** The value a kind-0 supplier returns. */
public class ProvidedTarget {
}
