package unnamed;

/** The slots the settings scaffold composes and measures: bars, content and floating action. */
public enum ScaffoldSlot {
    TopBar,
    BottomBar,
    Content,
    FloatingAction
}
