package unnamed;

/**
 * One capsule card of the live-alert notification: its player id and the package that plays it
 * (null when blank or missing).
 */
public final class PlayerCard {
    public String playerId;
    public String packageName;

    @Override
    public String toString() {
        return "PlayerCard(playerId=" + playerId + ", packageName=" + packageName + ")";
    }
}
