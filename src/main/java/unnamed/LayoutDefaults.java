/*
 * Provides DEFAULT_SPEC, one shared Spec built with argument 15 at class load.
 */
package unnamed;

public final class LayoutDefaults {
    public static final Spec DEFAULT_SPEC = new Spec(15);
}
