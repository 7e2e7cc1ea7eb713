/*
 * Abstract pairing of a Drawable from a with a tz1 from b.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class uz1 {
    public abstract Drawable a();

    public abstract tz1 b();
}
