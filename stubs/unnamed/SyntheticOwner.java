// Stands in for the Compose UI: SemanticsPropertiesKt, the typed setters over the semantics keys.
package unnamed;

import kotlin.reflect.KProperty;

/** Semantics setters; ownerHandles are the property references Kotlin keeps for the delegated setters. */
public final class SyntheticOwner {
    public static final String ROLE = "Role";
    public static final String SHAPE = "Shape";
    public static final KProperty[] ownerHandles = new KProperty[0];

    private SyntheticOwner() {
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(ROLE, role);
    }

    public static void setShape(Object receiver, Object shape) {
        if (receiver instanceof SemanticsPropertyReceiver semantics) {
            semantics.set(SHAPE, shape);
        }
    }

    /** Hands owner to the target node. */
    public static void dispatch(ListenerTarget target, Object owner) {
        target.onDispatch(owner);
    }
}
