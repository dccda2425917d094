package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that narrows its own limit instead of being wrapped again by take.
 */
public interface Limitable {
    Sequence take(int count);
}
