// Stands in for the Compose UI: FocusProperties, the setters a focus-properties block calls.
package unnamed;

/** What a focus-properties block may set. */
public interface ListenerSetter {
    void setStartHandler(TouchListener touchListener);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setDensity(Rect2 rect);

    void setEndHandler(TouchListener touchListener);
}
