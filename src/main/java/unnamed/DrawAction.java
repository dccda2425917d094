package unnamed;

import kotlin.Unit;

/**
 * Small draw and place blocks. Kind 6 places the measured child (first) at the origin for the
 * graphics-layer modifier (second); kind 9 draws the attachment's content (second, a node draw
 * scope) into the renderer's layer (first is the renderer).
 */
public final class DrawAction implements Callback2 {
    public final int kind;
    public Object first;
    public Object second;

    public DrawAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 6) {
            PlacementContext.placeChild((PlacementContext) obj, (Placeable) this.first, 0, 0);
        } else {
            ((NodeDrawScope) this.second).drawContent();
        }
        return Unit.INSTANCE;
    }
}
