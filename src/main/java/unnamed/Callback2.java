package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback, the project's name for Kotlin's Function1. Callers that name the call
 * otherwise reach invoke through the default methods.
 */
public interface Callback2 extends Function1<Object, Object> {

    default Object report(Object value) {
        return invoke(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }
}
