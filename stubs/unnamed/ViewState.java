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

    public ViewState(View view) {
        this.view = view;
    }
}
