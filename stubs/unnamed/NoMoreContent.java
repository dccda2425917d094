// Stands in for the Compose foundation: the empty beyond-bounds scope of a lazy layout, which has
// no more content to lay out.
package unnamed;

/** A beyond-bounds scope with nothing more to show. */
public final class NoMoreContent implements AvailabilityCheck {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
