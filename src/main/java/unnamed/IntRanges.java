package unnamed;

import java.util.List;

/** Composable helpers of the kit's settings rows. */
public final class IntRanges {
    private IntRanges() {
    }

    /**
     * A row with a title and the selected option; choosing another option hands its index to
     * onSelect. The row keeps the options so a choice can be made by label.
     */
    public static final void optionSelector(String title, List options, int selected, boolean enabled, Callback2 onSelect,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-477343214);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingsScreen.row(composer, "selector", title, null, selected, options, enabled, onSelect, null);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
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
}
