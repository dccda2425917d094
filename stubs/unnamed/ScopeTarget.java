// Stand-in for one scope entry of the libxposed service client (not served): a package that the
// framework loads the module into.
package unnamed;

/**
 * A package in the module's scope.
 */
public final class ScopeTarget {
    public final String packageName;

    public ScopeTarget(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
