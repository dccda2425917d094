/*
 * Draws a top bar over a blurred backdrop with a vertical color fade. topBarBackdrop resolves
 * unset arguments and blurs the backdrop with radius and spread scaled to pixels. It builds and
 * remembers a 65-stop LinearGradientBrush from the fade color, then hands everything to a
 * TopBarContent shown through ContentHost. When the composition can restart, a TopBarRestart keeps
 * the arguments for the next run.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TopBarBackdrop {
    public static final NullableValueFactory topFade = new NullableValueFactory(new DefaultProviderFactory(29));
    public static final NullableValueFactory bottomFade = new NullableValueFactory(new ModeProvider(0));
    /**
     * Extended sRGB, which allows channel values outside 0..1.
     */
    public static final ColorSpace colorSpace;

    static {
        Float upperAlpha = Float.valueOf(0.68f);
        Iterable listOf = ExceptionUtils.listOf(new Keyframe[]{new Keyframe(DpBox.of(2.7f), upperAlpha, Float.valueOf(1.0f)), new Keyframe(DpBox.of(6.3f), Float.valueOf(0.44f), Float.valueOf(0.82f)), new Keyframe(DpBox.of(ThemeTokens.middleInset), Float.valueOf(0.28f), upperAlpha)});
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listOf));
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            Keyframe keyframe = (Keyframe) it.next();
            float floatValue = ((Number) keyframe.second).floatValue();
            float floatValue2 = ((Number) keyframe.third).floatValue();
            DpBox of = DpBox.of(((DpBox) keyframe.first).value);
            float[] fArr = new float[65];
            for (int i = 0; i < 65; i++) {
                fArr[i] = (((floatValue2 - floatValue) * i) / 64.0f) + floatValue;
            }
            arrayList.add(new AnimatedWidthMethods(of, fArr));
        }
        ColorSpace colorSpace2 = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        colorSpace2.getClass();
        colorSpace = colorSpace2;
        long[] jArr = new long[65];
        for (int i2 = 0; i2 < 65; i2++) {
            float f = i2 / 64.0f;
            jArr[i2] = Color.pack(0.0f, 0.0f, 0.0f, 1.0f - ((3.0f - (f * 2.0f)) * (f * f)), colorSpace);
        }
    }

    /**
     * Composable. Unset arguments (null, or NaN for a size or alpha) are filled from theme tokens
     * and composition locals. The fade gradient is rebuilt only when its inputs change.
     */
    public static final void topBarBackdrop(Modifier2 modifier, BackdropConsumer backdrop, float radius, float spread, float spacing, float alpha, long color, boolean dark, ActionProvider action, ItemBuilder content, Composer composer, int changed) {
        composer.startRestartGroup(-1153409178);
        // The dirty flags merge the caller's changed bits with whether color and dark differ from
        // the last composition; the other constants are fixed.
        int dirty = changed | 0x1b2496 | (composer.changed(color) ? 8388608 : 4194304) | (composer.changed(dark) ? 67108864 : 33554432) | 0x30000000;
        ActionProvider usedAction;
        Modifier2 usedModifier;
        BackdropConsumer usedBackdrop;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            Spec empty = ConstantsHolder.instance;
            int defaultsDirty;
            // When the low bit of changed is set and the defaults are still valid, the arguments
            // are treated as already resolved and used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedBackdrop = backdrop;
                usedAction = action;
                defaultsDirty = dirty & ~0xfff0;
                usedModifier = modifier;
            } else {
                Object provided = backdrop != null ? backdrop : composer.consume(BackdropLocals.BACKDROP);
                // Without an explicit backdrop one must come from the composition local. Without
                // either this fails and nothing is drawn.
                if (provided == null) {
                    Failures.illegalState("\u9876\u680f\u9700\u8981\u663e\u5f0f backdrop \u6216 ProvideCouiBackdrop \u4f5c\u7528\u57df");
                    return;
                }
                usedBackdrop = (BackdropConsumer) provided;
                // NaN marks an unset size, which falls back to the theme insets.
                radius = Float.isNaN(radius) ? ThemeTokens.startInset : radius;
                spread = Float.isNaN(spread) ? ThemeTokens.middleInset : spread;
                spacing = Float.isNaN(spacing) ? ThemeTokens.endInset : spacing;
                defaultsDirty = dirty & ~0xfff0;
                // The default action is remembered in this slot, so one ModeProvider instance
                // survives recompositions instead of a new one being made each pass.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ModeProvider(1);
                    composer.updateRememberedValue(remembered);
                }
                usedAction = action != null ? action : (ActionProvider) remembered;
                usedModifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
                // Alpha defaults to fully opaque.
                alpha = Float.isNaN(alpha) ? 1.0F : alpha;
            }
            composer.endDefaults();
            float density = ((DensityScope) composer.consume(CompositionLocals.DENSITY)).getDensity();
            BackdropConsumer rememberedBackdrop = ColorTransformFactory.rememberBackdrop(usedBackdrop, composer, 8, 6);
            composer.startReplaceGroup(-1473544876);
            // The blur takes pixels, so radius 10 at density 2.5 becomes 25. spacing is passed on
            // unscaled.
            Modifier2 blurModifier = BackdropModifiers.blur(usedBackdrop, radius * density, density * spread, composer);
            composer.endGroup(false);
            // 16L is the unspecified color; fall back to opaque black or opaque white.
            long fadeColor;
            if (color != 16L) {
                fadeColor = color;
            } else {
                fadeColor = dark ? -72057594037927936L : -4294967296L;
            }
            // The brush is rebuilt when fadeColor changed or when dark is reported as changed,
            // either through the dirty bits or through a fresh composer check.
            boolean invalid = composer.changed(fadeColor) | ((defaultsDirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(dark) || (defaultsDirty & 0x6000000) == 67108864);
            Object brush = composer.rememberedValue();
            if (invalid || brush == empty) {
                // The color is converted to the gradient color space once, and each of the 65
                // stops keeps that color and changes only its alpha.
                long converted = Color2.convert(fadeColor, ColorSpaces.GRADIENT);
                ArrayList colors = new ArrayList<>(65);
                for (int step = 0; step < 65; step++) {
                    float baseAlpha = Color2.alpha(converted);
                    // t runs from 0 to 1 in steps of 1/64.
                    float t = step / 64.0F;
                    float span = 0.4F;
                    float factor;
                    // In the dark case the factor is 0.4 at t = 0, 0.2 at t = 0.5 and 0 at t = 1.
                    if (dark) {
                        // Smoothstep fade-out scaled to 40 %.
                        factor = (1.0F - (3.0F - t * 2.0F) * (t * t)) * 0.4F;
                    } else {
                        // Two cubic Hermite segments: [0, 0.6] from 1.0 to 0.7, then [0.6, 1] from 0.7 to 0.
                        boolean firstSegment = t <= 0.6F;
                        if (firstSegment) {
                            span = 0.6F;
                        }
                        if (!firstSegment) {
                            // Shifts t so the second segment also starts at local 0; with span 0.4
                            // it ends at local 1.
                            t -= 0.6F;
                        }
                        // Worked example: for t = 0.3, local, smooth and inverse are all 0.5, so
                        // the blend gives 0.85. The slope term (−0.25 + 0.4) × 0.15 adds 0.0225,
                        // for a factor of 0.8725. At t = 0.6 the result is exactly 0.7, and at t =
                        // 1 it is 0.
                        float local = t / span;
                        float endValue = 0.7F;
                        float startValue = firstSegment ? 1.0F : 0.7F;
                        if (!firstSegment) {
                            endValue = 0.0F;
                        }
                        float endSlope = -0.8F;
                        float startSlope = firstSegment ? -0.5F : -0.8F;
                        if (!firstSegment) {
                            endSlope = 0.0F;
                        }
                        float smooth = (3.0F - 2.0F * local) * (local * local);
                        float inverse = 1.0F - local;
                        // The clamp keeps the slope terms from pushing the factor outside 0..1.
                        factor = KotlinHelpers.coerceIn((startSlope * inverse - endSlope * local) * (span * local * inverse) + (endValue * smooth + (1.0F - smooth) * startValue), 0.0F, 1.0F);
                    }
                    // The factor scales the color's own alpha, so alpha 0.5 with factor 0.8725
                    // gives about 0.436.
                    colors.add(Color2.of(Color2.withAlpha(converted, factor * baseAlpha)));
                }
                // Vertical gradient from (0, 0) to (0, +infinity).
                long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                brush = new LinearGradientBrush(colors, null, start, end);
                composer.updateRememberedValue(brush);
            }
            BrushBase fadeBrush = (BrushBase) brush;
            // TopBarContent receives the resolved values; the fence below orders these stores
            // before the object is passed into the composable lambda.
            TopBarContent topBarContent = new TopBarContent();
            topBarContent.modifier = usedModifier;
            topBarContent.action = usedAction;
            topBarContent.spacing = spacing;
            topBarContent.backdrop = rememberedBackdrop;
            topBarContent.alpha = alpha;
            topBarContent.blurModifier = blurModifier;
            topBarContent.color = fadeColor;
            topBarContent.brush = fadeBrush;
            topBarContent.content = content;
            VarHandle.storeStoreFence();
            ContentHost.show(ChannelFactory.composableLambda(1538229376, topBarContent, composer), composer, 6);
        } else {
            // On skip, radius, spread, spacing and alpha keep the passed values, which may still
            // be NaN.
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedBackdrop = backdrop;
            usedAction = action;
        }
        // endRestartGroup yields a scope only when this call can be restarted. In that case
        // TopBarRestart carries the arguments so they are available when the scope's block runs.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            TopBarRestart restart = new TopBarRestart();
            restart.modifier = usedModifier;
            restart.backdrop = usedBackdrop;
            restart.radius = radius;
            restart.spread = spread;
            restart.spacing = spacing;
            restart.alpha = alpha;
            // The original color, not fadeColor, is kept, so an unspecified color is resolved
            // again from dark on the next run.
            restart.color = color;
            restart.dark = dark;
            restart.action = usedAction;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
