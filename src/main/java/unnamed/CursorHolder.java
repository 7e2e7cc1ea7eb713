/*
 * Mutable holder for one Cursor; the field starts as null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
