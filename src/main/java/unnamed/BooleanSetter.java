/*
 * Action that passes value to continuation and returns Unit. For kind 0 it passes value as it is.
 * For any other kind it passes the negated value. continuation must be set before invoke is
 * called.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanSetter implements ActionProvider {

    public Callback2 continuation;
    public boolean value;
    public final int kind;

    public BooleanSetter(int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean value = this.value;
        Callback2 cont = this.continuation;
        switch (kind) {
            case 0:
                cont.invoke(value);
                break;
            default:
                cont.invoke(!value);
                break;
        }
        return unit;
    }
}
