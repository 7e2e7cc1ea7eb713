/*
 * Forwards attach and detach to one stored function: on attach it receives this observer's
 * attachCallback, and on detach it receives null.
 */
package unnamed;

public final class AttachObserver extends AttachableNode {

    public AttachObserver(InternalFontState onAttach) {
        this.onAttach = onAttach;
        // Built once per observer, so each attach passes the same callback object.
        this.attachCallback = new IndexedCallback(8, this);
    }

    public InternalFontState onAttach;
    public final IndexedCallback attachCallback;

    @Override
    public final void onAttach() {
        this.onAttach.invoke(this.attachCallback);
    }

    @Override
    public final void onDetach() {
        this.onAttach.invoke(null);
    }
}
