/*
 * Holds two composable bodies in one class, picked by arity: 0 draws a settings row from a
 * MutableValue target, and any other value draws a titled header for a TerraMoorApp target.
 * Callers set target and flag, then invoke the lambda with a Composer and an Integer of changed
 * bits. Each branch either skips its group, or remembers an action object in the composer's
 * current slot and passes it on as the ActionProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.lang.invoke.VarHandle;

import shop.terramoor.github.io.settings.TerraMoorApp;

public final class AppSettingsLambda implements Function2 {
    public final int arity;
    public Object target;
    public boolean flag;

    public AppSettingsLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (arity) {
            default -> {
                var app = (TerraMoorApp) target;
                var m = (Composer) p1;
                int bits = (Integer) p2;
                var s0 = (bits & 0b11) == 0b10;
                if (m.shouldExecute(bits & 0b01, !s0)) {
                    String stringResource = ChannelUtils.stringResource(2131427405, m);
                    boolean changed = m.changedInstance(app);
                    Object instance2 = m.rememberedValue();
                    // The action is rebuilt when the app instance changed or the slot still holds
                    // the empty sentinel, so it never keeps a stale app.
                    if (changed || instance2 == ConstantsHolder.instance) {
                        var action = new AppAction(4);
                        instance2 = action;
                        action.first = app;
                        // The fence keeps the write to action.first ordered before the store that
                        // publishes the action into the slot.
                        VarHandle.storeStoreFence();
                        m.updateRememberedValue(instance2);
                    }
                    ExceptionUtils.renderTitle(null, stringResource, null, null, null, null, null, null, null, null, (ActionProvider) instance2, null, false, flag, m, 0, 0, 48125);
                } else {
                    m.skipToGroupEnd();
                }
            }
            case 0 -> {
                final Composer c = (Composer) p1;
                int bits = (Integer) p2;
                var m = c;
                var s0 = (bits & 0b11) == 0b10;
                if (m.shouldExecute(bits & 0b01, !s0)) {
                    MutableValue stateImpl = (MutableValue) this.target;
                    Object instance2 = m.rememberedValue();
                    // Only the empty sentinel triggers creation, so the first StateAction is
                    // reused for as long as the slot lives.
                    if (instance2 == ConstantsHolder.instance) {
                        instance2 = new StateAction(6);
                        ((StateAction) instance2).state = stateImpl;
                        VarHandle.storeStoreFence();
                        m.updateRememberedValue(instance2);
                    }
                    ComposeHelpersKt.SettingsRow(!flag, (ActionProvider) instance2, m, 48);
                } else {
                    m.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
