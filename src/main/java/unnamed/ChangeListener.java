package unnamed;

import kotlin.Unit;

/**
 * The floating state's effect (kind 0), keyed to its ContentStateMachine: the disposer it returns
 * stops the machine's running move when the composable leaves.
 */
public final class ChangeListener implements Callback2 {
    public final int kind;
    public ContentStateMachine state;

    public ChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        ContentStateMachine machine = this.state;
        return (ActionProvider) () -> {
            machine.stop();
            return Unit.INSTANCE;
        };
    }
}
