// Stands in for the Compose runtime: the SlotTable group-array accessors (5 ints per group).
package unnamed;

/** Reads fields of the packed groups array. */
public final class GroupArrays {
    private GroupArrays() {
    }

    /** The group's first data index (its 5th int). */
    public static int dataIndex(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
