// Stands in for the Compose runtime: the marker object that Constants creates once when it loads.
package unnamed;

/** A marker, by kind. */
public final class ConstantsMarker {
    public final int kind;

    public ConstantsMarker(int kind) {
        this.kind = kind;
    }
}
