package unnamed;

import kotlin.Unit;

/** The pressed indicator's reset (kind 15): no row is pressed and the indicator leaves its row. */
public final class IndicatorReset implements ActionProvider {
    public final int kind;
    public NullableIntState pressedIndex;
    public NullableIntState indicatorIndex;

    public IndicatorReset(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pressedIndex.setValue(null);
        indicatorIndex.setValue(null);
        return Unit.INSTANCE;
    }
}
