package unnamed;

/**
 * Which menu levels are open: the top menu, and at most one submenu below it (the kit supports
 * only two levels), together with where each level's popup was placed. The popup's offset
 * providers read the placements; a cascading menu opens and closes the submenu through it.
 */
public final class MenuController {
    /** The top-level item whose submenu is open, or null while only the top menu shows. */
    public final MutableValue<MenuItemData> openParent = new MutableValue<>(null);
    /** The placed offset of each level (0 = top menu, 1 = submenu), IntOffset packed. */
    public final MutableValue<IntOffsets> firstOffset = new MutableValue<>(IntOffsets.box(0L));
    public final MutableValue<IntOffsets> secondOffset = new MutableValue<>(IntOffsets.box(0L));

    /** Opens parent's submenu in place of any other; a childless item opens nothing. */
    public boolean openSubmenu(MenuItemData parent) {
        if (parent.children == null || parent.children.isEmpty()) {
            return false;
        }
        openParent.setValue(parent);
        return true;
    }

    public void closeSubmenu() {
        openParent.setValue(null);
    }

    /** The number of open levels below the top menu: 0 or 1. */
    public int depth() {
        return openParent.getValue() == null ? 0 : 1;
    }

    /** The offset where level (0 or 1) was placed. */
    public IntOffsets offsetOf(int level) {
        return level == 0 ? firstOffset.getValue() : secondOffset.getValue();
    }

    public void setOffset(int level, long packed) {
        (level == 0 ? firstOffset : secondOffset).setValue(IntOffsets.box(packed));
    }
}
