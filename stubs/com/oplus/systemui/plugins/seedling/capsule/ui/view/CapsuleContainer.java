// Stand-in for the seedling plugin's com.oplus.systemui.plugins.seedling.capsule.ui.view.CapsuleContainer
// (ColorOS; not available off a device): the row of capsules in the status bar. Its onLayout and
// content update h(...) run through the hooks installed on them.
package com.oplus.systemui.plugins.seedling.capsule.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.oplus.systemui.HostHooks;
import com.oplus.systemui.plugins.seedling.capsule.ui.model.f;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one CapsuleView per shown notification key.
 */
public class CapsuleContainer extends FrameLayout {

    public CapsuleContainer(Context context) {
        super(context);
    }

    /** The capsule that shows {@code key}, or null. */
    public CapsuleView f(String key) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CapsuleView && ((CapsuleView) child).getViewItem() != null
                    && key.equals(((CapsuleView) child).getViewItem().key)) {
                return (CapsuleView) child;
            }
        }
        return null;
    }

    /** The keys of the capsules that are shown. */
    public List getShowingKeyList() {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CapsuleView && child.getVisibility() == VISIBLE
                    && ((CapsuleView) child).getViewItem() != null) {
                keys.add(((CapsuleView) child).getViewItem().key);
            }
        }
        return keys;
    }

    /** Shows or updates the capsule of {@code item}. */
    public void h(f item, boolean animate) {
        HostHooks.call(CapsuleContainer.class, "h", new Class<?>[] {f.class, boolean.class}, this,
                new Object[] {item, animate}, args -> {
                    CapsuleView capsule = f(item.key);
                    if (capsule == null) {
                        addView(new CapsuleView(getContext(), item),
                                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    } else {
                        capsule.setViewItem(item);
                    }
                    requestLayout();
                    return null;
                });
    }

    /** Removes the capsule that shows {@code key}. */
    public void removeCapsule(String key) {
        CapsuleView capsule = f(key);
        if (capsule != null) {
            removeView(capsule);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        HostHooks.call(CapsuleContainer.class, "onLayout",
                new Class<?>[] {boolean.class, int.class, int.class, int.class, int.class}, this,
                new Object[] {changed, left, top, right, bottom}, args -> {
                    super.onLayout(changed, left, top, right, bottom);
                    return null;
                });
    }
}
