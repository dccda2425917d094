package unnamed;

/** The kit's colour local (KEY): the SettingsProvider its texts and bounds take their colours from. */
public final class LocalSettings {
    public static final NullableValueFactory KEY = new NullableValueFactory(
            (ActionProvider) () -> CompositionLocals.missing("LocalCouiColors"));

    private LocalSettings() {
    }
}
