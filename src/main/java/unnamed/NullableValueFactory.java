package unnamed;

// Registration whose subscription records whether the instance is null
public final class NullableValueFactory extends Registration {

    public NullableValueFactory(Object provider) {
        super(provider);
    }

    @Override
    public final Subscription create(Object instance) {
        // Whether the instance is null is read once, when the subscription is created.
        return new Subscription(this, instance, instance == null,
                null, null, false);
    }
}
