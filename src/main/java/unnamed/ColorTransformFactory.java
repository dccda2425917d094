package unnamed;

import android.graphics.RenderEffect;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers: null-safe equality under its several names, and starting a coroutine the way
 * the project's compiled code calls it.
 */
public final class ColorTransformFactory {

    private ColorTransformFactory() {
    }

    public static final boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final boolean valuesEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final boolean equivalent(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Launches block on scope and starts it at once. Bit 0 of mask leaves out context (the empty
     * context is used instead).
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** Hands an exception that escaped a task to the context's handler or the thread's. */
    public static final void logUncaught(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * The transform from source to destination colours (perceptual intent); the identity when both
     * are the same space.
     */
    public static final ColorTransform createTransform(ColorSpace2 source, ColorSpace2 destination) {
        if (source == destination) {
            return new ColorTransform(source, source, source, null) {
                @Override
                public long convert(long color) {
                    return color;
                }
            };
        }
        return new ColorTransform(source, destination, 0);
    }

    /** An RGB space seen under the D50 white of the connection space; any other space as is. */
    public static final ColorSpace2 toStandard(ColorSpace2 colorSpace) {
        if (!(colorSpace instanceof RgbColorSpace)) {
            return colorSpace;
        }
        RgbColorSpace rgb = (RgbColorSpace) colorSpace;
        if (rgb.illuminant.equals(ColorSpaces.D50)) {
            return rgb;
        }
        float[] adaptation = adaptation(WhiteTemperature.Companion.transform, rgb.illuminant.whitePoint(), ColorSpaces.D50.whitePoint());
        return new RgbColorSpace(rgb, multiply(adaptation, rgb.toXyz), ColorSpaces.D50);
    }

    /** The product a x b of two column-major 3x3 matrices. */
    public static final float[] multiply(float[] a, float[] b) {
        float[] result = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                result[column * 3 + row] = a[row] * b[column * 3] + a[3 + row] * b[column * 3 + 1] + a[6 + row] * b[column * 3 + 2];
            }
        }
        return result;
    }

    /** The inverse of a column-major 3x3 matrix. */
    public static final float[] inverse(float[] m) {
        float a = m[0];
        float b = m[3];
        float c = m[6];
        float d = m[1];
        float e = m[4];
        float f = m[7];
        float g = m[2];
        float h = m[5];
        float i = m[8];
        float cofactorA = e * i - f * h;
        float cofactorB = f * g - d * i;
        float cofactorC = d * h - e * g;
        float determinant = a * cofactorA + b * cofactorB + c * cofactorC;
        return new float[]{
                cofactorA / determinant, cofactorB / determinant, cofactorC / determinant,
                (c * h - b * i) / determinant, (a * i - c * g) / determinant, (b * g - a * h) / determinant,
                (b * f - c * e) / determinant, (c * d - a * f) / determinant, (a * e - b * d) / determinant};
    }

