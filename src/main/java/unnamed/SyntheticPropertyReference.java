package unnamed;

/**
 * A property reference whose invoke never returns normally. Calling it either throws from
 * ensureNotSynthetic or throws a NullPointerException.
 */
public final class SyntheticPropertyReference extends PropertyReference implements ReflectCallable, Callback2 {
    public SyntheticPropertyReference(String str, String str2) {
        super(UnboundReceiver.INSTANCE, SyntheticOwner.class, str, str2, 1);
    }

    @Override
    public final ReflectionResult reflect() {
        ReflectionFactory.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        ensureNotSynthetic();
        throw null;
    }

    /**
     * Throws for synthetic properties or when no reflection implementation is found. Otherwise it
     * repeats the check on the resolved reference.
     */
    public final void ensureNotSynthetic() {
        if (this.synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectionResult resolveReflection = resolveReflection();
        if (resolveReflection == this) {
            throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) resolveReflection).ensureNotSynthetic();
    }
}
