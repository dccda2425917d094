package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The state of a saved-state registry: its owner, where the restored state comes from, the key
 * factory, the registered callbacks, and whether saving is allowed (from start to stop).
 */
public final class ResumedState {
    public SavedStateOwner owner;
    public Function0 restoredStateSupplier;
    public Object keyFactory;
    public Object callbacks;
    public boolean isAllowingSavingState;
}
