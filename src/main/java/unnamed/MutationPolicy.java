/*
 * Kind-tagged class implementing several small interfaces at once: a color provider with a
 * transparent color, no shape and a NaN stroke; a coroutine context key; an equality policy chosen
 * by kind; and a reset policy that just clears. It also holds shared alignment bias constants and
 * writes diagnostic lines to a file that saveDiagnostics and readLines share. DrawBrush provides a
 * content color and a merged text style to composable content. Kinds 19, 23, 25 and 26 have names
 * in toString, and the rest use the default Object form.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.util.AtomicFile;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class MutationPolicy implements ColorProvider, CoroutineContext.Key, EqualityPolicy, ResetPolicy {
    /**
     * The nine pairs cover every mix of -1, 0 and 1 for the two values, with -1, -1 as TopStart
     * and 1, 1 as BottomEnd.
     */
    public static final BiasPair TopStart = new BiasPair(-1.0f, -1.0f);
    public static final BiasPair TopCenter = new BiasPair(0.0f, -1.0f);
    public static final BiasPair TopEnd = new BiasPair(1.0f, -1.0f);
    public static final BiasPair CenterStart = new BiasPair(-1.0f, 0.0f);
    public static final BiasPair Center = new BiasPair(0.0f, 0.0f);
    public static final BiasPair CenterEnd = new BiasPair(1.0f, 0.0f);
    public static final BiasPair BottomStart = new BiasPair(-1.0f, 1.0f);
    public static final BiasPair BottomCenter = new BiasPair(0.0f, 1.0f);
    public static final BiasPair BottomEnd = new BiasPair(1.0f, 1.0f);
    /**
     * The single-axis biases reuse the same -1, 0 and 1 scale.
     */
    public static final HorizontalBias HorizontalStart = new HorizontalBias(-1.0f);
    public static final HorizontalBias HorizontalCenter = new HorizontalBias(0.0f);
    public static final VerticalBias VerticalTop = new VerticalBias(-1.0f);
    public static final VerticalBias VerticalCenter = new VerticalBias(0.0f);
    public static final VerticalBias VerticalBottom = new VerticalBias(1.0f);
    /**
     * saveDiagnostics synchronizes on this instance; readers of the events file take the same lock.
     */
    public static final MutationPolicy LOCK = new MutationPolicy(0);
    public static final MutationPolicy POLICY_1 = new MutationPolicy(1);
    /**
     * Records the accumulator that NodeOperation's last kind hands it.
     */
    public static final Recorder recorder = new Recorder(0);
    /**
     * The context key that WeightedKeyed elements share.
     */
    public static final MutationPolicy M = new MutationPolicy(2);
    public static final k8 FACTORY_3 = new k8(3);
    public static final MutationPolicy POLICY_3 = new MutationPolicy(3);
    public static final ActionSet ACTION_14 = new ActionSet(14);
    public static final ActionSet ACTION_15 = new ActionSet(15);
    public static final ActionSet ACTION_16 = new ActionSet(16);
    public static final ActionSet ACTION_17 = new ActionSet(17);
    public static final CallbackSet CALLBACK_22 = new CallbackSet(22);
    public static final MutationPolicy POLICY_4 = new MutationPolicy(4);
    public static final MutationPolicy POLICY_5 = new MutationPolicy(5);
    public static final MutationPolicy POLICY_6 = new MutationPolicy(6);
    public static final MutationPolicy POLICY_7 = new MutationPolicy(7);
    public static final MutationPolicy POLICY_8 = new MutationPolicy(8);
    public static final MutationPolicy POLICY_9 = new MutationPolicy(9);
    public static final MutationPolicy POLICY_10 = new MutationPolicy(10);
    /**
     * All four coordinates are NaN, so any arithmetic on them stays NaN and any comparison is
     * false.
     */
    public static final Rect2 UNSPECIFIED_RECT = new Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final MutationPolicy POLICY_12 = new MutationPolicy(12);
    public static final MutationPolicy POLICY_13 = new MutationPolicy(13);
    public static final MutationPolicy POLICY_14 = new MutationPolicy(14);
    public static final MutationPolicy POLICY_15 = new MutationPolicy(15);
    public static final MutationPolicy POLICY_16 = new MutationPolicy(16);
    public static final MutationPolicy POLICY_17 = new MutationPolicy(17);
    public static final MutationPolicy POLICY_18 = new MutationPolicy(18);
    public static final MutationPolicy NEVER_EQUAL = new MutationPolicy(19);
    public static final MutationPolicy POLICY_20 = new MutationPolicy(20);
    public static final MutationPolicy POLICY_21 = new MutationPolicy(21);
    public static final MutationPolicy POLICY_22 = new MutationPolicy(22);
    public static final MutationPolicy REFERENTIAL_EQUAL = new MutationPolicy(23);
    public static final MutationPolicy POLICY_24 = new MutationPolicy(24);
    public static final MutationPolicy START = new MutationPolicy(25);
    public static final MutationPolicy STRUCTURAL_EQUAL = new MutationPolicy(26);
    public static final MutationPolicy POLICY_27 = new MutationPolicy(27);
    public static final MutationPolicy POLICY_28 = new MutationPolicy(28);
    public static final DefaultsHolder DEFAULTS = new DefaultsHolder();
    /**
     * Chooses the behavior of equivalent and toString; the other methods ignore it.
     */
    public final int kind;

    public MutationPolicy(int i) {
        this.kind = i;
    }

    /**
     * A missing file yields an empty list instead of throwing. Other I/O errors propagate, and the reader
     * is closed on both paths.
     */
    public static List readLines(AtomicFile file) throws IOException {
        List list;
        try {
            FileInputStream stream = file.openRead();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192);
            try {
                list = CollectionsKt.takeLast(SequencesKt.toList(ResultUtils.readLineSequence(bufferedReader)), 4096);
            } catch (Throwable thrown) {
                // closeFinally closes the reader while keeping the original throwable, which is
                // then rethrown.
                kotlin.io.CloseableKt.closeFinally(bufferedReader, thrown);
                throw thrown;
            }
            bufferedReader.close();
        } catch (FileNotFoundException ignored) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    public final void DrawBrush(long color, TextStyle textStyle, ItemBuilder itemBuilder, Composer composer, int changed) {
        int i;
        int i2 = changed;
        composer.startRestartGroup(-1109130711);
        // Each argument owns a three-bit slot in changed (masks 6, 48, 384, 3072). When the caller
        // left a slot empty, it is filled with a changed bit (4, 32, 256, 2048) or an unchanged
        // bit (2, 16, 128, 1024).
        if ((i2 & 6) == 0) {
            if (composer.changed(color)) {
                i = 4;
            } else {
                i = 2;
            }
            i2 |= i;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            // The third slot is checked against the constant true instead of a parameter.
            i2 |= composer.changed(true) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i2 |= composer.changedInstance(itemBuilder) ? 2048 : 1024;
        }
        // 1170 is all four unchanged bits; when these are set and bit 0 is clear, shouldExecute
        // receives false.
        if (!composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            NullableValueFactory nullableValueFactory = ContentLocals.contentColor;
            long resolvedColor;
            // A color of 16 is replaced by the current content color local, and if that is also
            // 16, by the default colors' content color. Any other value is used as given.
            if (color != 16) {
                composer.startReplaceGroup(-722716946);
                composer.end(false);
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-722716267);
                composer.startReplaceGroup(-1509961249);
                resolvedColor = ((Color2) composer.consume(nullableValueFactory)).packedValue;
                if (resolvedColor == 16) {
                    resolvedColor = ComposeUtilsKt.resolveDefaultColors(composer).contentColor;
                }
                composer.end(false);
                composer.end(false);
            }
            Subscription[] locals = new Subscription[2];
            locals[0] = nullableValueFactory.create(Color2.of(resolvedColor));
            NullableValueFactory nullableValueFactory2 = ContentLocals.textStyle;
            composer.startReplaceGroup(-722713031);
            // The ambient style merged with textStyle becomes the newly provided style, so nested
            // calls build on the outer one.
            TextStyle mergedStyle = ((TextStyle) composer.consume(nullableValueFactory2)).merge(textStyle);
            composer.end(false);
            locals[1] = nullableValueFactory2.create(mergedStyle);
            // Shifting by 6 moves itemBuilder's change bits (1024 or 2048) to 16 or 32, the slot
            // provideAll uses for its content.
            ChannelFactory.provideAll(locals, itemBuilder, composer, (i2 >> 6) & 112);
        }
        RecomposeScope key = composer.endRestartGroup();
        if (key != null) {
            // The restart block captures this, every argument and the caller's original changed
            // bits, so recomposition can call DrawBrush again.
            RestartLambda block = new RestartLambda(2);
            block.receiver = this;
            block.color = color;
            block.style = textStyle;
            block.content = itemBuilder;
            block.changed = changed;
            key.block = block;
        }
    }

    @Override
    public final void clearAll(Clearable ie) {
        ie.clear();
    }

    @Override
    public final long color() {
        // All four channels are zero in sRGB.
        return ComposeHelpersKt.packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.SRGB);
    }

    @Override
    public final Object shape() {
        return null;
    }

    @Override
    public final float strokeWidth() {
        return Float.NaN;
    }

    /**
     * Merges new lines into the file under the instance lock. Existing lines are read and the new
     * ones appended, then duplicates are dropped keeping their first position via LinkedHashSet,
     * and the last 4096 are kept. Example: a file holding [a, b] plus new lines [b, c] gives [a,
     * b, c].
     */
    public final synchronized void saveDiagnostics(Context context, List list) {
        try {
            // The file sits in device-protected storage, so it is reachable before the user
            // unlocks the device.
            AtomicFile file = new AtomicFile(new File(context.createDeviceProtectedStorageContext().getFilesDir(),
                    "quillmark-diagnostics.txt"));
            List list1 = CollectionsKt.plus((Collection) readLines(file), (Iterable) list);
            List list2 = CollectionsKt.takeLast(CollectionsKt.toList(new LinkedHashSet<>(list1)), 4096);
            FileOutputStream stream = file.startWrite();
            try {
                // Lines are joined with newline separators and a trailing newline; the limit of -1
                // means no truncation.
                byte[] bytes = CollectionsKt.joinToString(list2, "\n", "", "\n", -1, "...", null).getBytes(StandardCharsets.UTF_8);
                stream.write(bytes);
                // finishWrite commits the new content. On failure, failWrite discards it and the
                // exception is rethrown, leaving the old file in place.
                file.finishWrite(stream);
            } catch (Exception e) {
                file.failWrite(stream);
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equivalent(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 19 never reports equal, kind 23 compares references, and every other kind
            // defers to ColorTransformFactory.areEqual.
            case 19:
                return false;
            case 23:
                return obj == obj2;
            default:
                return ColorTransformFactory.areEqual(obj, obj2);
        }
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                return "NeverEqualPolicy";
            case 23:
                return "ReferentialEqualityPolicy";
            case 25:
                return "Start";
            case 26:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
