package unnamed;

/**
 * Plain holder of a value and its key. Both fields start null.
 */
public final class KeyedPair implements jl {
    public q40 value;
    public jl key;
}
