/*
 * Semantics callback that stores text as a one-element list under EventTypes.KEY on the receiver
 * it is given. Kinds 0 and 1 behave the same and also call setRole with 5. Any other kind sets
 * only the key.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class StringPropertySetter implements Callback2 {
    public String text;
    public final int kind;

    public StringPropertySetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                // getClass forces a null check, so a null receiver throws here.
                semanticsPropertyReceiver2.getClass();
                KProperty[] reflectCallableArr = SyntheticOwner.ownerHandles;
                semanticsPropertyReceiver2.set(EventTypes.KEY, ExceptionUtils.listOf(this.text));
                SyntheticOwner.setRole(semanticsPropertyReceiver2, 5);
                return unit;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver3.getClass();
                KProperty[] reflectCallableArr2 = SyntheticOwner.ownerHandles;
                semanticsPropertyReceiver3.set(EventTypes.KEY, ExceptionUtils.listOf(this.text));
                SyntheticOwner.setRole(semanticsPropertyReceiver3, 5);
                return unit;
            default:
                KProperty[] reflectCallableArr3 = SyntheticOwner.ownerHandles;
                ((SemanticsPropertyReceiver) obj).set(EventTypes.KEY, ExceptionUtils.listOf(this.text));
                return unit;
        }
    }
}
