package unnamed;

/**
 * The card chosen from the notification (null when none) and how.
 */
public final class CardSelection {
    public SelectionKind kind;
    public PlayerCard card;
}
