package unnamed;

import android.graphics.RuntimeShader;

/**
 * Static helpers: packing Compose colours, and the uniform sets of the card and panel shaders.
 */
public final class ComposeHelpersKt {

    private ComposeHelpersKt() {
    }

    /**
     * Packs a colour of colorSpace. sRGB (index 0) packs as 8-bit ARGB in the high 32 bits; any
     * other space packs red, green and blue as half floats (bits 48, 32 and 16), alpha as 10 bits
     * at bit 6 and the space's index in the low 6 bits.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpace2 colorSpace) {
        if (colorSpace.index == 0) {
            int argb = ((int) (clampUnit(alpha) * 255.0f + 0.5f) << 24)
                    | ((int) (clampUnit(red) * 255.0f + 0.5f) << 16)
                    | ((int) (clampUnit(green) * 255.0f + 0.5f) << 8)
                    | (int) (clampUnit(blue) * 255.0f + 0.5f);
            return ((long) argb & 0xffffffffL) << 32;
        }
        if (colorSpace.index < 0) {
            Preconditions.throwIllegalArgumentMessage("Unknown color space, please use a color space in ColorSpaces");
        }
        long r = toHalf(red) & 0xffffL;
        long g = toHalf(green) & 0xffffL;
        long b = toHalf(blue) & 0xffffL;
        long a = (long) (int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL;
        return r << 48 | g << 32 | b << 16 | a << 6 | (long) colorSpace.index & 0x3fL;
    }

    /** The colour as an sRGB ARGB int, converting it first if it is in another space. */
    public static final int toIntComponent(long color) {
        return (int) (Color2.convert(color, ColorSpaces.SRGB) >>> 32);
    }

    private static float clampUnit(float value) {
        return Math.max(0.0f, Math.min(value, 1.0f));
    }

