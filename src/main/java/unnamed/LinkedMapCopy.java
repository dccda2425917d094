/*
 * Copies all of source.a into this.a; a null source throws NullPointerException.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends CreationExtrasBase {
    public LinkedMapCopy(CreationExtrasBase source) {
        source.getClass();
        LinkedHashMap entries = source.a;
        this.a.putAll(entries);
    }
}
