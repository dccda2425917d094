package unnamed;

import android.text.TextPaint;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers. The shadow members write ShadowRenderer's mesh vertices and hold the index table
 * of its rectangle mesh.
 */
public final class ComposeHelpers {

    /**
     * Triangles of ShadowRenderer's rectangle mesh. Vertices 6k..6k+5 belong to corner k
     * (top-left, top-right, bottom-left, bottom-right): the inner point, the side edge at the
     * inner y, the side edge at the corner y, the outer corner, the corner x on the top or bottom
     * edge, and the inner x on that edge; vertices 24..27 are the inner quad in the same corner
     * order. Indices 0..23 join the inner points to the inner quad, 24..71 fan around each inner
     * point, 72..95 join the corners along the four sides, and 96..101 fill between the four inner
     * points.
     */
    public static final int[] gradientStops = {
            0, 6, 25, 0, 25, 24,
            6, 18, 27, 6, 27, 25,
            18, 12, 26, 18, 26, 27,
            12, 0, 24, 12, 24, 26,
            0, 1, 2, 0, 2, 3, 0, 3, 4, 0, 4, 5,
            6, 7, 8, 6, 8, 9, 6, 9, 10, 6, 10, 11,
            12, 13, 14, 12, 14, 15, 12, 15, 16, 12, 16, 17,
            18, 19, 20, 18, 20, 21, 18, 21, 22, 18, 22, 23,
            0, 5, 11, 0, 11, 6,
            12, 17, 23, 12, 23, 18,
            0, 1, 13, 0, 13, 12,
            6, 7, 19, 6, 19, 18,
            0, 6, 18, 0, 18, 12
    };

    private ComposeHelpers() {
    }

    /** Writes one shadow vertex (x, y, shadow.x, shadow.y, shadow.z) at the cursor and advances it. */
    public static final void writeFiveFloats(float[] vertices, VertexCursor cursor, float x, float y, float shadowX, float shadowY, float shadowZ) {
        int position = cursor.position;
        vertices[position] = x;
        vertices[position + 1] = y;
        vertices[position + 2] = shadowX;
        vertices[position + 3] = shadowY;
        vertices[position + 4] = shadowZ;
        cursor.position = position + 5;
    }

    // The members below stand in for the Compose runtime/UI (the stand-in composes on request and keeps
    // nodes with their text; see stubs/unnamed/Composer.java).

    /** The scope that graphics-layer blocks run on, made once and reset between uses. */
    public static LayerScope sharedState;

    /** Text(text, modifier, color, ...): a node that keeps the text and its modifier. */
    public static final void d(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReusableNode();
        composer.createNode(LayoutNode.CONSTRUCTOR);
        composer.apply(text, (node, value) -> {
            ((LayoutNode) node).text = (String) value;
            return Unit.INSTANCE;
        });
        composer.apply(modifier, (node, value) -> {
            ((LayoutNode) node).modifier = (Modifier2) value;
            return Unit.INSTANCE;
        });
        composer.end(true);
    }

    /** rememberComposableLambda: the composable lambda for key, remembered and made anew when its block changes. */
    public static final ItemBuilder rememberTwoKeyCallback(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance || ((ItemBuilder) remembered).block != block) {
            remembered = new ItemBuilder(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        return (ItemBuilder) remembered;
    }

    /** CompositionLocalProvider: content sees each provided value in place of its key's. */
    public static final void provideLocals(Object[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
    }

    /** Modifier.hoverable: the stand-in has no pointer, so hovering never starts and the modifier is unchanged. */
    public static final Modifier2 hoverable(Modifier2 modifier, Object interactionSource, boolean enabled) {
        return modifier;
    }

    /**
     * currentValueOf(local) in a modifier node. The stand-in's modifier nodes are not attached to a
     * layout node, so the key's default value is read.
     */
    public static final Object readCompositionLocal(Object node, Object local) {
        return ((Registration) local).getDefaultValue();
    }

    /** ContentType(hint): the autofill content type of one hint. */
    public static final AutofillKey singleSetOf(String hint) {
        return new AutofillKey(Collections.singleton(hint));
    }

    /** AndroidTextPaint.setAlpha: a NaN alpha leaves the paint's alpha as it is. */
    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }
}
