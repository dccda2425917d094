/*
 * Uses two remembered composer slots, in this order: the animator, then a one-element boolean
 * array holding the last target. An animation launches only when expanded differs from that
 * target. Visibility turns true at once on expand, but turns false only after a collapse animation
 * completes normally.
 */
package unnamed;

import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Remembers a menu's PanelAnimator and runs its show/hide animation whenever expanded changes:
 * the panel is shown from the start of an expand, and stays shown until a collapse has finished.
 */
public final class PanelAnimators {
    private PanelAnimators() {
    }

    public static PanelAnimator rememberPanelAnimator(boolean expanded, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        // The states are built only when the slot holds ConstantsHolder.instance, which is on the
        // first composition; later compositions reuse the same animator.
        if (remembered == ConstantsHolder.instance) {
            PanelAnimator animator = new PanelAnimator();
            animator.visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            animator.pathState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            animator.offsetX = SnapshotStateKt.mutableStateOf(AnimationStateKt.AnimationState(0.0f, 0.0f, Long.MIN_VALUE, Long.MIN_VALUE, false), SnapshotStateKt.structuralEqualityPolicy());
            animator.offsetY = SnapshotStateKt.mutableStateOf(AnimationStateKt.AnimationState(0.0f, 0.0f, Long.MIN_VALUE, Long.MIN_VALUE, false), SnapshotStateKt.structuralEqualityPolicy());
            animator.velocity = SnapshotStateKt.mutableStateOf(AnimationStateKt.AnimationState(0.0f, 0.0f, Long.MIN_VALUE, Long.MIN_VALUE, false), SnapshotStateKt.structuralEqualityPolicy());
            remembered = animator;
            composer.updateRememberedValue(remembered);
        }
        PanelAnimator animator = (PanelAnimator) remembered;
        Object rememberedTarget = composer.rememberedValue();
        if (rememberedTarget == ConstantsHolder.instance) {
            // Because the target starts at false, a first composition with expanded false launches
            // nothing, while one with expanded true animates.
            rememberedTarget = new boolean[] {false};
            composer.updateRememberedValue(rememberedTarget);
        }
        boolean[] lastTarget = (boolean[]) rememberedTarget;
        MutableState<Boolean> visible = animator.visibleState;
        if (expanded) {
            visible.setValue(Boolean.TRUE);
        }
        if (expanded != lastTarget[0]) {
            lastTarget[0] = expanded;
            Job job = ComposeUtils.launch((Function2) (scope, continuation) -> animator.animateTo(expanded, (kotlin.coroutines.Continuation) continuation));
            job.invokeOnCompletion(cause -> {
                // cause is null only on normal completion, so a cancelled or failed animation
                // leaves visibility as it was. expanded is captured per launch: a finished
                // collapse sets false, and a finished expand sets true again.
                if (cause == null) {
                    visible.setValue(expanded);
                }
                return Unit.INSTANCE;
            });
        }
        return animator;
    }
}
