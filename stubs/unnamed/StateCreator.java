// Stands in for the Parcelable.Creator of Compose's parcelable int state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator<ParcelableIntState> {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableIntState createFromParcel(Parcel parcel) {
        return new ParcelableIntState(parcel.readInt());
    }

    @Override
    public ParcelableIntState[] newArray(int size) {
        return new ParcelableIntState[size];
    }
}
