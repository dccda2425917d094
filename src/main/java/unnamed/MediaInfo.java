/*
 * Groups a media session's key, token, owner and artwork into one value with field-by-field
 * equality and a matching hash.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.media.session.MediaSession;

public final class MediaInfo {
    public Icon artwork;
    public String key;
    public String owner;
    public MediaSession.Token token;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaInfo) {
                MediaInfo other1 = ((MediaInfo) other);
                // key and token are compared with equals directly, so both must be non-null; owner
                // and artwork go through areEqual.
                if (key.equals(other1.key) && token.equals(other1.token) && ColorTransformFactory.areEqual(owner, other1.owner) && ColorTransformFactory.areEqual(artwork, other1.artwork)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner must be non-null here because its hashCode is called directly; only artwork falls
        // back to 0 when null.
        int result = key.hashCode() * 31;
        result = (token.hashCode() + result) * 31;
        result = (owner.hashCode() + result) * 31;
        return result + (artwork != null ? artwork.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String key = this.key;
        MediaSession.Token token = this.token;
        String owner = this.owner;
        Icon artwork = this.artwork;
        return "Media(key=" + key + ", token=" + token + ", owner=" + owner + ", artwork=" + artwork + ")";
    }
}
