package unnamed;

/** The result of measuring a layout: its size, and the step that places its children. */
public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    void placeChildren();
}
