package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments, the project's name for Kotlin's Function0. Callers that name the
 * call otherwise reach invoke through the default methods.
 */
public interface ActionProvider extends Function0<Object> {
}
