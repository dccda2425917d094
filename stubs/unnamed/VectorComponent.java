// Stands in for the Compose UI graphics: VectorComponent, a vector's root group, name, dirty flag,
// draw cache, invalidate callback, colour filter and viewport size states, last draw size, root
// scale and draw block.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The drawn vector of a vector painter. */
public final class VectorComponent {
    public GroupComponent root;
    public String name;
    public boolean isDirty;
    public DrawCache cacheDrawScope;
    public Function0 invalidateCallback;
    public MutableState intrinsicColorFilter;
    public MutableState viewportSize;
    public long previousDrawSize;
    public float rootScaleX;
    public float rootScaleY;
    public Function1 drawVectorBlock;
}
