/*
 * A co whose apply depends on a. Mode 0 turns a ui error into a thrown ty5, and mode 2 answers a
 * Uri with dq1.d(""). Only modes 0 and 2 have shared instances, b and c.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class uy5
        implements co {
    public static final uy5 b = new uy5(0);
    public static final uy5 c = new uy5(2);
    public final int a;

    public uy5(int i) {
        a = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (a) {
            case 0: {
                ui error = (ui) obj;
                // The ty5 carries error.o.o, the error's message and the error itself as the
                // cause, so this mode never returns.
                throw new ty5(error.o.o, error.getMessage(), error);
            }
            case 1: {
                fd5 value = (fd5) obj;
                throw null;
            }
            default: {
                Uri uri = (Uri) obj;
                return dq1.d("");
            }
        }
    }
}
