/*
 * Shared size constants of 52, 28 and 14, plus a default Padding built from 12, 4, 12, 4, all
 * fixed when the class loads.
 */
package unnamed;

public abstract class SpotlightDefaults {
    public static final float LargeSize;
    public static final float MediumSize;
    public static final float SmallSize;
    public static final Padding DefaultPadding;

    static {
        new Padding(12.0F, 0.0F, 12.0F, 0.0F);
        LargeSize = 52.0F;
        MediumSize = 28.0F;
        SmallSize = 14.0F;
        DefaultPadding = new Padding(12.0F, 4.0F, 12.0F, 4.0F);
    }
}
