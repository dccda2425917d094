/*
 * Static helpers: packFloats packs two floats into one long, and findViewTreeOwner searches a view
 * and its ancestors for a ViewModelStoreOwner tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewTreeUtils {
    public static final long packFloats(
            float f,
            float f2)
    {
        long intBits = Float.floatToRawIntBits(
                f);
        // The raw bits of f fill the upper 32 bits and those of f2 the lower 32. The mask stops a
        // negative f2 from sign-extending over f. For example, (1.0f, 2.0f) packs to
        // 0x3F80000040000000.
        return Float.floatToRawIntBits(
                f2) & 4294967295L | (intBits << 32);
    }

    /**
     * Walks from the view up through its parents and returns the first tag of type
     * ViewModelStoreOwner. Returns null when the root has none.
     */
    public static final ViewModelStoreOwner findViewTreeOwner(
            View view) {
        // Fails at once with a NullPointerException when view is null.
        view.getClass();
        View current = view;
        while (current != null) {
            Object tag = current.getTag(
                    2131165292);
            ViewModelStoreOwner owner = tag instanceof ViewModelStoreOwner
                    ? (ViewModelStoreOwner)
                    tag : null;
            if (owner != null) {
                return owner;
            }
            // Moves up through ViewTrees.getParentOrViewTreeDisjointParent. A parent that is not a
            // View ends the walk, and the result is then null.
            ViewParent parent = ViewTrees.getParentOrViewTreeDisjointParent(current);
            current = parent instanceof View
                    ? (View)
                    parent : null;
        }
        return null;
    }
}
