/*
 * Controls a horizontal offset between 0 and maxOffset that stands for open or closed, with
 * inverted flipping which end counts as open. animateToState and snapToState move it through
 * springAnimator, while onDrag and onRelease drive the attachmentTracker's animators during a
 * gesture. Both programmatic moves first stop the tracker and set it Idle. updateOffset turns an
 * offset into the offset, progress and scale values.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SwipeDismissController {

    public float maxOffset;
    public boolean inverted;
    public boolean enabled;
    public Boolean requestedOpen;
    public SpringAnimator2 springAnimator;
    public AttachmentTracker attachmentTracker;
    public AnimatedValue2 offset;
    public AnimatedValue2 scale;
    public AnimatedValue2 progress;
    public DragState dragState;
    public Callback2 callback;

    public final void animateToState(boolean open) {
        AttachmentTracker tracker = this.attachmentTracker;
        tracker.getClass();
        tracker.phase = DragPhase.Idle;
        tracker.horizontalAnimator.stop();
        tracker.verticalAnimator.stop();
        SpringAnimator2 animator = this.springAnimator;
        // An idle spring is first snapped to the displayed offset so the animation starts there; a
        // running one continues from its own value.
        if (!animator.runState.running) {
            animator.snapTo(this.offset.getValue());
        }
        SpringAnimator2 animator2 = this.springAnimator;
        float target = targetOffset(open);
        ControllerAction updateAction = new ControllerAction(1);
        updateAction.controller = this;
        VarHandle.storeStoreFence();
        ControllerCallback endAction = new ControllerCallback(8);
        endAction.controller = this;
        VarHandle.storeStoreFence();
        SpringAnimator2.animateTo(animator2, target, 0.4f, 0.3f, 0.0f, null, updateAction, endAction, 24);
    }

    public final void onRelease(float velocityX, float velocityY) {
        AttachmentTracker tracker = this.attachmentTracker;
        float target = tracker.maxOffset;
        SpringAnimator2 verticalAnimator = tracker.verticalAnimator;
        SpringAnimator2 horizontalAnimator = tracker.horizontalAnimator;
        // Ignored unless a drag is in progress.
        if (tracker.phase != DragPhase.Drag) {
            return;
        }
        float current = horizontalAnimator.value.getValue();
        float roundedVelocityX = (int) velocityX;
        float roundedVelocityY = (int) velocityY;
        // Without a fling, settle on whichever end is nearer
        float nearest = Math.abs(current) <= Math.abs(target - current) ? 0.0f : target;
        // A fling needs a truncated velocity of at least 1000 and a drag that moved; horizontal
        // wins over vertical. A positive velocity keeps maxOffset, anything else gives 0. With
        // maxOffset 300 at position 120, no fling settles at 0, while vy 1200 after moving goes to
        // 300.
        if (Math.abs(roundedVelocityX) >= 1000.0f && tracker.moved) {
            if (!(roundedVelocityX > 0.0f)) {
                target = 0.0f;
            }
        } else if (!(Math.abs(roundedVelocityY) >= 1000.0f) || !tracker.moved) {
            target = nearest;
        } else if (!(roundedVelocityY > 0.0f)) {
            target = 0.0f;
        }
        tracker.phase = DragPhase.Idle;
        horizontalAnimator.stop();
        verticalAnimator.stop();
        tracker.phase = DragPhase.Attach;
        // Within one pixel of the target, the attachment finishes at once instead of animating.
        if (Math.abs(target - current) < 1.0f) {
            tracker.finishAttachment();
            return;
        }
        // Both animators start with velocity clamped to ±1000, the vertical one going from 0 back
        // to 0, and each ends by calling finishAttachment.
        SpringAnimator2.animateTo(tracker.horizontalAnimator, target, 0.4f, 0.2f, 0.0f, ResultUtils.clamp(velocityX, -1000.0f, 1000.0f), tracker.updateListener,
                new MethodRefAction(0, tracker, AttachmentTracker.class, "finishAttachment", "finishAttachment()V", 0, 8), 8);
        verticalAnimator.snapTo(0.0f);
        SpringAnimator2.animateTo(tracker.verticalAnimator, 0.0f, 0.4f, 0.2f, 0.0f, ResultUtils.clamp(velocityY, -1000.0f, 1000.0f), null,
                new MethodRefAction(0, tracker, AttachmentTracker.class, "finishAttachment", "finishAttachment()V", 0, 9), 40);
    }

    public final void onDrag(float x, float y) {
        AttachmentTracker tracker = this.attachmentTracker;
        DragPhase phase = tracker.phase;
        SpringAnimator2 horizontalAnimator = tracker.horizontalAnimator;
        if (phase == DragPhase.Drag) {
            // moved latches once the pointer has gone 4 or more from the start in either axis.
            tracker.moved = tracker.moved || Math.abs(x - tracker.startX) >= 4.0f || Math.abs(y - tracker.startY) >= 4.0f;
            float target = ResultUtils.clamp(tracker.startOffset + x - tracker.startX, 0.0f, tracker.maxOffset);
            float distance = Math.abs(target - horizontalAnimator.value.getValue());
            if (distance >= 0.01f) {
                boolean running = horizontalAnimator.runState.running;
                // Moves under 0.01 are ignored, and an idle animator starts only for moves of at
                // least 1. A new animation gets an initial velocity of 0; a running one gets null.
                if (running || distance >= 1.0f) {
                    SpringAnimator2.animateTo(horizontalAnimator, target, 0.3f, 0.0f, 0.0f, running ? null : Float.valueOf(0.0f), tracker.updateListener, null, 72);
                }
            }
        }
    }

    public final float targetOffset(boolean open) {
        // Open and not inverted, or closed and inverted, give maxOffset; the other two cases give
        // 0.
        if (open != this.inverted) {
            return this.maxOffset;
        }
        return 0.0f;
    }

    public final void snapToState(boolean open) {
        SpringAnimator2 animator = this.springAnimator;
        animator.stop();
        AttachmentTracker tracker = this.attachmentTracker;
        tracker.getClass();
        tracker.phase = DragPhase.Idle;
        tracker.horizontalAnimator.stop();
        tracker.verticalAnimator.stop();
        animator.snapTo(targetOffset(open));
        // The offset is stored truncated to an int. Progress is 1 when open and 0 otherwise,
        // whatever inverted is, and scale resets to 1.
        float roundedOffset = (int) targetOffset(open);
        this.offset.setValue(roundedOffset);
        float progressValue = open ? 1.0f : 0.0f;
        this.progress.setValue(progressValue);
        this.scale.setValue(1.0f);
    }

    public final void updateOffset(float f, boolean dragging) {
        float fValue;
        AnimatedValue2 animatedValue2 = this.offset;
        animatedValue2.setValue((int) f);
        if (dragging) {
            fValue = f;
        } else {
            fValue = animatedValue2.getValue();
        }
        // While dragging, the ratio uses the raw f; otherwise it uses the value read back from
        // offset after the truncated store.
        float f2 = fValue / this.maxOffset;
        if (this.inverted) {
            f2 = 1.0f - f2;
        }
        float fClamp = ResultUtils.clamp(f2, 0.0f, 1.0f);
        this.progress.setValue(fClamp);
        float f3 = 1.0f;
        if (dragging) {
            // The drag scale is piecewise linear in the unclamped ratio: 1 at 0, peaking at 1.3 at
            // 0.34725848, and back to 1 at 1. A ratio of 0.5 gives about 1.23, and ratios above 1
            // drop below 1.
            if (f2 < 0.34725848f) {
                f3 = ((f2 / 0.34725848f) * 0.29999995f) + 1.0f;
            } else {
                f3 = 1.3f - (((f2 - 0.34725848f) / 0.65274155f) * 0.29999995f);
            }
        }
        this.scale.setValue(f3);
    }
}
