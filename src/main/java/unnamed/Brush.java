/*
 * Describes a stroke as a color packed in a long, a Shape and a stroke width.
 */
package unnamed;

public interface Brush {
    long color();

    Shape shape();

    float strokeWidth();
}
