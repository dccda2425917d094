package unnamed;

import kotlin.Unit;

/**
 * The kit's animated on/off state (AnimatedColors.rememberFloatingState): a percentage from 0
 * (off) to 10000 (on) that a spring moves to the state last asked for; value reads it as a
 * fraction. The host draws no frames, so a move settles at its target as it starts.
 */
public final class ContentStateMachine {
    /** The machine's current content, in one cell. */
    public static final class Holder {
        public Content content = new Content(0.0f);
    }

    /** One content of the machine: the percentage reached, 0 off to 10000 on. */
    public static final class Content {
        public final float percentage;

        public Content(float percentage) {
            this.percentage = percentage;
        }

        public float getPercentage() {
            return percentage;
        }
    }

    public final Holder holder = new Holder();
    /** The percentage as a fraction (0 to 1), the state composables read. */
    public final PercentageValueProvider value = new PercentageValueProvider();
    private final SpringAnimator2 spring = new SpringAnimator2();

    public ContentStateMachine() {
        value.state = this;
        // Every value the spring passes through becomes the current content.
        spring.onValueChange = percentage -> {
            holder.content = new Content(((Float) percentage).floatValue());
            return Unit.INSTANCE;
        };
    }

    /**
     * Moves to on (10000) or off (0): springs there when animate is set, otherwise jumps. onEnd,
     * when given, runs once the percentage has arrived.
     */
    public final void setState(boolean on, boolean animate, ActionProvider onEnd) {
        float target = on ? 10000.0f : 0.0f;
        if (animate) {
            SpringAnimator2.animateTo(spring, target, 1.0f, 0.3f, 0.0f, null, null, onEnd, 56);
            return;
        }
        spring.snapTo(target);
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    /**
     * setState with Kotlin's defaults (mask 6: animate left at true, onEnd unset).
     */
    public static void update(ContentStateMachine machine, boolean on, int mask) {
        machine.setState(on, true, null);
    }

    /** Stops a running move where it is (the composable that remembered the machine has left). */
    public final void stop() {
        spring.stop();
    }
}
