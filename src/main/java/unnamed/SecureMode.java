package unnamed;

/** Whether a popup or sheet window is secure: as its parent, never, or always. */
public enum SecureMode {
    Inherit,
    SecureOff,
    SecureOn
}
