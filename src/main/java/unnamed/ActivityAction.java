package unnamed;

import kotlin.Unit;

import shop.terramoor.github.io.settings.SettingsActivity;

/**
 * The settings screen's refresh actions on the activity: kind 7 queries the lyrics-provider apps
 * again, kind 8 reads the LSPosed connection and its settings again.
 */
public final class ActivityAction implements ActionProvider {
    public SettingsActivity activity;
    public final int kind;

    public ActivityAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                activity.refreshInstalledPackages();
                return Unit.INSTANCE;
            default:
                activity.getApp().requestSync();
                return Unit.INSTANCE;
        }
    }
}