    /**
     * The XYZ matrix that adapts colours seen under sourceWhite to destinationWhite, scaling the
     * cone responses that coneMatrix (column-major) gives.
     */
    public static final float[] adaptation(float[] coneMatrix, float[] sourceWhite, float[] destinationWhite) {
        float[] sourceCones = multiplyVector(coneMatrix, sourceWhite);
        float[] destinationCones = multiplyVector(coneMatrix, destinationWhite);
        float[] scaled = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                scaled[column * 3 + row] = coneMatrix[column * 3 + row] * destinationCones[row] / sourceCones[row];
            }
        }
        return multiply(inverse(coneMatrix), scaled);
    }

    private static float[] multiplyVector(float[] m, float[] v) {
        return new float[]{
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    /**
     * The eight glass-ball values of a surface, in a layer whose top left is topLeftPacked (x high,
     * y low, float bits) and whose y axis is flipped over height: centre x and y, half width and
     * height, corner radius, corner weight, and the inverse x and y scales.
     */
    public static final float[] ballUniforms(FloatingSurface surface, float height, long topLeftPacked) {
        Rect2 bounds = surface.bounds;
        float left = Float.intBitsToFloat((int) (topLeftPacked >> 32));
        float top = Float.intBitsToFloat((int) (topLeftPacked & 4294967295L));
        float centerX = (bounds.left + bounds.right) * 0.5f - left;
        float centerY = height - ((bounds.top + bounds.bottom) * 0.5f - top);
        return new float[]{centerX, centerY, (bounds.right - bounds.left) * 0.5f, (bounds.bottom - bounds.top) * 0.5f, surface.getCornerRadius(), surface.cornerWeight, 1.0f / surface.scaleX, 1.0f / surface.scaleY};
    }

    /**
     * The shader's ShapeCtx of a rounded box with the given half size, corner weight and corner
     * radius: half size, weight, radius (at most the shorter half side), whether it stands upright,
     * the half sizes along and across its long axis, the half length of its straight run, and the
     * junction smoothing and band widths, which scale with the radius against 80 px.
     */
    public static final float[] shapeContext(float halfWidth, float halfHeight, float weight, float cornerRadius) {
        float radius = Math.max(0.0f, Math.min(cornerRadius, Math.min(halfWidth, halfHeight)));
        boolean vertical = halfHeight > halfWidth;
        float along = vertical ? halfHeight : halfWidth;
        float across = vertical ? halfWidth : halfHeight;
        float radiusScale = radius / 80.0f;
        return new float[]{halfWidth, halfHeight, weight, radius, vertical ? 1.0f : 0.0f, along, across, along - across, 26.6f * radiusScale, 70.0f * radiusScale, 60.0f * radiusScale, 4.0f};
    }

    /**
     * Where a light-edge gradient starts and ends along the outline, as fractions of it. They are
     * given for a shape of referenceWidth x referenceHeight and shrink in proportion for a larger
     * one.
     */
    public static final AnimatedWidthMethods buildSpec(float width, float height, float start, float length, float referenceWidth, float referenceHeight) {
        AnimatedWidthMethods stops = ComposeHelpersKt.computeGradientStops(start, length, referenceWidth, referenceHeight, width, height);
        float scaledStart = ((Number) stops.first).floatValue();
        return new AnimatedWidthMethods(scaledStart, scaledStart + ((Number) stops.second).floatValue());
    }

    /**
     * What the metaball shader needs about a pair of balls (ballUniforms arrays): the gap between
     * their boxes, the blend distance, and 1 when both are shown and closer than that distance
     * (they melt together), else 0; the last slot is their centre distance.
     */
    public static final float[] compareArray(float blendDistance, float[] first, float[] second) {
        boolean shown = first[2] > 0.0f && first[3] > 0.0f && second[2] > 0.0f && second[3] > 0.0f;
        float dx = Math.abs(first[0] - second[0]);
        float dy = Math.abs(first[1] - second[1]);
        float gap = Math.max(dx - first[2] - second[2], dy - first[3] - second[3]);
        return new float[]{gap, blendDistance, shown && gap < blendDistance ? 1.0f : 0.0f, (float) Math.hypot(dx, dy)};
    }

    /** The effect in the Compose wrapper that graphics layers take. */
    public static final RenderEffectHolder wrap(RenderEffect effect) {
        RenderEffectHolder holder = new RenderEffectHolder();
        holder.renderEffect = effect;
        return holder;
    }

    /**
     * A rect given relative to a surface's top left, mapped to where it lands with the surface's
     * scale applied about the surface's centre.
     */
    public static final Rect2 mapBounds(FloatingSurface surface, Rect2 local) {
        Rect2 bounds = surface.bounds;
        float centerX = (bounds.right - bounds.left) * 0.5f;
        float centerY = (bounds.bottom - bounds.top) * 0.5f;
        return new Rect2(
                bounds.left + centerX + (local.left - centerX) * surface.scaleX,
                bounds.top + centerY + (local.top - centerY) * surface.scaleY,
                bounds.left + centerX + (local.right - centerX) * surface.scaleX,
                bounds.top + centerY + (local.bottom - centerY) * surface.scaleY);
    }

    /** rememberBackdrop: the backdrop source kept in a slot at the call site, replaced when another is passed. */
    public static final BackdropConsumer rememberBackdrop(BackdropConsumer backdrop, Composer composer, int changed, int defaults) {
        if (composer.rememberedValue() != backdrop) {
            composer.updateRememberedValue(backdrop);
        }
        return backdrop;
    }
}
