/*
 * Value object pairing a back callback with an optional lifecycle owner. Equality compares both
 * fields through ColorTransformFactory.valuesEqual, and the hash combines both, so equal instances
 * hash alike.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class BackPressedCallbackInfo extends ResultUtils {

    public final BackCallback callback;
    public final LifecycleOwner owner;

    public BackPressedCallbackInfo(BackCallback backCallback, LifecycleOwner ownerRef) {
        // The callback is required: null throws NullPointerException here, while owner may be
        // null.
        backCallback.getClass();
        this.callback = backCallback;
        this.owner = ownerRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackPressedCallbackInfo)) {
            return false;
        }
        BackPressedCallbackInfo backPressedCallbackInfo = (BackPressedCallbackInfo) obj;
        if (!ColorTransformFactory.valuesEqual(this.callback, backPressedCallbackInfo.callback)) {
            return false;
        }
        return ColorTransformFactory.valuesEqual(this.owner, backPressedCallbackInfo.owner);
    }

    public final int hashCode() {
        int iHashCode = this.callback.hashCode() * 31;
        LifecycleOwner ownerRef = this.owner;
        // A null owner contributes 0, so the hash is then callback.hashCode() * 31.
        return iHashCode + (ownerRef == null ? 0 : ownerRef.hashCode());
    }

    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
