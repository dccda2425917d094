package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers of the capsule and the preview: rounded and scaled copies of artwork.
 */
public final class AnimationSpecs {

    private AnimationSpecs() {
    }

    /** A copy with corners rounded by {@code radius} pixels; the bitmap itself for radius 0 or less. */
    public static Bitmap roundedBitmap(Bitmap bitmap, int radius) {
        if (radius <= 0) {
            return bitmap;
        }
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return rounded;
    }

    /** A square copy {@code size} pixels wide (at least 1), filtered. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
        int side = Math.max(1, size);
        return Bitmap.createScaledBitmap(bitmap, side, side, true);
    }

    /** A tween of durationMillis with the given easing and no delay. */
    public static TweenSpec tween(int durationMillis, Easing easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }
}
