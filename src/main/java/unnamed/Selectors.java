package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * View predicates of the capsule search: shown views, and view groups.
 */
public final class Selectors {
    /** True for a view that is shown. */
    public static final Function1 visible = view -> ((View) view).isShown();
    /** True for a ViewGroup, which a capsule is. */
    public static final Function1 owned = view -> view instanceof ViewGroup;

    private Selectors() {
    }
}
