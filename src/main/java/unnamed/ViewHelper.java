/*
 * Compose helpers. rememberViewState returns the single ViewState cached per View, keeps a
 * callback bound to that state and view in the composer's remembered slot, and passes it to
 * rememberLatestCallback. createLayoutSlot builds a LayoutSlot with fresh mutable states.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public abstract class ViewHelper implements ViewHelperBase {
    public static ViewState rememberViewState(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.LocalView);
        WeakHashMap weakHashMap = ViewState.cache;
        ViewState viewState;
        // Locked on the shared cache so that concurrent callers get one ViewState per view; the
        // WeakHashMap holds its keys weakly.
        synchronized (weakHashMap) {
            Object cached = weakHashMap.get(view);
            if (cached == null) {
                cached = new ViewState(view);
                weakHashMap.put(view, cached);
            }
            viewState = (ViewState) cached;
        }
        // The non-short-circuit | makes both changed calls run every time, keeping the composer's
        // slot sequence the same on each recomposition.
        boolean changed = composer.changed(viewState) | composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        // A new callback is also built when the slot still holds ConstantsHolder.instance.
        if (changed || rememberedValue == ConstantsHolder.instance) {
            ViewStateCallback viewStateCallback = new ViewStateCallback(20);
            viewStateCallback.state = viewState;
            viewStateCallback.view = view;
            VarHandle.storeStoreFence();
            rememberedValue = viewStateCallback;
            composer.updateRememberedValue(rememberedValue);
        }
        ComposeUtilsKt.rememberLatestCallback(viewState, (Callback2) rememberedValue, composer);
        return viewState;
    }

    /**
     * A new slot starts with InsetsValue.NONE and visibleState set to true.
     */
    public static LayoutSlot createLayoutSlot(String identifier, int pixelValue) {
        LayoutSlot layoutSlot = new LayoutSlot();
        layoutSlot.key = pixelValue;
        layoutSlot.label = identifier;
        InsetsValue insetsValue = InsetsValue.NONE;
        layoutSlot.boundsState = StateFactory.mutableStateOf(insetsValue);
        layoutSlot.visibleState = StateFactory.mutableStateOf(Boolean.TRUE);
        // The fence orders the field stores before the slot is returned.
        VarHandle.storeStoreFence();
        return layoutSlot;
    }
}
