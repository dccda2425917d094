package unnamed;

import android.view.Window;

import kotlin.Unit;

/**
 * The sheet's window effect: once the dialog's window is known, applies the sheet's gravity,
 * dim, animations and soft input mode to it.
 */
public final class WindowEffectArgs implements ActionProvider {
    public Window window;
    public SheetPosition position;
    public SheetStyle style;
    public Boolean visible;
    public Integer softInputMode;
    public boolean adjustResize;

    @Override
    public final Object invoke() {
        if (window != null) {
            SheetDialogs.applyWindowAttributes(position, style, visible, softInputMode, adjustResize, window);
        }
        return Unit.INSTANCE;
    }
}
