/*
 * Reads and writes a Paint's color and blend mode through helper conversions, using one shared
 * instance.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintHelper {
    public static final PaintHelper INSTANCE = new PaintHelper();

    public final long readColor(Paint paint) {
        long colorSpaceIndex = paint.getColorLong();
        int representation = (int)(colorSpaceIndex & 0x3F);
        // The low six bits pass through when below 16 and otherwise become their value plus one;
        // for instance, low bits 20 become 21 while the upper bits stay unchanged.
        long result = (representation < 16) ? colorSpaceIndex : (colorSpaceIndex & 0xFFFFFFFFFFFFFFC0L) | (representation + 1);
        return result;
    }

    public final void applyBlendMode(Paint paint, int i) {
        BlendMode blendMode = ChannelFactory.blendModeOf(i);
        paint.setBlendMode(blendMode);
    }

    public final void applyColor(Paint paint, long j) {
        int colorInt = ExceptionUtils.colorToInt(j);
        paint.setColor(colorInt);
    }
}
