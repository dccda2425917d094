// Stands in for the Compose runtime: a range of groups with the index of its critical child.
package unnamed;

/** A range at index, with its tag and critical child index. */
public class CriticalRange {
    public final int index;
    public final RangeTag tag;
    public final Integer criticalIndex;

    public CriticalRange(int index, RangeTag tag, Integer criticalIndex) {
        this.index = index;
        this.tag = tag;
        this.criticalIndex = criticalIndex;
    }
}
