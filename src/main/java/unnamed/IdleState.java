/*
 * Singleton state object whose only behavior is printing itself as Idle().
 */
package unnamed;

public final class IdleState extends ChannelUtils {
    public static final IdleState instance = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
