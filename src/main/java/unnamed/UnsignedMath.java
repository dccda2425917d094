package unnamed;

import java.util.Map;

import kotlin.UnsignedKt;
import kotlin.collections.MapsKt;

/**
 * Static number, text and collection helpers over Kotlin's library functions.
 */
public final class UnsignedMath {

    private UnsignedMath() {
    }

    /** The value of an unsigned long. */
    public static final double unsignedValue(long value) {
        return UnsignedKt.ulongToDouble(value);
    }

    /** value rounded to one decimal place, as text. */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }

    /** Removes and returns the last element of a vector used as a stack. */
    public static final Object popLast(FocusTarget stack) {
        return stack.removeAt(stack.size - 1);
    }

    /** The value for key; throws NoSuchElementException when map has no such key. */
    public static final Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** A read-only copy of map, so it can be walked while the original changes. */
    public static final Map snapshot(Map map) {
        return MapsKt.toMap(map);
    }

    /** Runs block while the node observes the state it reads (the stand-in keeps no observer). */
    public static final void observeReads(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** Marks the node's semantics as changed (the stand-in keeps no semantics tree). */
    public static final void invalidateSemantics(Object node) {
    }

    /** The rect at offset (two floats packed, x high) with the given size (two floats packed). */
    public static final Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** The rect with each edge rounded to a whole pixel. */
    public static final FloatBounds roundBounds(Rect2 rect) {
        return new FloatBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** paragraph laid out within constraints, at most maxLines lines. */
    public static final ParagraphLayout measure(ParagraphIntrinsics paragraph, long constraints, int maxLines, int overflow) {
        return new ParagraphLayout(paragraph, constraints, maxLines, overflow);
    }

    /** color with its alpha multiplied by alpha; an alpha that is NaN or at least 1 leaves it as is. */
    public static final long modulateAlpha(long color, float alpha) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return Color2.withAlpha(color, Color2.alpha(color) * alpha);
    }

    /** The owner (the hosting view) of node; throws IllegalStateException when it has none. */
    public static final Object requireOwner(ModifierNode node) {
        KeyEventHandler owner = node.node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * The layout coordinates of an attached node; the stand-in lays nothing out, so a node stands
     * for its own coordinates.
     */
    public static final Object requireCoordinates(ModifierNode node) {
        if (!node.node.isAttached) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.node;
    }

    /** The coordinator of the layout node that node sits on (requireCoordinator of the kind). */
    public static final Layer findLayer(ModifierNode node, int kind) {
        Layer coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator is null.");
        }
        return coordinator;
    }

    /** The layout direction node lays out in: its owner view's (requireLayoutDirection). */
    public static final androidx.compose.ui.unit.LayoutDirection requireLayoutDirection(ModifierNode node) {
        android.view.View view = ((KeyEventHandler) requireOwner(node)).getView();
        return view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr;
    }

    /** Has observer watch the state node reads (the stand-in's observer keeps no reads). */
    public static final void attachObserver(ModifierNode node, SharedTransitionObserver observer) {
    }
}
