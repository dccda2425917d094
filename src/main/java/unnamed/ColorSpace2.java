package unnamed;

/**
 * A colour space that packed colours (Color2) refer to by index. Conversions between spaces go
 * through CIE XYZ: toXyPacked and toZ take a colour of this space to XYZ, and fromConnection takes
 * XYZ back to a packed colour.
 */
public abstract class ColorSpace2 {
    /** packedId of RGB spaces: the model's component count (3) in the high 32 bits, model 0 below. */
    public static final long MODEL_RGB = 12884901888L;
    /** packedId of Lab spaces: 3 components, model 2. */
    public static final long MODEL_LAB = 12884901890L;

    public final String name;
    /** The colour model: component count in the high 32 bits and the model number in the low. */
    public final long packedId;
    /** The index in ColorSpaces.table and the low 6 bits of packed colours; negative if none. */
    public final int index;

    public ColorSpace2(String name, long packedId, int index) {
        this.name = name;
        this.packedId = packedId;
        this.index = index;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /** The X and Y of a colour of this space, as raw float bits: X high, Y low. */
    public abstract long toXyPacked(float v0, float v1, float v2);

    /** The Z of a colour of this space. */
    public abstract float toZ(float v0, float v1, float v2);

    /** The packed colour, in colorSpace, of XYZ (x, y, z) with alpha a, converted into this space. */
    public abstract long fromConnection(float x, float y, float z, float a, ColorSpace2 colorSpace);

    @Override
    public String toString() {
        return this.name + " (id=" + this.index + ")";
    }
}
