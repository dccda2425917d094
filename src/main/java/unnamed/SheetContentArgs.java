package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SheetDialogs.sheetDialog: calls it again with the arguments it was installed
 * with. Kind 0 is installed on the hidden early exit, kind 1 on the normal exit.
 */
public final class SheetContentArgs implements Function2 {
    public final int kind;
    public Modifier2 modifier;
    public ActionProvider onDismissRequest;
    public SheetStyle style;
    public boolean cancelable;
    public SheetPosition position;
    public PlacementProvider shape;
    public float elevation;
    public SheetProperties properties;
    public Boolean visible;
    public float margin;
    public float maxSize;
    public ItemBuilder content;
    public int changed;
    public int changed1;

    public SheetContentArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SheetDialogs.sheetDialog(modifier, onDismissRequest, style, cancelable, position, shape, elevation, properties, visible,
                margin, maxSize, content, (Composer) composer, ChannelUtils.updateChangedFlags(changed | 1),
                ChannelUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
