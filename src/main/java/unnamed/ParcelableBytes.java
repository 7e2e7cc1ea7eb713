/*
 * Holds a byte array. writeToParcel stores it as field 2, between a header written by beginHeader
 * and closed with the value that beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBytes extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new ParcelCreator(11);
    public final byte[] bytes;

    public ParcelableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBytes(parcel, 2, this.bytes);
        ParcelWriter.endHeader(parcel, header);
    }
}
