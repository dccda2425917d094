/*
 * The single shared instance stands for a check in progress.
 */
package unnamed;

/**
 * The status check is running.
 */
public final class PendingState extends ScreenState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Checking";
    }
}
