package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws the exception of a when-expression that matched no branch.
 */
public final class ErrorHelpers {

    private ErrorHelpers() {
    }

    public static final void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
