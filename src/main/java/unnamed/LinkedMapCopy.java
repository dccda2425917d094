package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends dt {
    /**
     * Copies the source entries into this map in their iteration order; a null source throws
     * NullPointerException.
     */
    public LinkedMapCopy(dt source) {
        source.getClass();
        LinkedHashMap entries = source.a;
        this.a.putAll(entries);
    }
}
