package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.Collection;
import java.util.LinkedHashMap;

import shop.terramoor.github.io.settings.SettingsActivity;

public final class ActivityLifecycleObserver implements ChangeObserver {
  public Object target;
  public final int kind;

  public ActivityLifecycleObserver(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onStateChanged(final ChangeEvent source, final ChangeDetail event) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0: {
        // Needs a SettingsActivity target even though only Activity methods are used.
        Activity activity = (SettingsActivity) target;
        if (event == ChangeDetail.ON_STOP) {
          Window window = activity.getWindow();
          if (window != null) {
            // peekDecorView does not create a decor view, so a window with no decor view is
            // skipped.
            View view = window.peekDecorView();
            if (view != null) {
              view.cancelPendingInputEvents();
            }
          }
        }
        return;
      }
      case 1: {
        SettingsActivity activity = (SettingsActivity) target;
        // On destroy the context is dropped and the draw reporter is detached from the decor view.
        if (event == ChangeDetail.ON_DESTROY) {
          activity.contextHelper.context = null;
          // Models are kept across configuration changes. Otherwise each model is cleared before
          // the map is emptied.
          if (!activity.isChangingConfigurations()) {
            LinkedHashMap models = activity.getModelStore().models;
            for (ScopedModel model : (Collection<ScopedModel>) models.values()) {
              model.clear();
            }
            models.clear();
          }
          DrawnReporter reporter = activity.drawnReporter;
          Activity owner = reporter.activity;
          owner.getWindow().getDecorView().removeCallbacks(reporter);
          owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
        }
        return;
      }
      default: {
        final ResumedState this$0 = (ResumedState) target;
        // resumed follows start and stop, not resume and pause.
        if (event == ChangeDetail.ON_START) {
          this$0.resumed = true;
        } else if (event == ChangeDetail.ON_STOP) {
          this$0.resumed = false;
        }
        return;
      }
    }
  }
}
