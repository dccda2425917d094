package unnamed;

import java.util.List;

/** Composable helpers of the kit's settings rows. */
public final class IntRanges {
    private IntRanges() {
    }

    /**
     * A row with a title and, at its end, the selected option with the drop-down menu of all
     * options (SelectableListContent), in the theme's colours. A click on an enabled row opens the
     * menu; choosing an item closes it and hands the item's index to onSelect. The menu's open
     * state and controller are remembered by the composition. The row keeps the options so a
     * choice can be made by label.
     */
    public static final void optionSelector(String title, List options, int selected, boolean enabled, Callback2 onSelect,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-477343214);
        if (composer.shouldExecute(changed & 1, true)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ConstantsHolder.instance) {
                remembered = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expandedState = (MutableState) remembered;
            Object controller = composer.rememberedValue();
            if (controller == ConstantsHolder.instance) {
                controller = new MenuController();
                composer.updateRememberedValue(controller);
            }
            boolean dark = SystemTheme.isDarkTheme(composer);
            // The theme's colours: the label and arrow take the accent while the menu is open.
            SettingsProvider colors = (SettingsProvider) composer.consume(LocalSettings.KEY);
            SelectableListContent trailing = new SelectableListContent();
            trailing.items = options;
            trailing.selectedIndex = selected;
            trailing.expanded = (Boolean) expandedState.getValue();
            trailing.colors = new TextStyleHolder(colors.value(), colors.accent, colors.accent);
            trailing.onDismiss = onSelect;
            trailing.menuShape = menuStyle(dark, colors.value(), ((Color2) colors.accent.getValue()).packedValue);
            trailing.menuOffset = (MenuController) controller;
            trailing.expandedState = expandedState;
            StateAction openMenu = new StateAction(6);
            openMenu.state = expandedState;
            SettingsScreen.row(composer, "selector", title, null, selected, options, enabled, onSelect, enabled ? openMenu : null,
                    trailing);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The option menus' style: a white or (dark theme) near-black surface with the theme's text
     * colour and accent, 24 dp corners of weight 3 (the radius and weight MenuColorDefaults checks).
     */
    static CouiMenuStyle menuStyle(boolean dark, long textColor, long accent) {
        CouiMenuStyle style = new CouiMenuStyle();
        style.colors = new MenuStyleColors(SettingsProvider.pack(dark ? 0xFF2C2C2E : 0xFFFFFFFF), textColor);
        style.shape = new CouiShape(24.0f, 3.0f);
        style.itemShape = new CouiShape(16.0f);
        style.checkboxShape = new CouiShape(6.0f);
        style.checkboxBorderShape = new CouiShape(6.0f);
        style.checkboxColors = new CheckboxColors();
        style.itemTextStyle = new TextStyle();
        style.headerTextStyle = new TextStyle();
        style.themeTint = accent;
        style.dark = dark;
        return style;
    }

    /**
     * A card row's trailing indicator: the arrow, in the accent colour while highlighted, else in
     * the content colour.
     */
    public static final void showIndicator(RowScope scope, boolean highlighted, Composer composer, int changed) {
        SettingsProvider colors = (SettingsProvider) composer.consume(LocalSettings.KEY);
        long tint = highlighted ? ((Color2) colors.accent.getValue()).packedValue : colors.value();
        MenuWidgets.painterIcon(SizeModifiers.sizeOf(14.0F), LayoutWidgets.loadPainter(2131099708, composer), null, tint,
                composer, 0);
    }

    /** A new state cell holding value (mutableStateOf). */
    public static final MutableState mutableStateOf(Object value) {
        return new MutableState(value, null);
    }

    /**
     * A remembered state cell that is given value on every composition, so a long-lived reader
     * sees the latest one (rememberUpdatedState).
     */
    public static final MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /** A text range packed in a long: start in the high 32 bits, end in the low 32. */
    public static final long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** A graphics layer remembered across compositions (rememberGraphicsLayer). */
    public static final RenderNode2 rememberAnimatedItem(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = new RenderNode2(new RenderSource());
            composer.updateRememberedValue(remembered);
        }
        return (RenderNode2) remembered;
    }

    /**
     * The point (two floats packed, x high) moved by a 4x4 column-major matrix (Matrix.map), with
     * the perspective divide; a zero divisor gives the origin.
     */
    public static final long mapPoint(float[] matrix, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        float w = matrix[3] * x + matrix[7] * y + matrix[15];
        float inverse = w == 0.0f ? 0.0f : 1.0f / w;
        float mappedX = inverse * (matrix[0] * x + matrix[4] * y + matrix[12]);
        float mappedY = inverse * (matrix[1] * x + matrix[5] * y + matrix[13]);
        return JobUtils.packFloats(mappedX, mappedY);
    }
}
