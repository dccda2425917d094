/*
 * Parcelable creator that rebuilds a ParcelableStateList from a count followed by that many
 * values. Values are read with the given class loader, or with this class's own loader when none
 * is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class ListStateCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableStateList readList(Parcel parcel, ClassLoader classLoader) {
        ClassLoader loader;
        if (classLoader == null) {
            loader = ListStateCreator.class.getClassLoader();
        } else {
            loader = classLoader;
        }
        int n = parcel.readInt();
        ParcelableStateList listState;

        // A count of zero uses the no-argument constructor. Otherwise values are added in parcel
        // order to a persistent-list builder, and a negative count builds an empty list.
        if (n == 0) {
            listState = new ParcelableStateList();
        } else {
            PersistentList.Builder builder = ExtensionsKt.persistentListOf().builder();
            for (int i = 0; i < n; i++) {
                builder.add(parcel.readValue(loader));
            }
            listState = new ParcelableStateList(builder.build());
        }
        return listState;
    }

    @Override
    public Object[] newArray(int i) {
        return new ParcelableStateList[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readList(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readList(parcel, classLoader);
    }
}
