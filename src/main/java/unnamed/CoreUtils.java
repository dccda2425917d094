package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Static helpers for the app's scope and settings, over Kotlin's library functions.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    /** A job whose children fail independently of one another, with no parent. */
    public static final CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** A read-only copy of map. */
    public static final Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
