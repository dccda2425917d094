package unnamed;

import android.service.notification.StatusBarNotification;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * The live-alert controller published its media notification: the controller remembers the
 * publisher (weakly) and the notification (null when the publisher's own field holds it), then
 * reads the media state again and schedules a render. Nothing happens when nothing was published.
 */
public final class MediaEvent implements ActionProvider {
    public final int kind;
    public CapsuleController controller;
    public boolean enabled;
    public StatusBarNotification notification;
    public Object host;

    public MediaEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            CapsuleController controller = this.controller;
            controller.controllerRef = new WeakReference<>(this.host);
            controller.notification = this.notification;
            controller.updateMediaState();
            controller.scheduleRender();
        }
        return Unit.INSTANCE;
    }
}
