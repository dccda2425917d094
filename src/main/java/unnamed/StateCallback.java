package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class StateCallback implements Callback2 {
    public final int kind;
    public FlingPhysics state;

    public StateCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 stores an Offset2 into state and returns Unit; any other kind wraps state in a new
     * Wrapper. getClass() rejects a null argument with a NullPointerException.
     */
    @Override
    public final Object invoke(Object object) {
        FlingPhysics wrapped = state;
        switch (kind) {
            case 0: {
                Offset2 offset2 = (Offset2) object;
                offset2.getClass();
                wrapped.offset = offset2;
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
