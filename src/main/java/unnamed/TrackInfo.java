/*
 * Gives value equality over mediaId, title and artist, each compared with
 * ColorTransformFactory.areEqual, so two instances holding the same three strings match.
 */
package unnamed;

/**
 * The identity of the playing track as its metadata gives it.
 */
public final class TrackInfo {
    public String mediaId;
    public String title;
    public String artist;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo track = (TrackInfo) other;
        return ColorTransformFactory.areEqual(mediaId, track.mediaId) && ColorTransformFactory.areEqual(title, track.title)
                && ColorTransformFactory.areEqual(artist, track.artist);
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so all three null gives 0, and each step multiplies the running
        // result by 31 before adding the next field's hash.
        int result = mediaId == null ? 0 : mediaId.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        return result * 31 + (artist == null ? 0 : artist.hashCode());
    }

    @Override
    public String toString() {
        return "TrackInfo(mediaId=" + mediaId + ", title=" + title + ", artist=" + artist + ")";
    }
}
