/*
 * Function2 that re-runs MenuComposables.menuItemList with the values captured in its fields and
 * the Composer it receives, then returns Unit. The second argument is cast and unboxed, but its
 * value is not used, so it must be an Integer.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class FunctionInvoker implements Function2 {
    public Modifier2 container;
    public List items;
    public boolean enabled;
    public Callback2 contentBuilder;
    public TargetChannel colors;
    public CoroutineScope shape;
    public int elevation;
    public HoverTarget border;
    public Integer tag;
    public ActionProvider modifier;
    public int flags;
    public int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier2 modifier2 = this.container;
        List list = this.items;
        boolean z = this.enabled;
        Callback2 callback2 = this.contentBuilder;
        TargetChannel targetChannel = this.colors;
        CoroutineScope pointer = this.shape;
        int i = this.elevation;
        HoverTarget hoverTarget = this.border;
        Integer num = this.tag;
        ActionProvider valueProvider = this.modifier;
        int i2 = this.flags;
        // flags gets its lowest bit set before it goes through updateChangedFlags. index is passed
        // unchanged as the last argument.
        MenuComposables.menuItemList(modifier2, list, z, callback2, targetChannel, pointer, i, hoverTarget, num, valueProvider, composer, ChannelUtils.updateChangedFlags(i2 | 1), this.index);
        return Unit.INSTANCE;
    }
}
