/*
 * Cancel listener that forwards a dialog cancel to the fragment's own onCancel. It passes the
 * fragment's mDialog rather than the interface it receives, and does nothing when mDialog is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class uz0
        implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.i o;

    public uz0(
            androidx.fragment.app.i dialogFragment) {
        o = dialogFragment;
    }

    @Override
    public final void onCancel(
            DialogInterface dialogInterface) {

        androidx.fragment.app.i fragment = o;
        if (fragment.mDialog != null) {
            fragment.onCancel(fragment.mDialog);
        }
    }
}
