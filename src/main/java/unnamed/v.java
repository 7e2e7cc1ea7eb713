/*
 * Parcelable base that stores a parent state o, with the shared u instance p marking "no parent
 * state". The constructors map p to null on the way in, and map null back to p when reading from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class v implements Parcelable {
    public static final u p = new u();
    public static final Parcelable.Creator<v> CREATOR = new o93(1);
    public final Parcelable o;

    public v(Parcelable superState) {
        // superState must not be null, and passing p means no parent state.
        if (superState == null) {
            j.g("superState must not be null");
            throw null;
        }
        o = superState == p ? null : superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {
        // A null o is written as is, so reading it back through the Parcel constructor yields p.
        out.writeParcelable(o, flags);
    }

    public v() {
        o = null;
    }

    public v(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        o = superState == null ? p : superState;
    }
}
