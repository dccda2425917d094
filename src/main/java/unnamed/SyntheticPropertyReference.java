/*
 * A property reference with no receiver, owned by SyntheticOwner. The public constructor passes
 * flags 1, so synthetic is false there. Reading the property through get or invoke runs
 * ensureNotSynthetic. That check throws for synthetic references. It also throws when reflection
 * resolves to this object.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;

public final class SyntheticPropertyReference extends PropertyReference1 {
    /** Set from bit 1 of the reference flags: a synthetic Java property. */
    public final boolean synthetic;

    public SyntheticPropertyReference(String str, String str2) {
        // Flags 1 leaves bit 1 clear, so 1 & 2 = 0 and synthetic is false.
        this(str, str2, 1);
    }

    private SyntheticPropertyReference(String str, String str2, int flags) {
        super(CallableReference.NO_RECEIVER, SyntheticOwner.class, str, str2, flags);
        this.synthetic = (flags & 2) == 2;
    }

    @Override
    public final KCallable computeReflected() {
        // The reflection factory answers the reference itself.
        return this;
    }

    /** Reading the property goes through invoke. */
    @Override
    public final Object get(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        ensureNotSynthetic();
        // Because computeReflected returns this, compute() gives this object, and
        // ensureNotSynthetic throws KotlinReflectionNotSupportedError before this line is reached.
        throw null;
    }

    public final void ensureNotSynthetic() {
        if (this.synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        // compute() comes from CallableReference and stores the computeReflected result, here this
        // object.
        KCallable resolveReflection = compute();
        if (resolveReflection == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) resolveReflection).ensureNotSynthetic();
    }
}
