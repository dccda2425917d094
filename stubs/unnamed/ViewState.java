// Stands in for the Compose foundation: WindowInsetsHolder, the insets state one View shares with
// every composable that reads it (cache maps each View to its holder).
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** Insets state of one View; accessors counts the composables using it. */
public class ViewState {
    public static final WeakHashMap<View, Object> cache = new WeakHashMap<>();
    public final View view;
    public int accessors;
    /** The keyboard's and the navigation bar's insets (WindowInsetsCompat types 8 and 2). */
    public final LayoutSlot imeInsets = ViewHelper.createLayoutSlot("ime", 8);
    public final LayoutSlot navigationBarInsets = ViewHelper.createLayoutSlot("navigationBars", 2);

    public ViewState(View view) {
        this.view = view;
    }
}
