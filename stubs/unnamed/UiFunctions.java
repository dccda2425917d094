// Stands in for the Compose animation core, UI and material: Animatable(Float) (animatableOf),
// Modifier.graphicsLayer { } (withLayer, which the stand-in does not run) and Text (text, a node
// keeping its text and modifier).
package unnamed;

/** Animatable, graphicsLayer and Text. */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static AnimationRunner animatableOf(float initialValue) {
        return new AnimationRunner(initialValue, VectorConverters.FLOAT, 0.01f, "Animatable");
    }

    public static Modifier2 withLayer(Modifier2 modifier, Callback2 block) {
        return modifier;
    }

    public static void text(Modifier2 modifier, String text, long color, long fontSize, Object fontWeight, Object fontFamily, long lineHeight,
            int overflow, boolean softWrap, int maxLines, Object style, Composer composer, int changed, int defaults) {
        ComposeHelpers.d(text, modifier != null ? modifier : ModifierCompanion.INSTANCE, color, fontSize, fontWeight, 0L, lineHeight, overflow, softWrap,
                maxLines, 1, style, composer, changed, 0, defaults);
    }
}
