/*
 * Sets DEFAULT_VALUE to 0 and builds a ConstantsMarker(0) when the class loads.
 */
package unnamed;

public abstract class Constants {
    static {
        DEFAULT_VALUE = 0;
        new ConstantsMarker(0);
    }

    public static final int DEFAULT_VALUE;
}
