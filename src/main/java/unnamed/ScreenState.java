package unnamed;

/**
 * The result of the settings screen's status check, shown by its text; null while unchecked.
 */
public abstract class ScreenState {
}
