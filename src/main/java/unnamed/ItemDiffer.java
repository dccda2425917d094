/*
 * Decides, for a list diff, whether an old and a new item count as the same item, with both
 * positions offset by baseIndex.
 */
package unnamed;

public final class ItemDiffer {
    public int baseIndex;
    public java.util.List newItems;
    public java.util.List oldItems;
    public DiffState state;
    public boolean changed;
    public ModifierNode owner;

    /**
     * i and i2 are relative to baseIndex in their own lists. Items that are not equal still match
     * when their runtime classes are the same, so any two items of one class count as the same.
     */
    public final boolean areItemsSame(int i, int i2) {
        ItemSnapshot i3 = (ItemSnapshot) this.oldItems.get(this.baseIndex + i);
        ItemSnapshot i4 = (ItemSnapshot) this.newItems.get(this.baseIndex + i2);
        boolean comp = ColorTransformFactory.areEqual(i3, i4);
        if (comp) {
            return true;
        } else if (i3.getClass() == i4.getClass()) {
            return true;
        } else {
            return false;
        }
    }
}
