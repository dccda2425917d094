package unnamed;

/** The colours a TopAppBarScaffold is drawn in, handed through to it unread. */
public final class ScaffoldColors {
}
