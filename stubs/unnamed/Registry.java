// Stands in for the Compose runtime: the global snapshot lock and apply observers, and the Saver
// factory (save and restore blocks).
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

/** Global observer list under one lock; Savers pair a save block with a restore block. */
public final class Registry {
    public static final Object lock = new Object();
    public static Iterable listeners = new ArrayList();

    private Registry() {
    }

    public static Pair register(Object save, Object restore) {
        return new Pair(save, restore);
    }
}
