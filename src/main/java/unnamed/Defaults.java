package unnamed;

public abstract class Defaults {

    public static final SpecDefaults defaultSpec;

    static {
        // Reading DispatchersHolder.INSTANCE makes that class initialize before defaultSpec is
        // assigned.
        DefaultDispatcher2 dispatcher = DispatchersHolder.INSTANCE;
        defaultSpec = SpecDefaultsLoader.SPEC;
    }
}
