// Stands in for the Compose foundation: isSystemInDarkTheme(), read from the composition's Context.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Whether the system theme is dark. */
public final class SystemTheme {
    private SystemTheme() {
    }

    public static boolean isDarkTheme(Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.context);
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
