/*
 * Builds WindowInsetsCompat values on top of the platform WindowInsets.Builder, optionally seeded
 * from existing insets. The setters write straight into the platform builder. build first calls
 * prepare, then wraps the built insets and copies systemInsets and stableInsets from the base
 * fields onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderImpl extends WindowInsetsBaseImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        final WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // When the compat insets have no platform form, the builder starts empty.
        this.builder = windowInsets != null ? new WindowInsets.Builder(windowInsets) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsCompat build() {
        prepare();
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(null, this.builder.build());
        // The root insets and display cutout are cleared on the new result before the inset fields
        // are applied.
        windowInsetsCompat.impl.setRootWindowInsets(null);
        windowInsetsCompat.impl.setDisplayCutout(null);
        windowInsetsCompat.impl.setSystemInsets(this.systemInsets);
        windowInsetsCompat.impl.setStableInsets(this.stableInsets);
        return windowInsetsCompat;
    }

    @Override
    public void setStableInsets(InsetsValue insetsValue) {
        this.builder.setStableInsets(insetsValue.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insetsValue) {
        this.builder.setSystemWindowInsets(insetsValue.toPlatform());
    }
}
