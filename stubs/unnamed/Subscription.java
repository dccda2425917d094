// Stands in for the Compose runtime: ProvidedValue, a value provided for a composition-local key.
package unnamed;

/** A provided value for a key. */
public class Subscription {
    public final Registration local;
    public final Object value;
    public final boolean isExplicitNull;
    public final MutationPolicy policy;
    public final Object state;
    public final boolean canOverride;

    public Subscription(Registration local, Object value, boolean isExplicitNull, MutationPolicy policy, Object state, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.isExplicitNull = isExplicitNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }

    public Object getValue() {
        return value;
    }
}
