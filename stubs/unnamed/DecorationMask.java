// Stands in for the Compose UI text: TextDecoration, a mask of underline (1) and line-through (2).
package unnamed;

/** A text decoration mask. */
public final class DecorationMask {
    public final int mask;

    public DecorationMask(int mask) {
        this.mask = mask;
    }
}
