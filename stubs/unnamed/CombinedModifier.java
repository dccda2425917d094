// Stands in for the Compose UI: CombinedModifier, two modifiers joined by then.
package unnamed;

import java.util.Objects;

/** The outer modifier followed by the inner one. */
public final class CombinedModifier implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public CombinedModifier(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier combined && outer.equals(combined.outer) && inner.equals(combined.inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }
}
