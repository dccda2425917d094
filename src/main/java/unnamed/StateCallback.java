package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class StateCallback implements Callback2 {
    public final int kind;
    public MutableValue state;

    public StateCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 4 store an Offset2 into state and return Unit; any other kind wraps state in a new
     * Wrapper. getClass() rejects a null argument with a NullPointerException.
     */
    @Override
    public final Object invoke(Object object) {
        MutableValue wrapped = state;
        switch (kind) {
            case 0:
            case 4: {
                Offset2 offset2 = (Offset2) object;
                offset2.getClass();
                wrapped.setValue(offset2);
                return Unit.INSTANCE;
            }

            default: {
                Payload it = (Payload) object;
                it.getClass();

                Wrapper node = new Wrapper(7);
                node.target = wrapped;
                VarHandle.storeStoreFence();
                return node;
            }
        }
    }
}
