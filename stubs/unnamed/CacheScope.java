// Stands in for the Compose UI: CacheDrawScope, the scope a drawWithCache build block runs in: the
// size, layout direction and density the cache is built for (params), and the draw result it keeps.
package unnamed;

/** The scope of a cached draw block's build. */
public class CacheScope implements DensityScope {
    /** The draw scope whose size, direction and density the cache is built for. */
    public DrawScope params;
    /** The draw result the build block returned last. */
    public Object result;

    @Override
    public float getDensity() {
        return params.getDensity();
    }

    @Override
    public float getFontScale() {
        return params.getFontScale();
    }
}
