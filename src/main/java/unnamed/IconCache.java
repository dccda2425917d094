package unnamed;

/**
 * The kit's icon cache and label: m holds the option selector's up/down arrow, which
 * SelectableListContent builds on first use; e is the label composable.
 */
public final class IconCache {
    public static ImageVector m;

    private IconCache() {
    }

    /**
     * A label (the kit's file beside the cached icon): the text in colors' colour, or its disabled
     * colour while not enabled, in textStyle, taking onClick while enabled and not read-only.
     * LabeledContent is its restart block.
     */
    public static void e(Modifier2 modifier, String label, ActionProvider onClick, boolean enabled, boolean readOnly,
            BasicComponentColors colors, TextStyle textStyle, Composer composer, int changed) {
        composer.startRestartGroup(-1309434271);
        Modifier2 labelModifier = readOnly || onClick == null ? modifier
                : MenuWidgets.clickable(modifier, null, enabled, null, onClick, 0);
        // 0x7FC00000 is TextUnit.Unspecified: the size and line height come from textStyle.
        UiFunctions.text(labelModifier, label, enabled ? colors.color : colors.disabledColor, 0x7FC00000L, null, null,
                0x7FC00000L, 1, true, Integer.MAX_VALUE, textStyle, composer, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            LabeledContent block = new LabeledContent();
            block.modifier = modifier;
            block.label = label;
            block.onClick = onClick;
            block.enabled = enabled;
            block.readOnly = readOnly;
            block.colors = colors;
            block.textStyle = textStyle;
            block.flags = changed;
            scope.block = block;
        }
    }
}
