/*
 * Mutable holder for one coroutine Job reference, which is null until it is assigned.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ShapeHolder {
    public Job job;
}
