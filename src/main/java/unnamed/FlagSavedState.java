/*
 * Saved view state that adds one boolean to what ViewState stores, and writes it to the Parcel as
 * an int after the parent's fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagSavedState extends ViewState {
    public static final Parcelable.Creator<FlagSavedState> CREATOR = new SavedStateCreator(3);
    public boolean flag;

    public FlagSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = FlagSavedState.class.getClassLoader();
        }
        // Read after the parent's fields so the order matches writeToParcel; 1 gives true, and any
        // other int gives false.
        this.flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    public FlagSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
