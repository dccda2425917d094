/*
 * Holds a shared instance and a static NoOpMarker table, both created once when the class
 * initializes.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ShiftTableHolder {
    public static final ShiftTableHolder instance = new ShiftTableHolder();
    public static final NoOpMarker table;

    static {
        NoOpMarker noOpMarker = new NoOpMarker();
        ExceptionUtils.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        // The store-store fence orders the marker's construction before it is published in the
        // static field.
        VarHandle.storeStoreFence();
        table = noOpMarker;
    }
}
