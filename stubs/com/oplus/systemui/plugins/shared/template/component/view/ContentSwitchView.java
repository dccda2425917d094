// Stand-in for the seedling plugin's com.oplus.systemui.plugins.shared.template.component.view.ContentSwitchView
// (ColorOS; not available off a device): a label that switches its text with an animation.
package com.oplus.systemui.plugins.shared.template.component.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A label of the capsule; it shows one line of text.
 */
public class ContentSwitchView extends FrameLayout {
    private final TextView text;

    public ContentSwitchView(Context context) {
        super(context);
        this.text = new TextView(context);
        this.text.setSingleLine(true);
        addView(this.text);
    }

    public void setText(CharSequence value) {
        this.text.setText(value);
    }

    public CharSequence getText() {
        return this.text.getText();
    }
}
