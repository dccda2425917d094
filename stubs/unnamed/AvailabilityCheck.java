// Stands in for the Compose UI: BeyondBoundsLayout.BeyondBoundsScope, which tells whether more items
// are available beyond the visible bounds.
package unnamed;

/** Whether more content is available. */
public interface AvailabilityCheck {
    boolean isAvailable();
}
