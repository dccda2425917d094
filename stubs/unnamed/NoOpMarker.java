// Stands in for the Compose UI: the shared table object a holder publishes once (a marker with no state).
package unnamed;

/** A marker object. */
public final class NoOpMarker {
}
