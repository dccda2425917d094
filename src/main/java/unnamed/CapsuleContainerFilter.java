package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * True for a view of the plugin's CapsuleContainer class.
 */
public final class CapsuleContainerFilter implements Function1 {
    public final int kind;
    public CapsuleViewLocator locator;

    public CapsuleContainerFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return this.locator.capsuleContainerClass.isInstance(view);
    }
}
