/*
 * Turns the object held in source into an Android Bundle for saved state, and kind picks how. Kind
 * 0 writes a SettingsActivity's result registry as parallel lists plus the pending results. Kind 1
 * wraps a SaveableRegistry's map in a parcelable under a single key. Any other kind first pushes a
 * SavedStateHandle's live flow values and provider bundles into its entries, then packs those
 * entries as key/value pairs. The caller must set source to the type that matches kind before
 * calling, or the cast throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import shop.terramoor.github.io.settings.SettingsActivity;

public final class BundleSaver implements BundleProvider {
    /**
     * Set by the caller after construction, and cast in provideBundle to the type that kind
     * selects.
     */
    public Object source;
    /**
     * Only 0 and 1 have their own branches; every other value takes the SavedStateHandle path.
     */
    public final int kind;

    public BundleSaver(int i) {
        this.kind = i;
    }

    @Override
    public final Bundle provideBundle() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) obj;
                Bundle bundle = new Bundle();
                ResultRegistry registry = activity.resultRegistry;
                // getClass() is used only to throw NullPointerException early when the registry is
                // null.
                registry.getClass();
                LinkedHashMap keyToRequestCode;
                // Request codes and keys both come from the same LinkedHashMap, so index i in both
                // lists refers to the same registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>((keyToRequestCode = registry.keyToRequestCode).values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<>((Collection) keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // Pending results are written as a nested Bundle built from the registry's own
                // bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            }
            case 1: {
                Map map = ((SaveableRegistry) obj).toMap();
                // Starts from a Bundle built from zero pairs, then adds the registry map as one
                // parcelable entry.
                Bundle bundleOf = ComposeUtilsKt.bundleOf(Arrays.copyOf(new AnimatedWidthMethods[0], 0));
                bundleOf.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new SaveableParcel(map));
                return bundleOf;
            }
            default: {
                SavedStateHandle contentAnimationStabilizer = (SavedStateHandle) obj;
                // Writes the current value of each MutableStateFlow into the handle under its key,
                // so entries hold the latest values before packing.
                for (Map.Entry entry : (Set<Map.Entry>) UnsignedMath.snapshot((LinkedHashMap) contentAnimationStabilizer.stateValues).entrySet()) {
                    String str = (String) entry.getKey();
                    contentAnimationStabilizer.putValue(((MutableStateFlow) entry.getValue()).getValue(), str);
                }
                // Providers run after the flows, so a provider bundle stored under the same key as
                // a flow replaces the flow's value.
                for (Map.Entry entry2 : (Set<Map.Entry>) UnsignedMath.snapshot((LinkedHashMap) contentAnimationStabilizer.providers).entrySet()) {
                    String str2 = (String) entry2.getKey();
                    contentAnimationStabilizer.putValue(((BundleProvider) entry2.getValue()).provideBundle(), str2);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) contentAnimationStabilizer.entries;
                AnimatedWidthMethods[] pairs;
                // An empty entries map gives zero pairs and so a Bundle with no keys.
                if (linkedHashMap.isEmpty()) {
                    pairs = new AnimatedWidthMethods[0];
                } else {
                    ArrayList arrayList = new ArrayList<>(linkedHashMap.size());
                    // Pairs keep the LinkedHashMap's insertion order.
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String str3 = (String) entry3.getKey();
                        Object value = entry3.getValue();
                        arrayList.add(new AnimatedWidthMethods(str3, value));
                    }
                    pairs = (AnimatedWidthMethods[]) arrayList.toArray(new AnimatedWidthMethods[0]);
                }
                return ComposeUtilsKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
