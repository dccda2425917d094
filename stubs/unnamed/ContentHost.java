// Stands in for the Compose UI: the host composable that a top bar's content is composed in.
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes its content. */
public final class ContentHost {
    private ContentHost() {
    }

    /** Composes content, handing on the changed bits of its content parameter. */
    public static void show(Function2 content, Composer composer, int changed) {
        content.invoke(composer, Integer.valueOf(changed & 14));
    }
}
