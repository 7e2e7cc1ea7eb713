/*
 * A checked exception whose only content is the cause passed to its constructor.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
