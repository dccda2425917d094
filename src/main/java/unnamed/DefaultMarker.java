/*
 * Marker implementation of MarkerType with no state or members.
 */
package unnamed;

public final class DefaultMarker implements MarkerType {
}
