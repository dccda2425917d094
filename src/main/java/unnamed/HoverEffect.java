package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row's interaction effect: a disabled row shows neither hover nor press, so both of its
 * animations go to 0; an enabled row follows its interaction source (the host sends none).
 */
public final class HoverEffect implements Function2 {
    public final boolean enabled;
    public final InteractionTracker interactions;
    public final ZoneRegistry primaryAnimation;
    public final ZoneRegistry secondaryAnimation;

    public HoverEffect(boolean enabled, InteractionTracker interactions, ZoneRegistry primaryAnimation, ZoneRegistry secondaryAnimation, Object completion) {
        this.enabled = enabled;
        this.interactions = interactions;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean active = enabled && !interactions.interactions.isEmpty();
        primaryAnimation.animateTo(active ? 1.0f : 0.0f);
        secondaryAnimation.animateTo(active ? 1.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
