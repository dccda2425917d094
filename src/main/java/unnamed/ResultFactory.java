package unnamed;

public interface ResultFactory {
    /**
     * Builds one Outcome for the given BoundsPair constraints.
     */
    Outcome create(BoundsPair constraints);
}
