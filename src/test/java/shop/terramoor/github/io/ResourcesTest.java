/*
 * Checks under Robolectric that two strings resolve: one through its generated R field and one
 * through a raw integer id, each to fixed English text.
 */
package shop.terramoor.github.io;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void stringsResolveThroughRAndTheirPinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Restarting SystemUI failed", context.getString(R.string.restart_systemui_failed));
        // The literal id pins the numbering, so this fails if the generated ids shift.
        assertEquals("Diagnostics exported", context.getString(2131427369));
    }
}
