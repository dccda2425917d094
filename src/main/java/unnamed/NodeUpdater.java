package unnamed;

/** The node updates the kit's composables make between createNode/useNode and end(true). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Applies value to the current node through setter when the node is new or the value
     * differs from the one remembered for it.
     */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Marks the end of the setters that must run before the modifier; set has already applied them. */
    public static void reconcile(Composer composer) {
    }

    /** Same step as reconcile, under the name the sheet's layout calls it. */
    public static void applyPending(Composer composer) {
        reconcile(composer);
    }
}
