// Stands in for the Compose UI graphics: the empty invalidate callback a VectorComponent starts with
// (kind 3 of its lambda class).
package unnamed;

import kotlin.Unit;

/** A callback that does nothing. */
public final class VideoController implements ActionProvider {
    public final int kind;

    public VideoController(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
