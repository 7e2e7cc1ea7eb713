/*
 * Releases two resources as one: the second is released in a finally block, so it runs even if
 * releasing the first throws. If both throw, the second exception replaces the first.
 */
package unnamed;

public final class PairedCloseable extends Closeable2 {

    public final Closeable2 first;
    public final Closeable2 second;

    public PairedCloseable(Closeable2 first, Closeable2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void release() {
        Closeable2 second = this.second;
        try {
            this.first.release();
        } finally {
            second.release();
        }
    }
}
