/*
 * Reports whether holder has more content for the item currently held by key at index; all three
 * fields must be set before isAvailable runs.
 */
package unnamed;

public final class KeyedAvailability implements AvailabilityCheck {

    public LazyListLayout holder;

    public int index;

    public AnchorHolder key;

    @Override
    public final boolean isAvailable() {
        return holder.hasMoreContent((ItemInfo) key.current, index);
    }
    public KeyedAvailability() {
    }
}
