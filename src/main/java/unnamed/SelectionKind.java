package unnamed;

/**
 * How the card to follow was chosen, or why none was.
 */
public enum SelectionKind {
    EMPTY,
    AMBIGUOUS,
    ONLY_CAPSULE_CARD,
    ACTIVE_PLAYER_ID,
    ACTIVE_PLAYER_NOT_PRESENT
}
