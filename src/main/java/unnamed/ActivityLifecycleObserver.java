/*
 * Reacts to lifecycle events of the object held in target, with the behaviour chosen once by the
 * kind passed to the constructor. Kinds 0 and 1 cast target to SettingsActivity and any other kind
 * casts it to ResumedState, so target must hold the matching type before the first event or the
 * cast throws. Each branch acts on one or two events and ignores all others.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.view.View;
import android.view.Window;


import shop.terramoor.github.io.settings.SettingsActivity;

public final class ActivityLifecycleObserver implements ChangeObserver {
  public Object target;
  public final int kind;

  public ActivityLifecycleObserver(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0: {
        Activity activity = (SettingsActivity) target;
        if (event == Lifecycle.Event.ON_STOP) {
          Window window = activity.getWindow();
          if (window != null) {
            // peekDecorView returns null instead of creating a decor view, so a stop never builds
            // one just to cancel input.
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
        if (event == Lifecycle.Event.ON_DESTROY) {
          activity.contextHelper.context = null;
          // Models are kept across configuration changes. Otherwise the store clears each model
          // and empties itself.
          if (!activity.isChangingConfigurations()) {
            activity.getModelStore().clear();
          }
          // Both the posted callback and the draw listener are removed from the reporter's own
          // activity decor view, so neither can run after destroy.
          DrawnReporter reporter = activity.drawnReporter;
          Activity owner = reporter.activity;
          owner.getWindow().getDecorView().removeCallbacks(reporter);
          owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
        }
        return;
      }
      default: {
        final ResumedState this$0 = (ResumedState) target;
        // Saving state is allowed from start to stop, not from resume to pause.
        if (event == Lifecycle.Event.ON_START) {
          this$0.isAllowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
          this$0.isAllowingSavingState = false;
        }
        return;
      }
    }
  }
}
