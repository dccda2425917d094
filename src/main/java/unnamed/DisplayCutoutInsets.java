/*
 * Wraps platform WindowInsets as a WindowInsetsImpl variant that adds display-cutout access.
 * consumeDisplayCutout and getDisplayCutout call the wrapped platformInsets and wrap the results
 * in compat types. equals treats two instances as equal when platform insets, cached insets and
 * visibility flags all match.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl {

    public DisplayCutoutInsets(
            WindowInsetsCompat windowInsetsCompat,
            WindowInsets windowInsets)
    {
        super(
                windowInsetsCompat,
                windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Consumes the cutout on the platform object and wraps the returned platform insets in a
        // new WindowInsetsCompat.
        return WindowInsetsCompat.toWindowInsetsCompat(
                null,
                this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(
            Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        // All three parts must match. hashCode uses only the platform insets, which stays
        // consistent because equal objects always share those.
        return
                Objects.equals(
                        this.platformInsets,
                        displayCutoutInsets.platformInsets)
                        && Objects.equals(
                        this.cachedInsets,
                        displayCutoutInsets.cachedInsets)
                        && WindowInsetsBase.systemUiFlagsEquals(
                        this.visibilityFlags,
                        displayCutoutInsets.visibilityFlags);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutoutWrapped = this.platformInsets.getDisplayCutout();
        // When the platform insets have no cutout, the result is null rather than an empty
        // wrapper.
        if (displayCutoutWrapped == null) {
            return null;
        }
        DisplayCutoutCompat displayCutoutCompat = new DisplayCutoutCompat();
        displayCutoutCompat.a = displayCutoutWrapped;
        // The fence keeps the store to field a ordered before the wrapper is handed to the caller.
        VarHandle.storeStoreFence();
        return displayCutoutCompat;
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }

    /**
     * Second constructor, which takes another instance instead of platform insets and passes it to
     * the superclass together with the compat wrapper.
     */
    public DisplayCutoutInsets(
            WindowInsetsCompat windowInsetsCompat,
            DisplayCutoutInsets other)
    {
        super(
                windowInsetsCompat,
                other);
    }
}
