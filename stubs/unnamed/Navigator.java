// Stands in for the navigation library: a navigator with its current destination.
package unnamed;

/** Navigates between screens. */
public class Navigator {
    public Screen current;

    public void navigate(Screen screen) {
        current = screen;
    }
}
