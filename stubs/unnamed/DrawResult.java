// Stands in for the Compose UI: DrawResult, what the build block of a CacheDrawScope returns and
// the scope keeps: the draw block, here the value (its arguments) that the content is drawn with.
package unnamed;

/** A cached draw block. */
public final class DrawResult {
    public final int kind;
    public Object value;

    public DrawResult(int kind) {
        this.kind = kind;
    }
}
