package unnamed;

/**
 * One command of a vector path (move, line, arc, ...).
 */
public abstract class PathSegment {

    /** defaultsMask is the compiled default-argument mask of the command's curve flags. */
    public PathSegment(int defaultsMask) {
    }
}
