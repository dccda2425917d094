package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;

/**
 * True for a CapsuleView that is attached below the container and shows the key; kind 1 also
 * requires it to be shown.
 */
public final class VisibleCapsuleQuery implements Function1 {
    public final int kind;
    public CapsuleViewLocator locator;
    public ViewGroup container;
    public String key;

    public VisibleCapsuleQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (!this.locator.capsuleViewClass.isInstance(view)) {
            return false;
        }
        if (this.kind == 1 && !((View) view).isShown()) {
            return false;
        }
        return CapsuleViewLocator.isOwnedCapsule(this.container, this.locator, this.key, (ViewGroup) view);
    }
}
