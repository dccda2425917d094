package unnamed;

/**
 * A state record that can be checked for validity and staleness and copied as a snapshot.
 */
public interface StateHolder {
    boolean isValid();

    StateHolder snapshot();

    boolean isStale();
}
