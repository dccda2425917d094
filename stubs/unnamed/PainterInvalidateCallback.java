// Stands in for the Compose UI graphics: the invalidate callback a VectorPainter gives its vector
// (kind 5): it bumps the painter's invalidate state, so what reads it draws again.
package unnamed;

import kotlin.Unit;

/** Asks the painter to draw again. */
public final class PainterInvalidateCallback implements ActionProvider {
    public final int kind;
    public VectorPainter painter;

    public PainterInvalidateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        painter.invalidateCount.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
