// Stands in for the Compose foundation: LazyLayoutBeyondBoundsState of a lazy list, over the list
// state (a) that counts the list's items (n()).
package unnamed;

/** The lazy list a beyond-bounds layout asks for its item count. */
public final class BeyondBoundsState {
    public final ListState a = new ListState();

    /** The list's state: how many items it has. */
    public static final class ListState {
        public int itemCount;

        public int n() {
            return itemCount;
        }
    }
}
