package unnamed;

import android.content.SharedPreferences;

/**
 * One queued change to the remote preferences, applied to a fresh editor before it commits.
 */
public interface WriteAction {
    void applyTo(SharedPreferences.Editor editor);
}
