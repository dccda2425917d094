/*
 * Two remember helpers that build a BoundsState from a theme color and the provider's value(),
 * reusing the composer's slot until either packed color changes.
 */
package unnamed;

public abstract class BoundsDefaults {

    public static final Padding DEFAULT_PADDING = new Padding(16.0f, 10.0f, 16.0f, 10.0f);

    /**
     * 记住由主题主色与当前颜色组成的 {@link BoundsState}。
     */
    public static BoundsState rememberDefaultBounds(Composer composer) {
        var theme = LocalSettings.KEY;
        var themeSetting = (SettingsProvider) composer.consume(theme);
        var own1 = ((Color2) themeSetting.primary.getValue()).packedValue;
        var ret = ((SettingsProvider) composer.consume(theme)).value();
        // The non-short-circuit | runs both changed calls on every pass, so neither is skipped
        // when the first already reports a change.
        var changed = composer.changed(own1) | composer.changed(ret);
        var data = composer.rememberedValue();
        // The empty sentinel also counts as a miss, so the first composition always builds a
        // state.
        if (changed || data == ConstantsHolder.instance) {
            data = new BoundsState(own1, ret);
            composer.updateRememberedValue(data);
        }

        return (BoundsState) data;
    }

    /**
     * 记住由主题次色与当前颜色组成的 {@link BoundsState}。
     */
    public static BoundsState rememberAlternateBounds(Composer composer) {
        var theme = LocalSettings.KEY;
        var themeSetting = (SettingsProvider) composer.consume(theme);
        var own1 = ((Color2) themeSetting.secondary.getValue()).packedValue;
        var ret = ((SettingsProvider) composer.consume(theme)).value();
        var changed = composer.changed(own1) | composer.changed(ret);
        var data = composer.rememberedValue();
        if (changed || data == ConstantsHolder.instance) {
            data = new BoundsState(own1, ret);
            composer.updateRememberedValue(data);
        }

        return (BoundsState) data;
    }
}
