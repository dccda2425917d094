package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * View predicates of the capsule search.
 */
public final class ViewMappings {
    /** True for a ViewGroup. */
    public static final Function1 isViewGroup = view -> view instanceof ViewGroup;

    private ViewMappings() {
    }
}
