package unnamed;

import android.util.Log;

/**
 * Failure helpers of the module: which throwables a guarded step may swallow, and logging them.
 */
public abstract class ChannelUtils {

    protected ChannelUtils() {
    }

    /**
     * True for a throwable that a guarded step reports and survives: any exception, and errors
     * other than the fatal ones (virtual machine errors, thread death, linkage errors). The hook
     * failure error of the framework is such an error, so setup rolls back on it.
     */
    public static boolean isNonFatal(Throwable throwable) {
        return !(throwable instanceof VirtualMachineError
                || throwable instanceof ThreadDeath
                || throwable instanceof InterruptedException
                || throwable instanceof LinkageError);
    }

    /** Logs a failed setup stage to logcat under the module's tag. */
    public static void logFailure(String stage, Throwable throwable) {
        Log.e("TerraMoor", stage + " failed", throwable);
    }

    /** Logs a failed capsule stage to logcat under the lyrics tag. */
    public static void logError(String stage, Throwable throwable) {
        Log.e("LyricsModule", stage + " failed", throwable);
    }

    /** A round rectangle with the same packed radius at all four corners. */
    public static final RoundRect roundRectOf(float left, float top, float right, float bottom, long cornerRadius) {
        return new RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /**
     * The changed flags a restart block passes on: each argument's "same" bit is kept and a
     * "different" bit becomes "same" (the values were already seen), the other bits unchanged.
     */
    public static final int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** The string resource id of the composition's Context. */
    public static final String stringResource(int id, Composer composer) {
        return ((android.content.Context) composer.consume(CompositionLocals.context)).getString(id);
    }

    /** The read scope current on this thread (Snapshot.currentThreadSnapshot), or null. */
    public static final SavedScope currentScope() {
        return SavedScope.CURRENT.get();
    }

    /** Makes a scope without a read observer current, so reads go unobserved; returns it. */
    public static final SavedScope enterScope(SavedScope saved) {
        SavedScope entered = new SavedScope();
        SavedScope.CURRENT.set(entered);
        return entered;
    }

    /** Makes saved current again, with callback as its read observer (ends enterScope). */
    public static final void exitScope(SavedScope saved, SavedScope entered, Callback2 callback) {
        if (saved != null) {
            saved.callback = callback;
        }
        SavedScope.CURRENT.set(saved);
    }

    /** Asks the view hosting the node to draw again. */
    public static final void invalidateDraw(ModifierNode node) {
        if (node.owner != null) {
            node.owner.getView().invalidate();
        }
    }

    /** Adds the outline to the path: its rectangle, its rounded rectangle or its own path. */
    public static final void addOutline(PathHolder path, ShapeOutline outline) {
        if (outline instanceof TextPlaceable) {
            Rect2 rect = ((TextPlaceable) outline).rect;
            path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW);
        } else if (outline instanceof ImagePlaceable) {
            PathHolder.addShape(path, ((ImagePlaceable) outline).shape);
        } else {
            path.path.addPath(((PathPlaceable) outline).path.path);
        }
    }

    private static final java.util.Map<android.view.View, ViewListeners> VIEW_LISTENERS = new java.util.WeakHashMap<>();

    /** The pooling-container listeners registered on a view (created on first use). */
    public static ViewListeners registryOf(android.view.View view) {
        synchronized (VIEW_LISTENERS) {
            ViewListeners registry = VIEW_LISTENERS.get(view);
            if (registry == null) {
                registry = new ViewListeners();
                VIEW_LISTENERS.put(view, registry);
            }
            return registry;
        }
    }

    /** The keys of the listeners registered on one view. */
    public static final class ViewListeners {
        public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    }

    /**
     * The lookahead of the outermost layout that coordinator's lookahead reaches
     * (rootLookaheadDelegate): climbs the parent layers while they have a lookahead.
     */
    public static final NodeCoordinator outermostWrapper(NodeCoordinator coordinator) {
        NodeCoordinator root = coordinator;
        while (root.layoutNode.parentLayer != null && root.layoutNode.parentLayer.lookahead != null) {
            root = root.layoutNode.parentLayer.lookahead;
        }
        return root;
    }
}
