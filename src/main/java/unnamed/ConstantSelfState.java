/*
 * State node that always reports itself valid and not stale, and is its own snapshot.
 */
package unnamed;

public final class ConstantSelfState extends StateNode implements StateHolder {
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final ConstantSelfState snapshot() {
        return this;
    }

    @Override
    public final boolean isStale() {
        return false;
    }
}
