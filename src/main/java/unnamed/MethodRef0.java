package unnamed;

import kotlin.Unit;

import shop.terramoor.github.io.settings.SettingsActivity;

/**
 * A reference to a no-argument method of the settings activity, handed to the screen as an
 * action: kind 13 restarts SystemUI, any other kind copies the support group.
 */
public final class MethodRef0 extends Delegate implements ActionProvider {
    public final int kind;

    public MethodRef0(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        SettingsActivity activity = (SettingsActivity) this.receiver;
        switch (this.kind) {
            case 13:
                activity.restartSystemUi();
                break;
            default:
                activity.copySupportGroup();
                break;
        }
        return Unit.INSTANCE;
    }
}
