// Stands in for the Compose foundation: an R8-merged helper class, of which the code uses one
// kind-numbered instance that nothing here reads (MutationPolicy.FACTORY_3).
package unnamed;

/** A block chosen by kind. */
public final class k8 {
    public final int kind;

    public k8(int kind) {
        this.kind = kind;
    }
}
