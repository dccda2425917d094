/*
 * Action that sets its ToggleState's active flag to false and returns Unit; both kind branches do
 * the same.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAction implements ActionProvider {
    /**
     * Must be set before invoke runs.
     */
    public ToggleState state;
    public final int kind;

    public ResetAction(int kind) { this.kind = kind; }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                state.active = false;
                return Unit.INSTANCE;
            default:
                state.active = false;
                return Unit.INSTANCE;
        }
    }
}
