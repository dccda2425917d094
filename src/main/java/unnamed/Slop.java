package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The popup's drag-to-dismiss tracking, run in the menu's task scope. */
public final class Slop {
    public final CoroutineScope scope;

    public Slop(CoroutineScope scope) {
        this.scope = scope;
    }
}
