// Stands in for the Compose animation: where the default spring spec is made (spring() with no
// bounce and medium stiffness).
package unnamed;

/** The default spec. */
public final class SpecDefaultsLoader {
    public static final SpecDefaults SPEC = new SpecDefaults(1.0f, 1500.0f, null);

    private SpecDefaultsLoader() {
    }
}
