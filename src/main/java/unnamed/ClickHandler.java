package unnamed;

import kotlin.Unit;

/**
 * The menu's dismiss request: drops the list's press and indicator and hands the request on
 * while the menu is expanded.
 */
public final class ClickHandler implements ActionProvider {
    public final boolean expanded;
    public final TargetChannel state;
    public final ActionProvider onDismissRequest;

    public ClickHandler(boolean expanded, TargetChannel state, ActionProvider onDismissRequest) {
        this.expanded = expanded;
        this.state = state;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Object invoke() {
        state.reset();
        if (expanded) {
            onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
