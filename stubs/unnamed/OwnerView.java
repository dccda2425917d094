// Stands in for the Compose UI: Owner (the AndroidComposeView), as far as focus is read from it.
package unnamed;

/** The owner of a layout tree. */
public interface OwnerView {
    Object getFocusOwner();
}
