package unnamed;

import kotlin.Unit;

import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * The settings rows' change callbacks, one body per kind: 2 sets the translation switch, 3 takes
 * the layout selector's index as the lyric alignment, 5 takes the camera-fade selector's index (1
 * is on) and 8 sets the artwork switch. Each reaches the app, which publishes and writes the change.
 */
public final class AppSettingUpdater implements Callback2 {
    public TerraMoorApp app;
    public final int kind;

    public AppSettingUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TerraMoorApp app = this.app;
        switch (kind) {
            case 2:
                app.updateSetting("translation", (Boolean) value);
                return Unit.INSTANCE;
            case 3: {
                // The options follow LyricAlignment's order, so the index is the ordinal.
                LyricAlignment alignment = LyricAlignment.values()[((Number) value).intValue()];
                SettingsState current = app.getConnectionStateFlow().getValue().settings;
                SettingsState next = current.copy(current.enabled, current.translation, current.artwork, current.showCover,
                        current.showWaveform, alignment, current.cameraFade, current.lineMotion, current.noLyricsMode,
                        current.dimensions);
                ActionHandler write = new ActionHandler(18);
                write.$workingMAddition = alignment;
                app.enqueueApply(next, write);
                return Unit.INSTANCE;
            }
            case 5:
                app.updateSetting("camera_fade", ((Number) value).intValue() == 1);
                return Unit.INSTANCE;
            default:
                app.updateSetting("artwork", (Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
