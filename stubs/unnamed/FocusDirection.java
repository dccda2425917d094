// Stands in for the Compose UI: FocusDirection, the direction focus moves in (its int value).
package unnamed;

/** A focus direction. */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }
}
