// Stands in for androidx.collection: ScatterMap's shared empty metadata group.
package unnamed;

/** The metadata of an empty scatter map: every slot empty, then the sentinel. */
public final class ScatterDefaults {
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    private ScatterDefaults() {
    }
}
