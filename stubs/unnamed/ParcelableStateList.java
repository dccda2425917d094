// Stands in for the Compose runtime (Android): ParcelableSnapshotStateList, a snapshot state list
// that a saved-state bundle can hold, written as its size and then each value; ListStateCreator
// reads it back. (The served desktop SnapshotStateList is final, so the stand-in wraps one.)
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;

/** A snapshot state list that can be parcelled. */
public final class ParcelableStateList extends AbstractList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ListStateCreator();

    public final SnapshotStateList state;

    public ParcelableStateList() {
        this.state = new SnapshotStateList();
    }

    public ParcelableStateList(PersistentList values) {
        this.state = new SnapshotStateList(values);
    }

    @Override
    public Object get(int index) {
        return this.state.get(index);
    }

    @Override
    public int size() {
        return this.state.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.state.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        this.state.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return this.state.remove(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(size());
        for (int i = 0; i < size(); i++) {
            parcel.writeValue(get(i));
        }
    }
}
