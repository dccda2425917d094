package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the activity fully drawn after its first frame. It listens to the decor view's draws;
 * the first draw posts it, and the posted run stops listening and reports.
 */
public final class DrawnReporter implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public DrawnReporter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDraw() {
        // A listener cannot remove itself during the draw pass, so the rest is posted.
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
        this.activity.reportFullyDrawn();
    }
}
