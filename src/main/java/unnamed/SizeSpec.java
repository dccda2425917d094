/*
 * Size limits and scale; max height defaults to Float.MAX_VALUE, and default size to
 * ReflectUtils.a(48, 48).
 */
package unnamed;

public interface SizeSpec {

    long getMinSize();

    float getScale();

    long getMaxSize();

    default float getMaxHeight() {
        return Float.MAX_VALUE;
    }

    default long getDefaultSize() {
        return ReflectUtils.a(48.0F, 48.0F);
    }
}
