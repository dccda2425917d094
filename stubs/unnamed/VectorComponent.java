// Stands in for the Compose UI graphics: VectorComponent, a vector's root group (b), name (c), dirty
// flag (d), draw cache (e), invalidate callback (f), colour filter and viewport size states (g, i),
// last draw size (j), root scale (k, l) and draw block (m).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The drawn vector of a vector painter. */
public final class VectorComponent {
    public GroupComponent b;
    public String c;
    public boolean d;
    public DrawCache e;
    public Function0 f;
    public MutableState g;
    public MutableState i;
    public long j;
    public float k;
    public float l;
    public Function1 m;
}
