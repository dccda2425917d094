// Stands in for the Compose foundation: an R8-merged helper class, of which the code uses the
// throw helpers of the lazy list's beyond-bounds layout and one kind-numbered instance that
// nothing here reads (MutationPolicy.FACTORY_3).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw helpers, and a block chosen by kind. */
public final class k8 {
    public final int kind;

    public k8(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalStateException with message. */
    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum found no branch. */
    public static void j() {
        throw new NoWhenBranchMatchedException();
    }
}
