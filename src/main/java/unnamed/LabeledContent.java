/*
 * Turns a stored set of arguments into a two-argument function. invoke reads every field and
 * forwards them, with the supplied Composer, to IconCache.e, then returns Unit. The fields must be
 * filled before invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabeledContent implements Function2 {
    public Modifier2 modifier;
    public String label;
    public ActionProvider onClick;
    public boolean enabled;
    public boolean readOnly;
    public BasicComponentColors colors;
    public TextStyle textStyle;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier2 modifier = this.modifier;
        String label = this.label;
        ActionProvider onClick = this.onClick;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        BasicComponentColors colors = this.colors;
        TextStyle textStyle = this.textStyle;
        int flags = this.flags;
        // changedArg is only dereferenced as a null check below. The flags passed on come from the
        // stored flags field, not from this argument.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the stored flags before they are passed through
        // ChannelUtils.updateChangedFlags.
        IconCache.e(modifier, label, onClick, enabled, readOnly, colors, textStyle, composer, ChannelUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
