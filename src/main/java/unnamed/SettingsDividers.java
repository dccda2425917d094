package unnamed;

/** The line between two rows of a settings group. */
public final class SettingsDividers {
    private SettingsDividers() {
    }

    /** Emits a divider row laid out by modifier. */
    public static final void divider(Composer composer, Modifier2 modifier) {
        composer.startReplaceGroup(-1130547383);
        SettingsScreen.row(composer, "divider", "", null, null, null, true, null, null);
        composer.end(false);
    }
}
