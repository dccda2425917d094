/*
 * Navigation state holding the latest event. Equality needs exactly the same class and equal
 * events, and toString always reports direction -1.
 */
package unnamed;

public final class InProgressState extends ChannelUtils {

    public NavigationEventData latestEvent;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || InProgressState.class != obj.getClass()) {
                return false;
            }
            if (!ColorTransformFactory.valuesEqual(this.latestEvent, ((InProgressState) obj).latestEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the event's hash minus 31, so latestEvent must be non-null here.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
