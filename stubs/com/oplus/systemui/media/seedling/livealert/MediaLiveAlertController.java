// Stand-in for ColorOS SystemUI's com.oplus.systemui.media.seedling.livealert.MediaLiveAlertController
// (not available off a device): publishes the media live alert (the status bar notification whose
// extras describe the player cards) to the seedling plugin. Its publishing methods run through the
// hooks that a module installed on them.
package com.oplus.systemui.media.seedling.livealert;

import android.service.notification.StatusBarNotification;

import com.oplus.systemui.HostHooks;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the player rows ({@code SeedlingMediaData}), the id of the player shown in the status bar
 * and the live-alert notification, and sends them to the plugin.
 */
public class MediaLiveAlertController {
    /** The player rows, SeedlingMediaData. */
    public List mediaDataList = new ArrayList();
    /** The id of the player that the status bar shows, or null. */
    public String lastStatusBarPlayerId;
    /** The live-alert notification last built, or null. */
    public StatusBarNotification sbn;

    /** Sends the stored notification to the plugin; true when there was one to send. */
    public boolean sendLiveAlertData(String reason) {
        return (Boolean) HostHooks.call(MediaLiveAlertController.class, "sendLiveAlertData",
                new Class<?>[] {String.class}, this, new Object[] {reason}, args -> this.sbn != null);
    }

    /** Sends a command ("cancelLiveAlert" withdraws the alert) and the notification to the plugin. */
    public boolean sendDataToPlugin(String command, StatusBarNotification notification) {
        return (Boolean) HostHooks.call(MediaLiveAlertController.class, "sendDataToPlugin",
                new Class<?>[] {String.class, StatusBarNotification.class}, this,
                new Object[] {command, notification}, args -> true);
    }

    /** Drops the alert and the player state. */
    public void release() {
        HostHooks.call(MediaLiveAlertController.class, "release", new Class<?>[0], this, new Object[0], args -> {
            this.sbn = null;
            this.lastStatusBarPlayerId = null;
            this.mediaDataList.clear();
            return null;
        });
    }
}
