/*
 * Runs one of two actions on host, chosen by mode. Mode 0 draws into host.pendingCanvas with
 * host.pendingLayer through drawInto, and any other mode invalidates host.outer when it is
 * non-null. host must be set before invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ActionSupplier implements ActionProvider {
    public ActionSupplier(int mode) {
        this.mode = mode;
    }

    public final int mode;
    public Layer host;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        Layer host = this.host;
        switch (mode) {
            case 0:
                Canvas canvasTarget = host.pendingCanvas;
                host.drawInto(canvasTarget, host.pendingLayer);
                return unit;
            default:
                Layer parent = host.outer;
                if (parent != null) parent.invalidateLayer();
                return unit;
        }
    }
}
