// Stands in for the Compose animation: SharedTransitionScopeImpl, the state of a shared-transition
// root (its root coordinates, the registered shared elements and the pending invalidation).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A shared-transition root: target coordinates, shared entries by key, and versions. */
public class SharedTransitionScope {
    public Object target;
    public final Container container = new Container();
    public final MutableValue<Boolean> invalidationPending = new MutableState<>(Boolean.FALSE, null);
    public final Entries entries = new Entries();
    public final VersionSource versionSource = new VersionSource();
    public int version;
    public final SharedTransitionObserver observer = new SharedTransitionObserver();

    /** Shared elements by key. */
    public static final class Container {
        public final Registered registered = new Registered();

        public Registered current() {
            return registered;
        }
    }

    /** The shared elements now registered. */
    public static final class Registered {
        public final Map<Object, Object> entries = new LinkedHashMap<>();
    }

    /** Shared entries in rendering order. */
    public static final class Entries {
        public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        public int size;

        public Object get(int index) {
            return items.get(index);
        }
    }

    /** Hands out the current version of the shared state. */
    public static final class VersionSource {
        public int version;

        public int currentVersion() {
            return version;
        }
    }
}
