package unnamed;

/**
 * A backdrop source that draws what lies behind the given coordinates into a draw scope.
 */
public interface BackdropConsumer {
    void drawBackdrop(DrawScope drawScope, Offset2 coordinates);
}
