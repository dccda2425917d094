package unnamed;

import kotlin.Unit;

/**
 * A controller step posted to the main handler, guarded, by kind: 0 refresh the capsule target,
 * 1 render the lyrics (the next line is due), 2 connect the remote preferences (retry), 3 read the
 * media state again and schedule a render, 4 detach from the host.
 */
public final class DelayedTask implements Runnable, ActionProvider {
    public final int kind;
    public CapsuleController controller;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        String stage;
        switch (this.kind) {
            case 0:
                stage = "Capsule render";
                break;
            case 1:
                stage = "Lyric schedule";
                break;
            case 2:
                stage = "Remote preferences";
                break;
            case 3:
                stage = "Media refresh";
                break;
            default:
                stage = "Capsule detach";
                break;
        }
        this.controller.runGuarded(stage, this);
    }

    @Override
    public final Object invoke() {
        CapsuleController controller = this.controller;
        switch (this.kind) {
            case 0:
                controller.attachToHost();
                break;
            case 1:
                controller.renderLyrics();
                break;
            case 2:
                controller.connectPreferences();
                break;
            case 3:
                controller.updateMediaState();
                controller.scheduleRender();
                break;
            default:
                controller.resetState(true);
                controller.host = null;
                controller.setStatusText("Capsule host detached");
                break;
        }
        return Unit.INSTANCE;
    }
}
