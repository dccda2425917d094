/*
 * A Registration whose subscribe and descriptor behavior depends on kind, using value as extra
 * data. Kinds 0 and 1 need a Binding in value for descriptor. Other kinds need a MutationPolicy in
 * value for subscribe.
 */
package unnamed;

public final class TypedRegistration extends Registration {
    public Object value;
    public final int kind;

    public TypedRegistration(ActionProvider actionProvider, int i) {
        super(actionProvider);
        this.kind = i;
    }

    @Override
    public final Subscription subscribe(Object obj) {
        switch (this.kind) {
            case 0:
                // The third argument is true exactly when obj is null. Kinds 0 and 1 differ only
                // in the last flag.
                return new Subscription(this, obj, obj == null, null, null, true);
            case 1:
                return new Subscription(this, obj, obj == null, null, null, false);
            default:
                // Casts value to MutationPolicy, so a value of another type throws
                // ClassCastException.
                return new Subscription(this, obj, obj == null, (MutationPolicy) this.value, null, true);
        }
    }

    @Override
    public Descriptor descriptor() {
        switch (this.kind) {
            case 0:
                return (Binding) this.value;
            case 1:
                return (Binding) this.value;
            default:
                return super.descriptor();
        }
    }
}
