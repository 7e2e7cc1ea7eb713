/*
 * An o63 holding an index, a shared list and four nullable fields that start as null. n reports
 * whether this object is in p.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class uz3
        implements o63 {

    public final int o;

    public final List p;

    public Float q;

    public Float r;
    public mz3 s;
    public mz3 t;

    public uz3(
            int index,
            ArrayList items) {
        o = index;
        p = items;
        q = null;
        r = null;
        s = null;
        t = null;
    }

    @Override
    public final boolean n() {
        // uz3 does not override equals, so this contains check matches by identity.
        return p.contains(this);
    }
}
