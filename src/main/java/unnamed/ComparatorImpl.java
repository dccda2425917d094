package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders indices by the float values at those indices; kind is the decompiled lambda's
 * switch and has one case.
 */
public final class ComparatorImpl implements Comparator {
    public final int kind;
    public List values;

    public ComparatorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        float first = ((Number) this.values.get(((Number) a).intValue())).floatValue();
        float second = ((Number) this.values.get(((Number) b).intValue())).floatValue();
        return Float.compare(first, second);
    }
}
