// Stands in for the Compose runtime: StaticProvidableCompositionLocal, a composition local whose
// changes recompose everything below its provider (staticCompositionLocalOf).
package unnamed;

/** A static composition-local key with its default factory. */
public final class Settings extends Registration {
    public Settings(Object defaultFactory) {
        super(defaultFactory);
    }
}
