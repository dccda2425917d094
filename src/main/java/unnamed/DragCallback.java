package unnamed;

/**
 * A card's measure policy: its content is measured at the size the size source gives (a) with
 * corners of radius b.
 */
public final class DragCallback implements DragCallbackProvider {
    public ActionProvider a;
    public float b;
}
