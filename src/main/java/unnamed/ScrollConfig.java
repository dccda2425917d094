package unnamed;

/** How the popup's content scrolls when it is taller than the window (the default: plainly). */
public final class ScrollConfig {
}
