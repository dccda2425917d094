package unnamed;

/**
 * Thrown when replaying recorded node operations fails; it keeps the operation stack, the index of
 * the failing operation, the operands and the nodes cleared so far.
 */
public final class OpApplyException extends RuntimeException {
    public ObjectStack objects;
    public ObjectStack recorded;
    public RangeStack ops;
    public int opIndex;

    public OpApplyException(Throwable cause) {
        super(cause);
    }
}
