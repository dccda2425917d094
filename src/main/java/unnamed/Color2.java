/*
 * Wraps a 64-bit packed color and decodes it. The low 6 bits index ColorSpaces.table. When they
 * are 0, the channels are 8-bit fields, each divided by 255: alpha at bits 56–63, red at 48–55,
 * green at 40–47 and blue at 32–39. Otherwise red, green and blue are half floats at bits 48, 32
 * and 16, and alpha is a 10-bit field at bits 6–15, divided by 1023. convert reuses color
 * transforms from a shared cache keyed by the source and target space indices.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import androidx.collection.MutableIntObjectMap;

public final class Color2 {
    /**
     * Holds every channel and the color space index. equals and hashCode use only this value.
     */
    public long packedValue;

    public static final Color2 of(long j) {
        Color2 color2 = new Color2();
        color2.packedValue = j;
        // Orders the packedValue store before the new object can be published to another thread.
        VarHandle.storeStoreFence();
        return color2;
    }

    public static final long convert(long j, ColorSpace2 colorSpace2) {
        ColorSpace2 colorSpaceOf = colorSpaceOf(j);
        int i = colorSpaceOf.index;
        int i2 = colorSpace2.index;
        ColorTransform transform;
        // A negative index on either side makes the OR negative, so those pairs skip the cache and
        // get a new transform on every call.
        if ((i | i2) < 0) {
            transform = ColorTransformFactory.createTransform(colorSpaceOf, colorSpace2);
        } else {
            // transforms are cached by source and destination index
            MutableIntObjectMap cache = ColorCache.cache;
            // The key takes 6 bits per index. For example, source 1 and target 2 give 1 | (2 << 6)
            // = 129.
            int key = i | i2 << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ColorTransformFactory.createTransform(colorSpaceOf, colorSpace2);
                cache.set(key, cached);
            }
            transform = (ColorTransform) cached;
        }
        return transform.convert(j);
    }

    public static long withAlpha(long j, float f) {
        // Repacks the decoded red, green and blue with the new alpha, in the same color space.
        return ComposeHelpersKt.packColor(red(j), green(j), blue(j), f, colorSpaceOf(j));
    }

    public static final float alpha(long j) {
        // Example: with space index 0 and top byte 255, alpha is 255 / 255 = 1.0. With a nonzero
        // index and a 10-bit field of 1023, alpha is also 1.0.
        return (j & 63) == 0 ? ((float) UnsignedMath.unsignedValue((j >>> 56) & 255)) / 255.0f : ((float) UnsignedMath.unsignedValue((j >>> 6) & 1023)) / 1023.0f;
    }

    public static final float blue(long j) {
        // With a nonzero space index the 16 bits are a half float. A 5-bit exponent of 0 is the
        // zero or subnormal case, and 31 maps to the single-float exponent 255.
        if ((j & 63) != 0) {
            short s = (short) ((j >>> 16) & 65535);
            int i = 65535 & s;
            int i2 = i >>> 10;
            int i3 = i2 & 31;
            int i4 = s & 32768;
            int i5 = s & 1023;
            if (i3 == 0) {
                if (i5 != 0) {
                    float x0 = Float.intBitsToFloat(i5 + 1056964608) - HalfFloatConstants.bias;
                    if (i4 != 0) {
                        x0 = -x0;
                    }
                    return x0;
                }
                i5 = 0;
                i3 = 0;
            } else {
                // Moves the 10-bit half mantissa to the top of the 23-bit float mantissa.
                i5 <<= 13;
                if (i3 == 31) {
                    i3 = 255;
                    if (i5 != 0) {
                        i5 |= 4194304;
                    }
                } else {
                    // Rebias from the half-float exponent bias of 15 to the single-float bias of
                    // 127: 127 − 15 = 112.
                    i3 += 112;
                }
            }
            return Float.intBitsToFloat(i4 << 16 | (i3 << 23) | i5);
        }
        return ((float) UnsignedMath.unsignedValue((j >>> 32) & 255)) / 255.0f;
    }

    public static final ColorSpace2 colorSpaceOf(long j) {
        float[] primaries = ColorSpaces.PRIMARIES;
        // j & 63 keeps the index within 0–63.
        return ColorSpaces.table[(int) (j & 63)];
    }

    public static final float green(long j) {
        // Decodes like blue, but from bits 32–47, or from bits 40–47 when the space index is 0.
        if ((j & 63) != 0) {
            short s = (short) ((j >>> 32) & 65535);
            int i = 65535 & s;
            int i2 = i >>> 10;
            int i3 = i2 & 31;
            int i4 = s & 32768;
            int i5 = s & 1023;
            if (i3 == 0) {
                if (i5 != 0) {
                    float x0 = Float.intBitsToFloat(i5 + 1056964608) - HalfFloatConstants.bias;
                    if (i4 != 0) {
                        x0 = -x0;
                    }
                    return x0;
                }
                i5 = 0;
                i3 = 0;
            } else {
                i5 <<= 13;
                if (i3 == 31) {
                    i3 = 255;
                    if (i5 != 0) {
                        i5 |= 4194304;
                    }
                } else {
                    i3 += 112;
                }
            }
            return Float.intBitsToFloat(i4 << 16 | (i3 << 23) | i5);
        }
        return ((float) UnsignedMath.unsignedValue((j >>> 40) & 255)) / 255.0f;
    }

    public static final float red(long j) {
        // Decodes like blue, but from bits 48–63, or from bits 48–55 when the space index is 0.
        if ((j & 63) != 0) {
            short s = (short) ((j >>> 48) & 65535);
            int i = 65535 & s;
            int i2 = i >>> 10;
            int i3 = i2 & 31;
            int i4 = s & 32768;
            int i5 = s & 1023;
            if (i3 == 0) {
                if (i5 != 0) {
                    float x0 = Float.intBitsToFloat(i5 + 1056964608) - HalfFloatConstants.bias;
                    if (i4 != 0) {
                        x0 = -x0;
                    }
                    return x0;
                }
                i5 = 0;
                i3 = 0;
            } else {
                i5 <<= 13;
                if (i3 == 31) {
                    i3 = 255;
                    if (i5 != 0) {
                        i5 |= 4194304;
                    }
                } else {
                    i3 += 112;
                }
            }
            return Float.intBitsToFloat(i4 << 16 | (i3 << 23) | i5);
        }
        return ((float) UnsignedMath.unsignedValue((j >>> 48) & 255)) / 255.0f;
    }

    public static String describe(long j) {
        float red = red(j);
        float green = green(j);
        float blue = blue(j);
        float alpha = alpha(j);
        String str = colorSpaceOf(j).name;
        // The pieces go to ShaderBuilder in this order: red, green, blue, alpha, then the color
        // space name.
        StringBuilder sb = ShaderBuilder.begin("Color(", red, ", ", green, ", ");
        ShaderBuilder.append(sb, blue, ", ", alpha, ", ");
        return ShaderBuilder.end(sb, str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        boolean z = obj instanceof Color2;
        // Two wrappers are equal only when their packed longs match exactly, color space bits
        // included.
        return z && j == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
