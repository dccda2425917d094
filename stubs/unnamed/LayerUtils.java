// Stands in for the Compose UI: Modifier.graphicsLayer { } (x). The stand-in draws nothing, so the
// block is kept and not run.
package unnamed;

/** Graphics-layer modifiers. */
public final class LayerUtils {
    private LayerUtils() {
    }

    public static Modifier2 x(Modifier2 modifier, Callback2 block) {
        return modifier;
    }
}
