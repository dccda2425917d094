package unnamed;

/**
 * The offset of one menu level (kind 0: the top menu, kind 1: the submenu) as the controller
 * recorded it; without a controller the menu sits at no offset.
 */
public final class OffsetProvider implements ActionProvider {
    public final int kind;
    public MenuController menuController;

    public OffsetProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return menuController != null ? menuController.offsetOf(kind) : IntOffsets.box(0L);
    }
}
