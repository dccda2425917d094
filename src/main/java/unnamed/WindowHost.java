package unnamed;

/** A view that owns a dialog window's content and adjusts the insets it passes on to its child. */
public interface WindowHost {
    WindowInsetsCompat applyWindowInsets(WindowInsetsCompat windowInsets);
}
