package unnamed;

import kotlin.Unit;

import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * Click callback of the module's master row (kind 4): turns the "enabled" setting over through the
 * app, which publishes and writes it.
 */
public final class AppAction implements ActionProvider {
    public TerraMoorApp first;
    public final int kind;

    public AppAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TerraMoorApp app = first;
        app.updateSetting("enabled", !app.getConnectionStateFlow().getValue().settings.enabled);
        return Unit.INSTANCE;
    }
}
