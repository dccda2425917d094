// Stand-in for ColorOS SystemUI's com.oplus.systemui.seedlingservice.mediaControl.SeedlingMediaData
// (not available off a device): one media player row that the live-alert controller keeps.
package com.oplus.systemui.seedlingservice.mediaControl;

import android.graphics.drawable.Icon;
import android.media.session.MediaSession;

/**
 * A player: its id, the session token, the package that owns the session and its artwork.
 */
public class SeedlingMediaData {
    private final String playerId;
    private final MediaSession.Token token;
    private final String packageName;
    private final Icon artworkIcon;

    public SeedlingMediaData(String playerId, MediaSession.Token token, String packageName, Icon artworkIcon) {
        this.playerId = playerId;
        this.token = token;
        this.packageName = packageName;
        this.artworkIcon = artworkIcon;
    }

    public String getPlayerId() {
        return this.playerId;
    }

    public MediaSession.Token getToken() {
        return this.token;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Icon getArtworkIcon() {
        return this.artworkIcon;
    }
}
