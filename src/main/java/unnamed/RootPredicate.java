package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * Kind 27: the root of the seedling plugin's views under the capsule host, that is a view whose
 * class belongs to the plugin package while its parent's does not.
 */
public final class RootPredicate implements Function1 {
    public static final String PLUGIN_PREFIX = "com.oplus.systemui.plugins.";

    public final int kind;

    public RootPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        ViewParent parent = view.getParent();
        return view.getClass().getName().startsWith(PLUGIN_PREFIX)
                && (parent == null || !parent.getClass().getName().startsWith(PLUGIN_PREFIX));
    }
}
