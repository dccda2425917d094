package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class Defaults {

    public static final SpecDefaults defaultSpec;

    static {
        // Reading Dispatchers.INSTANCE makes that class initialize before defaultSpec is
        // assigned.
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        defaultSpec = SpecDefaultsLoader.SPEC;
    }
}
