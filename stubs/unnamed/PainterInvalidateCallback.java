// Stands in for the Compose UI graphics: the invalidate callback a VectorPainter (e) gives its
// vector (kind 5): it bumps the painter's invalidate state, so what reads it draws again.
package unnamed;

import kotlin.Unit;

/** Asks the painter to draw again. */
public final class PainterInvalidateCallback implements ActionProvider {
    public final int kind;
    public VectorPainter e;

    public PainterInvalidateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        e.h.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
