package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;

/**
 * A capsule host event, by kind: 3 the container controller's view attached or the plugin was
 * added (take its container as host, connect the preferences, listen and refresh); 1 the view
 * detached (detach once the main looper is free, unless it attaches again first); 0 the plugin was
 * removed (a partial reset that takes the plugin hooks off); 2 the media alert was released (the
 * session goes and the native content comes back).
 */
public final class CapsuleEvent implements ActionProvider {
    public final int kind;
    public CapsuleController controller;
    public Object host;

    public CapsuleEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CapsuleController controller = this.controller;
        try {
            switch (this.kind) {
                case 0:
                    controller.resetState(false);
                    break;
                case 1:
                    controller.handler.removeCallbacks(controller.detachRunnable);
                    controller.handler.post(controller.detachRunnable);
                    break;
                case 2:
                    controller.notification = null;
                    controller.detachSession(false);
                    controller.mediaState = null;
                    controller.scheduleRender();
                    break;
                default:
                    controller.handler.removeCallbacks(controller.detachRunnable);
                    controller.host = (ViewGroup) controller.hookConfig.capsulePluginContainerField.get(this.host);
                    controller.connectPreferences();
                    controller.registerListeners();
                    controller.scheduleRender();
                    break;
            }
            return Unit.INSTANCE;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
