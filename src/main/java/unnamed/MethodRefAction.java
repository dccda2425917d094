/*
 * Each call to invoke looks up a public no-argument method on owner by name and runs it against
 * receiver. The arity, signature, flags and kind fields are stored but never read here.
 */
package unnamed;

/**
 * A bound reference to a no-argument method (Kotlin's receiver::method): calling it runs the
 * named method on the receiver.
 */
public final class MethodRefAction implements ActionProvider {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public MethodRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            // getMethod finds only public methods, inherited ones included. A method that is
            // missing or inaccessible, or that throws, surfaces as an IllegalStateException
            // wrapping the reflective exception.
            owner.getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The method's own return value is dropped, so callers always get Unit.
        return kotlin.Unit.INSTANCE;
    }
}
