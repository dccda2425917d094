package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Static coroutine, sequence and packed-offset helpers, over kotlinx.coroutines and Kotlin's
 * sequence builders. An offset packs two floats into a long: x in the high 32 bits, y in the low.
 */
public final class JobUtils {

    private JobUtils() {
    }

    /** The job of context; throws IllegalStateException when it holds none. */
    public static final Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** A lazy sequence whose elements the suspend block yields. */
    public static final Sequence sequence(Function2 block) {
        return SequencesKt.sequence(block);
    }

    /** An iterator over the elements that the suspend block yields. */
    public static final Iterator iterate(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /** Packs x and y into an offset. */
    public static final long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long offsetOf(float x, float y) {
        return packFloats(x, y);
    }

    /** The offset of an integer offset (two ints packed into a long, x high). */
    public static final long unpackOffset(long intOffset) {
        return packFloats((int) (intOffset >> 32), (int) intOffset);
    }

    /** offset moved by an integer offset. */
    public static final long offsetBy(long offset, long intOffset) {
        return packFloats(Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32),
                Float.intBitsToFloat((int) offset) + (int) intOffset);
    }

    /** A text size of value sp, packed as Compose's TextUnit (unit type in the high bits). */
    public static final long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** The paragraph of text in style, to be measured within constraints (UnsignedMath.measure). */
    public static final ParagraphIntrinsics buildParagraph(String text, TextStyle style, java.util.List spanStyles, Object density,
            Object fontFamilyResolver, java.util.List placeholders, boolean softWrap) {
        return new ParagraphIntrinsics(new AnnotatedString(text), style, placeholders, density, fontFamilyResolver, softWrap);
    }

    /**
     * The kit's card icon: one box node of width by height dp, clipped to cornerRadius and filled
     * with color, taking onClick while enabled, with content (the icon) composed inside it.
     */
    public static final void drawCardIcon(ActionProvider onClick, Modifier2 modifier, boolean enabled, long color, float cornerRadius,
            float width, float height, ItemBuilder content, Composer composer, int changed) {
        composer.startReplaceGroup(-2125196001);
        Modifier2 sized = SizeModifiers.height(SizeModifiers.widthIn(modifier == null ? ModifierCompanion.INSTANCE : modifier, width, width), height);
        Modifier2 card = MenuWidgets.clickable(ComposeUtils.clip(sized, new CouiShape(cornerRadius)), null, enabled, null, onClick, 0)
                .then(new ContentComposables.Fill(color));
        composer.startReusableNode();
        composer.createNode(LayoutNode.CONSTRUCTOR);
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false));
        NodeUpdater.set(LayoutConstants.setModifier, composer, card);
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(false);
    }

    /** The frame clock of the context (null when it has none). */
    public static final MonotonicFrameClock dispatcherOf(CoroutineContext context) {
        return (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
    }
}
