package unnamed;

/** The state a content box (ContentComposables.Content) is composed for, handed through to its restart block unread. */
public final class ContentState {
}
