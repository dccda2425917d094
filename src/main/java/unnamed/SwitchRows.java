package unnamed;

/** The settings screen's switch rows. */
public final class SwitchRows {
    private SwitchRows() {
    }

    /**
     * A row with a title, an optional summary and a switch showing checked; toggling it hands
     * the new Boolean to onCheckedChange. A disabled row shows its value and takes no input.
     */
    public static final void switchRow(boolean checked, Callback2 onCheckedChange, String title, boolean enabled,
            String summary, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1747195270);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingsScreen.row(composer, "switch", title, summary, checked, null, enabled, onCheckedChange, null);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }
}
