// Stands in for the Compose runtime: the global snapshot lock and apply observers, and the Saver
// factory (save and restore blocks).
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

/** Global observer list under one lock; Savers pair a save block with a restore block. */
public final class Registry {
    public static final Object lock = new Object();
    public static java.util.List listeners = new ArrayList();
    /** The global snapshot (the stand-in keeps a single one). */
    public static final Object current = new Object();

    private Registry() {
    }

    /** Advances the global snapshot so observers see applied changes (none are kept here). */
    public static void refresh(Object snapshot) {
    }

    public static Pair register(Object save, Object restore) {
        return new Pair(save, restore);
    }
}
