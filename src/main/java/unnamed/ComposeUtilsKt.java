package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static helpers: rounding, a bounds check, bundles from key-value pairs, and running a suspend
 * block in its own scope.
 */
public final class ComposeUtilsKt {

    private ComposeUtilsKt() {
    }

    /** value rounded to the nearest int; throws IllegalArgumentException for NaN. */
    public static final int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** value rounded to the nearest int, or 0 for NaN. */
    public static final int roundToIntOrZero(float value) {
        return Float.isNaN(value) ? 0 : MathKt.roundToInt(value);
    }

    /** Throws IndexOutOfBoundsException when toIndex is past size. */
    public static final void checkFromToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Runs block in a new scope and returns its result once all its children are done (suspends). */
    public static final Object runInCoroutine(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * A bundle holding each pair's second under its first (a String key). Values of other types
     * than those a Bundle takes throw IllegalArgumentException.
     */
    public static final Bundle bundleOf(AnimatedWidthMethods... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (AnimatedWidthMethods pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /**
     * AGSL for the glass of one menu layer drawn over up to three balls (ListConfig's shaders when
     * its mode is not 1). The balls' boxes (u_ballNArray from ColorTransformFactory.ballUniforms,
     * u_ballNShapeCtxArray from shapeContext) melt into one another where u_preCmpArrayNM (from
     * compareArray) says they are close; a hidden ball is all zeros and draws nothing. The backdrop
     * u_originShader is tinted with u_color and u_themeTint and cut to the merged shape. Variant 2
     * adds the inner glow (u_shadowArray, u_shadowShapeCtxArray) and the light edge (u_edgeArray);
     * variant 1 draws the plain glass. Both declare every uniform MenuLightEdgeEffect sets.
     */
    public static final String buildMetaballShader(int variant) {
        String header = """
                #version 300
                uniform shader u_originShader;
                uniform float2 u_size;
                uniform float u_alpha;
                uniform float uUseMenuLightEdge;
                uniform float u_commonArray[12];
                layout(color) uniform half4 u_color;
                layout(color) uniform half4 u_themeTint;
                uniform float u_ball1Array[8];
                uniform float u_ball2Array[8];
                uniform float u_ball3Array[8];
                uniform float u_ball1ShapeCtxArray[12];
                uniform float u_ball2ShapeCtxArray[12];
                uniform float u_ball3ShapeCtxArray[12];
                uniform float u_preCmpArray12[4];
                uniform float u_preCmpArray13[4];
                uniform float u_preCmpArray23[4];
                uniform float u_shadowArray[28];
                uniform float u_shadowShapeCtxArray[24];
                uniform float u_edgeArray[28];
                const float EPS = 1e-6;
                const float PI = 3.1415926;
                float RBox(float2 p, float2 b, float r) {
                    float2 q = abs(p) - b + r;
                    return min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - r;
                }
                float smoothMin(float a, float b, float k) {
                    float h = max(k - abs(a - b), 0.0) / max(k, EPS);
                    return min(a, b) - h * h * k * 0.25;
                }
                float ballSdf(float ball[8], float ctx[12], float2 coords) {
                    if (ball[2] <= 0.0 || ball[3] <= 0.0) return 1e6;
                    float2 pos = (coords - float2(ball[0], ball[1])) * float2(ball[6], ball[7]);
                    return RBox(pos, float2(ctx[0], ctx[1]), ctx[3]);
                }
                float metaballSdf(float2 coords) {
                    float d1 = ballSdf(u_ball1Array, u_ball1ShapeCtxArray, coords);
                    float d2 = ballSdf(u_ball2Array, u_ball2ShapeCtxArray, coords);
                    float d3 = ballSdf(u_ball3Array, u_ball3ShapeCtxArray, coords);
                    float d = u_preCmpArray12[2] > 0.5 ? smoothMin(d1, d2, u_preCmpArray12[1]) : min(d1, d2);
                    float k3 = max(u_preCmpArray13[2] * u_preCmpArray13[1], u_preCmpArray23[2] * u_preCmpArray23[1]);
                    return k3 > EPS ? smoothMin(d, d3, k3) : min(d, d3);
                }
                float lum(float3 color) {
                    return dot(color, float3(0.3, 0.59, 0.11));
                }
                float3 luminosity(float3 source, float3 destination) {
                    float3 color = destination + (lum(source) - lum(destination));
                    return clamp(color, 0.0, 1.0);
                }
                """;
        String effects = variant >= 2 ? """
                float fadeShapeSdf(float2 pos, int offset) {
                    if (offset == 0) {
                        return RBox(pos, float2(u_shadowShapeCtxArray[0], u_shadowShapeCtxArray[1]), u_shadowShapeCtxArray[3]);
                    }
                    return RBox(pos, float2(u_shadowShapeCtxArray[12], u_shadowShapeCtxArray[13]), u_shadowShapeCtxArray[15]);
                }
                float shaped(float alpha, float power, float weight) {
                    return weight > EPS ? pow(alpha, power) * weight + (1.0 - weight) * alpha : alpha;
                }
                half4 innerGlow(float2 pos, half4 color, float d, bool useMenuLightEdge) {
                    float fadeIn = u_shadowArray[6];
                    float fadeOut = u_shadowArray[13];
                    float inSdf = fadeShapeSdf(pos - float2(u_shadowArray[7], u_shadowArray[8]), 0);
                    float alphaIn = smoothstep(-fadeIn, 0.0, inSdf) * smoothstep(-fadeIn, 0.0, d);
                    alphaIn = shaped(alphaIn, u_shadowArray[11], u_shadowArray[12]);
                    float alpha = mix(u_shadowArray[4], u_shadowArray[3], alphaIn);
                    float outSdf = u_shadowArray[22] > 0.5 ? d : fadeShapeSdf(pos, 12);
                    float alphaOut = smoothstep(-fadeOut, 0.0, outSdf) * smoothstep(-fadeOut, 0.0, d);
                    alpha = mix(alpha, 1.0, shaped(alphaOut, u_shadowArray[14], u_shadowArray[15]) * u_shadowArray[5]);
                    half3 glow = half3(u_shadowArray[0], u_shadowArray[1], u_shadowArray[2]);
                    if (!useMenuLightEdge) glow += color.rgb;
                    return half4(clamp(mix(color.rgb, glow, alpha), 0.0, 1.0), 1.0);
                }
                half4 lightEdge(float2 pos, half4 color, half4 rawColor, float d) {
                    float2 lineAlpha = float2(u_edgeArray[7], u_edgeArray[8]);
                    if (all(lessThanEqual(lineAlpha, float2(EPS))) || d < -u_edgeArray[27]) return color;
                    float along = (atan(pos.y, pos.x) / (2.0 * PI) + 0.5) * u_edgeArray[16];
                    float toLight = abs(along - u_edgeArray[18]);
                    float distanceNear = min(u_edgeArray[26] * 0.5 - toLight, toLight);
                    float nearAlpha = lineAlpha.x * smoothstep(u_edgeArray[20], u_edgeArray[21], distanceNear);
                    float farAlpha = lineAlpha.y * smoothstep(u_edgeArray[22], u_edgeArray[23], u_edgeArray[16] - distanceNear);
                    nearAlpha *= shaped(smoothstep(-u_edgeArray[4], -u_edgeArray[3], d), u_edgeArray[14], u_edgeArray[15]);
                    farAlpha *= shaped(smoothstep(-u_edgeArray[6], -u_edgeArray[5], d), u_edgeArray[14], u_edgeArray[15]);
                    float3 lineColor = float3(u_edgeArray[0], u_edgeArray[1], u_edgeArray[2]);
                    float3 raw = float3(rawColor.rgb);
                    float3 edge = mix(2.0 * raw * lineColor, 1.0 - 2.0 * (1.0 - raw) * (1.0 - lineColor), step(lineColor, float3(0.5)));
                    return mix(color, half4(half3(clamp(edge, 0.0, 1.0)), 1.0), clamp(nearAlpha + farAlpha, 0.0, 1.0));
                }
                """ : "";
        String main = """
                half4 main(float2 position) {
                    float2 coords = float2(position.x, u_commonArray[10] - position.y);
                    float d = metaballSdf(coords);
                    float aa = max(fwidth(d), EPS);
                    float shape = smoothstep(aa, -aa, d);
                    if (shape < EPS) {
                        return half4(0.0);
                    }
                    half4 originCol = u_originShader.eval(min(max(position, float2(2.0)), u_size));
                    half4 color = clamp(half4(originCol.rgb / max(originCol.a, EPS), 1.0), 0.0, 1.0);
                    half4 rawColor = color;
                    color = mix(color, half4(u_color.rgb, 1.0), u_color.a);
                """
                + (variant >= 2 ? """
                    float2 pos = (coords - float2(u_commonArray[2], u_commonArray[3])) * float2(u_commonArray[8], u_commonArray[9]);
                    bool useMenuLightEdge = uUseMenuLightEdge > 0.5;
                    color = innerGlow(pos, color, d, useMenuLightEdge);
                    color = lightEdge(pos, color, rawColor, d);
                """ : "")
                + """
                    if (u_themeTint.a > 0.0) {
                        color.rgb = mix(color.rgb, luminosity(color.rgb, u_themeTint.rgb), u_themeTint.a);
                    }
                    color *= shape * originCol.a;
                    color.rgb = clamp(color.rgb, half3(0.0), half3(color.a));
                    return color * u_alpha;
                }
                """;
        return header + effects + main;
    }

    /** Resolves the composed modifiers of modifier (ComposeUtils.materializeModifier). */
    public static final Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return ComposeUtils.materializeModifier(composer, modifier);
    }

    /** modifier with its default padding (ComposeUtils.padding); defaults marks the sides left at 0. */
    public static final Modifier2 withDefaultPadding(Modifier2 modifier, float horizontal, float vertical, int defaults) {
        return ComposeUtils.padding(modifier, horizontal, vertical);
    }

    /** DisposableEffect(key): runs effect once with the effect scope; it gives back its disposer. */
    public static final Object rememberLatestCallback(Object key, Function1 effect, Composer composer) {
        return effect.invoke(composer);
    }

    /** LaunchedEffect(key): starts block (a suspend (CoroutineScope) -> Unit) in the composition's scope. */
    public static final void rememberUpdatedEffect(Function2 block, Composer composer, Object key) {
        ComposeUtils.launchedEffect(key, null, block, composer);
    }

    /** SideEffect: runs effect after the composition; the stand-in runs it at once, in each composition. */
    public static final void registerChangeHandler(Function0 effect, Composer composer) {
        effect.invoke();
    }

    /**
     * The theme's default colours, which MutationPolicy.DrawBrush falls back to when no content
     * colour is provided: the kit's colour scheme for the system theme.
     */
    public static final ColorScheme resolveDefaultColors(Composer composer) {
        return colorScheme(SystemTheme.isDarkTheme(composer), composer, 0);
    }

    /**
     * The kit's colour scheme for the light or dark theme, from the theme's colours in scope
     * (LocalSettings.KEY): the menus' surface and text as the option menus' style has them
     * (IntRanges.menuStyle), the accent with white or black on it by its luminance, the primary
     * colour, and the content colour.
     */
    public static final ColorScheme colorScheme(boolean dark, Composer composer, int changed) {
        SettingsProvider colors = (SettingsProvider) composer.consume(LocalSettings.KEY);
        long accent = ((Color2) colors.accent.getValue()).packedValue;
        MenuStyleColors menu = IntRanges.menuStyle(dark, colors.value(), accent).colors;
        ColorScheme scheme = new ColorScheme();
        scheme.menuBackground = menu.surfaceColor;
        scheme.menuContent = menu.textColor;
        scheme.accent = accent;
        int argb = (int) (accent >>> 32);
        float luminance = (0.2126f * ((argb >> 16) & 0xff) + 0.7152f * ((argb >> 8) & 0xff) + 0.0722f * (argb & 0xff)) / 255.0f;
        scheme.onAccent = SettingsProvider.pack(luminance < 0.5f ? 0xFFFFFFFF : 0xFF000000);
        scheme.primary = ((Color2) colors.primary.getValue()).packedValue;
        scheme.surface = menu.surfaceColor;
        scheme.contentColor = colors.value();
        return scheme;
    }

    /** Loaded with Defaults2; the defaults need no setting up beyond their constant. */
    public static final void initialize() {
    }
}
