// Stands in for the Compose UI: IntSize, a width and a height packed in one long (width high, height low), boxed.
package unnamed;

/** A boxed packed size; value and packed are the same long. */
public final class PageInfo {
    public final long value;
    public final long packed;

    public PageInfo(long value) {
        this.value = value;
        this.packed = value;
    }

    public static PageInfo box(long value) {
        return new PageInfo(value);
    }

    public static PageInfo of(long value) {
        return new PageInfo(value);
    }

    public static PageInfo create(long value) {
        return new PageInfo(value);
    }

    public static boolean sameSize(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageInfo && ((PageInfo) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PageInfo(" + (int) (value >> 32) + " x " + (int) value + ")";
    }
}
