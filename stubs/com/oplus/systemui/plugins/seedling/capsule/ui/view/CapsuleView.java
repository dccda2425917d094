// Stand-in for the seedling plugin's com.oplus.systemui.plugins.seedling.capsule.ui.view.CapsuleView
// (ColorOS; not available off a device): one media capsule, with its artwork, two labels and
// waveform under the plugin's view ids. Its onDraw runs through the hooks installed on it.
package com.oplus.systemui.plugins.seedling.capsule.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oplus.systemui.HostHooks;
import com.oplus.systemui.plugins.R;
import com.oplus.systemui.plugins.seedling.capsule.ui.anim.CapsuleContentAnimator;
import com.oplus.systemui.plugins.seedling.capsule.ui.anim.CapsuleContentHolder;
import com.oplus.systemui.plugins.seedling.capsule.ui.model.f;
import com.oplus.systemui.plugins.shared.template.component.view.ContentSwitchView;

/**
 * One content row holds left_section, with the artwork (img_primary), and right_section, with the
 * labels fl_title/title and fl_content/content in one column, then the waveform (img_primary).
 * The row's width follows the content animator.
 */
public class CapsuleView extends LinearLayout {
    private f viewItem;
    public final ContentSwitchView title;
    public final ContentSwitchView content;
    public final CapsuleContentAnimator animator;

    public CapsuleView(Context context, f item) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        FrameLayout left = new FrameLayout(context);
        left.setId(R.id.left_section);
        ImageView artwork = new ImageView(context);
        artwork.setId(R.id.img_primary);
        left.addView(artwork, new FrameLayout.LayoutParams(48, 48));
        row.addView(left);

        LinearLayout right = new LinearLayout(context);
        right.setId(R.id.right_section);
        right.setOrientation(HORIZONTAL);
        LinearLayout labels = new LinearLayout(context);
        labels.setOrientation(VERTICAL);
        FrameLayout titleFrame = new FrameLayout(context);
        titleFrame.setId(R.id.fl_title);
        this.title = new ContentSwitchView(context);
        this.title.setId(R.id.title);
        titleFrame.addView(this.title);
        labels.addView(titleFrame);
        FrameLayout contentFrame = new FrameLayout(context);
        contentFrame.setId(R.id.fl_content);
        this.content = new ContentSwitchView(context);
        this.content.setId(R.id.content);
        contentFrame.addView(this.content);
        labels.addView(contentFrame);
        right.addView(labels, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView waveform = new ImageView(context);
        waveform.setId(R.id.img_primary);
        right.addView(waveform, new LinearLayout.LayoutParams(48, 48));
        row.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.animator = new CapsuleContentAnimator(new CapsuleContentHolder(row));
        setViewItem(item);
    }

    public f getViewItem() {
        return this.viewItem;
    }

    public void setViewItem(f item) {
        this.viewItem = item;
        this.title.setText(item.title);
        this.content.setText(item.content);
        if (this.animator != null) {
            this.animator.holder.availableWidth = getWidth();
            this.animator.targetWidth = this.animator.holder.content.getWidth();
            this.animator.layoutContent();
        }
    }

    /** True while the capsule's width animates. */
    public boolean getWidthChanging() {
        return false;
    }

    /** The width of the capsule's drawn background. */
    public int getCapsuleDrawableWidth() {
        return getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        HostHooks.call(CapsuleView.class, "onDraw", new Class<?>[] {Canvas.class}, this, new Object[] {canvas},
                args -> {
                    super.onDraw(canvas);
                    return null;
                });
    }
}
