// Stand-in for androidx.activity.contextaware.ContextAwareHelper (androidx.activity, not served):
// the part of it that the activity's merged ComponentActivity code uses.
package androidx.activity.contextaware;

import android.content.Context;

/**
 * Holds the activity's Context while it is available: set in onCreate, cleared on destroy.
 */
public final class ContextAwareHelper {
    public Context context;
}
