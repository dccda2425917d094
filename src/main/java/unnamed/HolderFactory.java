/*
 * A parent-data modifier that places a vertical alignment, built from saver, on the child's
 * Holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class HolderFactory extends ModifierNode implements ScopeLoader {
    public Alignment saver;

    @Override
    public final Object modifyParentData(Object obj) {
        // Reuses the incoming Holder so other fields set by earlier modifiers stay. Anything else,
        // including null, gets a new Holder.
        Holder holder = obj instanceof Holder ? (Holder) obj : null;
        if (holder == null) {
            holder = new Holder();
        }
        Alignment alignment = this.saver;
        VerticalAlignmentValue verticalAlignmentValue = new VerticalAlignmentValue();
        verticalAlignmentValue.alignment = alignment;
        // Orders the alignment store before the wrapper is attached to the holder.
        VarHandle.storeStoreFence();
        holder.verticalAlignment = verticalAlignmentValue;
        return holder;
    }
}
