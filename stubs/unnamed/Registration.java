// Stands in for the Compose runtime: CompositionLocal (ProvidableCompositionLocal), a key whose
// default value comes from its default factory until a provider supplies another value.
package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition-local key with its default factory. */
public abstract class Registration {
    public final Object defaultFactory;
    private boolean defaultRead;
    private Object defaultValue;

    public Registration(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value provided for this key: value, whether it is an explicit null, and the policy. */
    public Subscription subscribe(Object value) {
        return new Subscription(this, value, value == null, null, null, true);
    }

    public Subscription create(Object value) {
        return subscribe(value);
    }

    /** CompositionLocal.provides: the value to provide for this key to a CompositionLocalProvider. */
    public Subscription provides(Object value) {
        return create(value);
    }

    /** The holder of the default value, read without a provider map. */
    public Descriptor descriptor() {
        return context -> getDefaultValue();
    }

    /** The default value, made once by the default factory. */
    public Object getDefaultValue() {
        if (!defaultRead) {
            if (defaultFactory instanceof Function0 factory) {
                defaultValue = factory.invoke();
            } else if (defaultFactory instanceof Descriptor holder) {
                defaultValue = holder.read(null);
            }
            defaultRead = true;
        }
        return defaultValue;
    }
}
