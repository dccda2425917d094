/*
 * Lazily scales the percentage reached through state by 1/10000, so 2500 gives 0.25.
 */
package unnamed;

public final class PercentageValueProvider implements Lazy {
    public ContentStateMachine state;

    @Override
    public final Object getValue() {
        return state.holder.content.getPercentage() / 10000.0f;
    }
}
