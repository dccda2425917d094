// Stands in for androidx.lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate, not served):
// a view model's saved values, the state flows kept over some of them and the providers whose
// bundles are saved with them.
package unnamed;

import java.util.LinkedHashMap;

/** Saved values by key, with their state flows and bundle providers. */
public final class SavedStateHandle {
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> stateValues = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> providers = new LinkedHashMap<>();

    /** Stores value under key among the saved values. */
    public void putValue(Object value, String key) {
        entries.put(key, value);
    }
}