    /** The nearest half float (round to nearest even), as its 16 bits. */
    private static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = (bits >>> 23) & 0xff;
        int mantissa = bits & 0x7fffff;
        int halfExponent;
        int halfMantissa;
        if (exponent == 0xff) {
            halfExponent = 0x1f;
            halfMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            int unbiased = exponent - 127 + 15;
            if (unbiased >= 0x1f) {
                halfExponent = 0x1f;
                halfMantissa = 0;
            } else if (unbiased <= 0) {
                if (unbiased < -10) {
                    halfExponent = 0;
                    halfMantissa = 0;
                } else {
                    // Subnormal: shift the mantissa with its implicit bit into place and round.
                    int full = mantissa | 0x800000;
                    int shift = 14 - unbiased;
                    halfMantissa = full >> shift;
                    int remainder = full & ((1 << shift) - 1);
                    int halfway = 1 << (shift - 1);
                    if (remainder > halfway || (remainder == halfway && (halfMantissa & 1) != 0)) {
                        halfMantissa++;
                    }
                    halfExponent = 0;
                }
            } else {
                halfExponent = unbiased;
                halfMantissa = mantissa >> 13;
                int remainder = mantissa & 0x1fff;
                if (remainder > 0x1000 || (remainder == 0x1000 && (halfMantissa & 1) != 0)) {
                    // A carry out of the mantissa moves into the exponent, as it should.
                    int rounded = ((halfExponent << 10) | halfMantissa) + 1;
                    return (short) (sign | rounded);
                }
            }
        }
        return (short) (sign | (halfExponent << 10) | halfMantissa);
    }

    /**
     * Where a light-edge gradient starts and how long it runs, as fractions of the outline. They are
     * given for a shape of referenceWidth x referenceHeight (in the same units as width and height)
     * and shrink in proportion for a larger outline, so the gradient keeps its size on screen.
     */
    public static final AnimatedWidthMethods computeGradientStops(float start, float length, float referenceWidth, float referenceHeight, float width, float height) {
        float fraction = Math.min(1.0f, (referenceWidth + referenceHeight) / Math.max(width + height, 1.0E-4f));
        return new AnimatedWidthMethods(start * fraction, length * fraction);
    }

    /**
     * Sets the geometry uniforms of the card shader (the menu preset's): the rectangle, and the
     * edge and inner-glow arrays with the card's default edge widths.
     */
    public static final void setCardShaderUniforms(RuntimeShader shader, long size, float scale, float cornerRadius, float cornerWeight, float innerGlowAlpha, float strokeAlpha) {
        float width = Math.max(Float.intBitsToFloat((int) (size >> 32)), 1.0f);
        float height = Math.max(Float.intBitsToFloat((int) (size & 4294967295L)), 1.0f);
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        float radius = Math.min(cornerRadius, Math.min(width, height) / 2.0f);
        shader.setFloatUniform("u_commonArray", new float[]{halfWidth, halfHeight, 0.0f, 0.0f, halfWidth, halfHeight, radius, cornerWeight});
        float unit = Math.max(1.0f, scale) * 0.34f;
        float relativeWidth = width / unit;
        float relativeHeight = height / unit;
        AnimatedWidthMethods outerStops = computeGradientStops(0.18f, 0.35f, 600.0f, 200.0f, relativeWidth, relativeHeight);
        AnimatedWidthMethods innerStops = computeGradientStops(0.25f, 0.25f, 600.0f, 200.0f, relativeWidth, relativeHeight);
        float outerStart = ((Number) outerStops.first).floatValue();
        float innerStart = ((Number) innerStops.first).floatValue();
        shader.setFloatUniform("u_edgeArray", new float[]{1.0f, 1.0f, 1.0f, 2.0f, 10.0f, 2.0f, 4.0f, 0.7f * strokeAlpha, 0.6f * strokeAlpha, outerStart, outerStart + ((Number) outerStops.second).floatValue(), innerStart, innerStart + ((Number) innerStops.second).floatValue(), 0.0f, 4.0f, 0.8f});
        float shadowBlur = 20.0f * unit;
        shader.setFloatUniform("u_shadowArray", new float[]{1.0f, 1.0f, 1.0f, innerGlowAlpha, 0.0f, 0.0f, 120.0f * unit, 0.0f, shadowBlur, 1.0f + 120.0f / relativeWidth, 1.0f + 15.0f / relativeHeight, 4.0f, 0.9f, shadowBlur, 4.0f, 0.7f});
    }

    /**
     * Sets the panel backdrop shader's uniforms: its size in pixels, the density, and its four
     * parameters.
     */
    public static final void configureShader(RuntimeShader shader, long size, float density, float primary, float secondary, float tertiary, float quaternary) {
        shader.setFloatUniform("u_size", Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
        shader.setFloatUniform("u_density", density);
        shader.setFloatUniform("u_params", primary, secondary, tertiary, quaternary);
    }

    /**
     * The settings screen's SystemUI-restart row: its title and, while enabled, onClick on a
     * click (the screen's confirmation state).
     */
    public static final void SettingsRow(boolean enabled, ActionProvider onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1024839163);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            SettingsScreen.row(composer, "action", ChannelUtils.stringResource(shop.terramoor.github.io.R.string.action_restart_systemui, composer),
                    null, null, null, enabled, null, onClick);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The kit's top bar: the title node (its click goes back while navigable), drawn over the
     * blurred and faded backdrop of TopBarBackdrop when a backdrop is in scope (BackdropLocals),
     * height high. The other slots and the colours are handed through to the restart block
     * (TopAppBarLambda) unread.
     */
    public static final void TopAppBarScaffold(Modifier2 modifier, float height, String title, boolean navigable,
            ActionProvider navigationIcon, ActionProvider actions, ActionProvider floating, ScaffoldColors colors,
            ActionProvider bodySlot, ActionProvider fabSlot, ActionProvider snackbarSlot, boolean centered,
            ActionProvider extraSlot, Composer composer, int changed) {
        composer.startRestartGroup(-1611543215);
        if (composer.shouldExecute(changed & 1, true)) {
            kotlin.jvm.functions.Function2 bar = (barComposer, barChanged) -> {
                SettingsScreen.row((Composer) barComposer, "title", title, null, null, null, true, null,
                        navigable ? navigationIcon : null);
                return kotlin.Unit.INSTANCE;
            };
            BackdropConsumer backdrop = (BackdropConsumer) composer.consume(BackdropLocals.BACKDROP);
            composer.startReplaceGroup(-1611543214);
            if (backdrop != null) {
                TopBarBackdrop.topBarBackdrop(SizeModifiers.height(modifier, height), backdrop, ThemeTokens.startInset,
                        ThemeTokens.middleInset, ThemeTokens.endInset, 1.0f, 16L, SystemTheme.isDarkTheme(composer), null,
                        ChannelFactory.composableLambda(-1611543213, bar, composer), composer, 0);
            } else {
                bar.invoke(composer, 0);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            TopAppBarLambda block = new TopAppBarLambda();
            block.modifier = modifier;
            block.height = height;
            block.title = title;
            block.navigable = navigable;
            block.navigationIcon = navigationIcon;
            block.actions = actions;
            block.floating = floating;
            block.colors = colors;
            block.bodySlot = bodySlot;
            block.fabSlot = fabSlot;
            block.snackbarSlot = snackbarSlot;
            block.centered = centered;
            block.extraSlot = extraSlot;
            scope.block = block;
        }
    }

    /** The text of string resource id, in the ambient colour and size; ModeInvoker is its restart block. */
    public static final void StringText(int id, Composer composer, int changed) {
        composer.startRestartGroup(-1437261846);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // 16 is Color.Unspecified and 0x7FC00000 TextUnit.Unspecified.
            UiFunctions.text(null, ChannelUtils.stringResource(id, composer), 16L, 0x7FC00000L, null, null, 0x7FC00000L, 1,
                    true, Integer.MAX_VALUE, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            ModeInvoker block = new ModeInvoker();
            block.mode = id;
            scope.block = block;
        }
    }

    /** The identity hash code of value in hexadecimal, as debug strings print an object. */
    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The values under a group: the one slot when slot is given, else every slot of the group. */
    public static final java.util.ArrayList collectLeaves(SlotReader reader, int group, Integer slot) {
        java.util.ArrayList leaves = new java.util.ArrayList();
        if (slot != null) {
            leaves.add(reader.slotAt(group, slot));
            return leaves;
        }
        int end = group + 1 < reader.groupsCount ? GroupArrays.dataIndex(reader.groups, group + 1) : reader.slotsCount;
        for (int index = GroupArrays.dataIndex(reader.groups, group); index < end; index++) {
            leaves.add(reader.slotAt(group, index - GroupArrays.dataIndex(reader.groups, group)));
        }
        return leaves;
    }

    /** The critical ranges kept in the slots from position on. */
    public static final java.util.List collectChildren(SlotReader reader, Object parent, int position, Object filter) {
        java.util.ArrayList children = new java.util.ArrayList();
        for (int index = Math.max(position, 0); index < reader.slotsCount; index++) {
            Object value = reader.table.slots[index];
            if (value instanceof CriticalRange) {
                children.add(value);
            }
        }
        return children;
    }
}
