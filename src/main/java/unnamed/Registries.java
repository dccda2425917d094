/*
 * Creates two shared static instances once, at class load: a TypedRegistration from ChannelFactory
 * wrapping a Recorder, and a Sink published after a store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class Registries {
    public static final TypedRegistration REGISTRATION;
    public static final Sink SINK;

    static {
        TypedRegistration registration = ChannelFactory.create(new Recorder(17));
        REGISTRATION = registration;
        Sink sink = new Sink();
        VarHandle.storeStoreFence();
        SINK = sink;
    }
}
