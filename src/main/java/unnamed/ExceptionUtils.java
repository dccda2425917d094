package unnamed;

import android.view.View;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

/**
 * Static list-building and overflow helpers over Kotlin's collection functions.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /** A read-only list of the given elements. */
    public static final List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final List listOfArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A read-only list holding element alone. */
    public static final List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static final List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static final List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** The valid indices of collection, 0 until its size. */
    public static final IntRange indices(java.util.Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static final void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static final void Y() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Throws ArithmeticException("Count overflow has happened."). */
    public static final void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** Returns radix when it is a valid radix (2..36), else throws IllegalArgumentException. */
    public static final int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Finishes a list being built: the result is read-only. */
    public static final List build(List list) {
        return CollectionsKt.build(list);
    }

    /**
     * The settings screen's title row (the module's master row): its title, and the switch state
     * checked; a click hands onClick on. The other slots (icon, summary, trailing content and
     * their styles) are left empty by the screen.
     */
    public static final void renderTitle(Object icon, String title, Object summary, Object titleStyle, Object summaryStyle,
            Object leading, Object trailing, Object colors, Object padding, Object modifier, ActionProvider onClick,
            Object onLongClick, boolean selected, boolean checked, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(-1905413517);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingsScreen.row(composer, "switch", title, null, checked, null, true, null, onClick);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * AGSL that keeps a shadow outside its shape (the inverse clip of ShadowRenderer's inside-only
     * passes). u_rect holds the shape's left, top, right and bottom; the shape is the oval inscribed
     * in it, or else the rectangle itself, with a one-pixel anti-aliased edge. With image, the source
     * is a render effect over the child "image"; without, it is a shader whose alpha is the clip
     * coverage.
     */
    public static final String buildShaderSource(boolean oval, boolean image) {
        String clip = oval
                ? "\nhalf clipAlpha(float2 p) {\n    float2 radius = (u_rect.zw - u_rect.xy) * 0.5;\n    float2 center = (u_rect.zw + u_rect.xy) * 0.5;\n    if (radius.x <= 0.0 || radius.y <= 0.0) return 1.0;\n    float2 d = p - center;\n    float2 z = d / (radius * radius);\n    float implicitValue = dot(z, d) - 1.0;\n    float grad = max(4.0 * dot(z, z), 1.1755e-38);\n    return half(saturate(0.5 + implicitValue * inversesqrt(grad)));\n}\n"
                : "\nhalf clipAlpha(float2 p) {\n    float2 radius = (u_rect.zw - u_rect.xy) * 0.5;\n    float2 center = (u_rect.zw + u_rect.xy) * 0.5;\n    float2 q = abs(p - center) - radius;\n    float distance = length(max(q, 0.0)) + min(max(q.x, q.y), 0.0);\n    return half(saturate(0.5 + distance));\n}\n";
        return image
                ? "uniform shader image;\nuniform float4 u_rect;\n" + clip + "\nhalf4 main(float2 p) {\n    return image.eval(p) * clipAlpha(p);\n}\n"
                : "uniform float4 u_rect;\n" + clip + "\nhalf4 main(float2 p) {\n    return half4(clipAlpha(p));\n}\n";
    }

    /** The list as a one-pass sequence of its elements. */
    public static final ListSequence asSequence(List list) {
        return new ListSequence(list);
    }

    /** The packed colour as an sRGB ARGB int. */
    public static final int colorToInt(long color) {
        return ComposeHelpersKt.toIntComponent(color);
    }

    /**
     * True when haptic feedback is off for view, or, when checkSystem is set, off in the system
     * settings.
     */
    public static final boolean isHapticSuppressed(View view, boolean checkSystem) {
        if (!view.isHapticFeedbackEnabled()) {
            return true;
        }
        return checkSystem && android.provider.Settings.System.getInt(view.getContext().getContentResolver(),
                android.provider.Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) == 0;
    }
}
