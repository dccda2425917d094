/*
 * Three shared keys, each owning a FocusTarget backed by its own new array of 16 slots.
 */
package unnamed;

public final class ItemKey {

  public static final ItemKey FIRST = new ItemKey();
  public static final ItemKey SECOND = new ItemKey();
  public static final ItemKey THIRD = new ItemKey();
  public final FocusTarget items;

  public ItemKey() {
    this.items = new FocusTarget(new Slot[16]);
  }
}
