package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders values by where they stand in order; kind is the decompiled lambda's switch and has one
 * case.
 */
public final class IndexOrderComparator implements Comparator {
    public final int kind;
    public List order;

    public IndexOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(this.order.indexOf(a), this.order.indexOf(b));
    }
}
