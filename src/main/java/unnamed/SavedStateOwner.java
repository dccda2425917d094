package unnamed;

/**
 * Owns a saved-state registry and the lifecycle that drives it.
 */
public interface SavedStateOwner {
    BoundsPair getSavedStateRegistry();

    OwnerLifecycle getLifecycle();
}
