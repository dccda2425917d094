/*
 * Flattens the map into a parcel with writeMap. CREATOR rebuilds it by reading the entries back
 * into a new LinkedHashMap, so they keep the order in which they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saveable-state registry's values as one parcelable: a map from key to the list of values
 * saved under it.
 */
public final class SaveableParcel implements Parcelable {
    public final Map values;

    public SaveableParcel(Map values) {
        this.values = values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.values);
    }

    public static final Parcelable.Creator<SaveableParcel> CREATOR = new Parcelable.Creator<SaveableParcel>() {
        @Override
        public SaveableParcel createFromParcel(Parcel source) {
            LinkedHashMap values = new LinkedHashMap();
            // Values are unparcelled with this class's loader, so types that the app itself
            // defines can be found when the lists are read back.
            source.readMap(values, SaveableParcel.class.getClassLoader());
            return new SaveableParcel(values);
        }

        @Override
        public SaveableParcel[] newArray(int size) {
            return new SaveableParcel[size];
        }
    };
}
