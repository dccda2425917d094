// Stands in for the Compose material/foundation: a source of a color, shape and stroke width.
package unnamed;

/** Gives a packed color, a shape (null for none) and a stroke width. */
public interface ColorProvider {
    long color();

    Object shape();

    float strokeWidth();
}
