/*
 * Transformer that passes each incoming Number to target as a float and returns Unit without
 * suspending; both mode branches act the same.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FloatCallbackAdapter implements Transformer {

    public FloatConsumer target;

    public FloatCallbackAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object newValue, Continuation continuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Any Number is accepted, so an Integer 3 arrives as 3.0f; a value that is not a
                // Number throws ClassCastException.
                float floatValue = ((Number) newValue).floatValue();
                this.target.accept(floatValue);
                return unit;
            }
            default: {
                float floatValue = ((Number) newValue).floatValue();
                this.target.accept(floatValue);
                return unit;
            }
        }
    }

    public final int mode;
}
