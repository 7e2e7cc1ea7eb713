package unnamed

import android.os.Parcel

object ParcelHelpers {
    /** A nullable Int as a presence flag followed by the value. */
    @JvmStatic
    fun writeFlaggedInt(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}
