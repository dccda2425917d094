// Stands in for the Compose UI graphics: PathNode, one command of a vector path (MoveTo, LineTo,
// RelativeLineTo, CurveTo), coordinates in the vector's viewport.
package unnamed;

/** A vector path command. */
public abstract class PathNode {
    public final float[] values;

    PathNode(float... values) {
        this.values = values;
    }

    public static final class MoveTo extends PathNode {
        public MoveTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class LineTo extends PathNode {
        public LineTo(float x, float y) {
            super(x, y);
        }
    }

    public static final class RelativeLineTo extends PathNode {
        public RelativeLineTo(float dx, float dy) {
            super(dx, dy);
        }
    }

    public static final class CurveTo extends PathNode {
        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super(x1, y1, x2, y2, x3, y3);
        }
    }
}
