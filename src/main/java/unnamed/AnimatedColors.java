/*
 * Holds two helpers. argbToLong blends an ARGB color and packs the result into a long.
 * rememberFloatingState keeps one ContentStateMachine across composer calls and returns its value.
 * It reads three remembered slots in a fixed order on every call. Each rememberedValue read is
 * followed, when needed, by updateRememberedValue for that same slot, and ConstantsHolder.instance
 * marks a slot that holds nothing yet.
 */
package unnamed;

import android.animation.ArgbEvaluator;

import java.lang.invoke.VarHandle;

public abstract class AnimatedColors {

    public static final ArgbEvaluator evaluator = new ArgbEvaluator();

    // Blends from 0 towards color and packs the ARGB result into the upper 32 bits.
    public static final long argbToLong(float t, int color) {
        // Clamping keeps the fraction in 0..1. For t = 1.5 the fraction becomes 1, the evaluator
        // returns color unchanged, and the result is color shifted left by 32 with the lower 32
        // bits zero.
        float fraction = ResultUtils.coerceInFloat(t, 0.0f, 1.0f);
        Object evaluate = evaluator.evaluate(fraction, 0, Integer.valueOf(color));
        return (long) ((Integer) evaluate).intValue() << 32;
    }

    public static final PercentageValueProvider rememberFloatingState(boolean active, Composer composer) {
        Object parent = composer.rememberedValue();
        Spec companion = ConstantsHolder.instance;
        // The state machine is created only when the slot is empty, so later calls reuse the same
        // instance.
        if (parent == companion) {
            parent = new ContentStateMachine();
            composer.updateRememberedValue(parent);
        }
        ContentStateMachine contentStateMachine = (ContentStateMachine) parent;
        // The non-short-circuit | runs both changed calls every time, so the composer records both
        // values even when the first one already reports a change.
        boolean changed = composer.changed(contentStateMachine) | composer.changed(active);
        Object parent2 = composer.rememberedValue();
        // The supplier is rebuilt when the machine or active changed, or when its slot is still
        // empty.
        if (changed || parent2 == companion) {
            LazySupplier initializeLazy = new LazySupplier(1);
            parent2 = initializeLazy;
            initializeLazy.target = contentStateMachine;
            initializeLazy.flag = active;
            // The fence orders the writes to target and flag before the supplier is stored and can
            // be read through the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(parent2);
        }
        ComposeUtilsKt.registerChangeHandler((LazySupplier) parent2, composer);
        boolean changed2 = composer.changed(contentStateMachine);
        Object parent3 = composer.rememberedValue();
        // The listener depends only on the machine, so a change of active alone keeps the stored
        // listener.
        if (changed2 || parent3 == companion) {
            ChangeListener changeListener = new ChangeListener(0);
            parent3 = changeListener;
            changeListener.state = contentStateMachine;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(parent3);
        }
        ComposeUtilsKt.rememberLatestCallback(contentStateMachine, (Callback2) parent3, composer);
        return contentStateMachine.value;
    }
}
