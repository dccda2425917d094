// Stands in for the Compose foundation and animation core: Arrangement.Top/Start, spring(), and the
// collections helper throwIndexOverflow.
package unnamed;

/** Arrangements, spring specs and the index-overflow check. */
public final class LayoutHelpers {
    public static final VerticalArrangement arrangementTop = new VerticalArrangement("Top");
    public static final VerticalArrangement arrangementStart = new VerticalArrangement("Start");

    private LayoutHelpers() {
    }

    public static SpringSpecification spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpecification(dampingRatio, stiffness, visibilityThreshold);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
