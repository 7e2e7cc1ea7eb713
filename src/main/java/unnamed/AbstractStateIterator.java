package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator whose values are produced by {@link #computeNext()}.
 * State 0 means no value is prepared, 1 a value is ready, 2 the iteration is
 * done, and 3 a computation is running or has failed.
 */
public abstract class AbstractStateIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int state;
    public Object nextValue;

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 0:
                // State 3 is set before computeNext, so a computation that throws leaves the
                // iterator failed.
                state = 3;
                computeNext();
                return state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                kotlin.jvm.internal.Intrinsics.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
        }
    }

    @Override
    public final Object next() {
        // A prepared value is consumed by going back to state 0. Without a prior hasNext, next
        // computes the value itself.
        if (state == 1) {
            state = 0;
        } else {
            if (state == 2) {
                throw new java.util.NoSuchElementException();
            }
            state = 3;
            computeNext();
            if (state != 1) {
                throw new java.util.NoSuchElementException();
            }
            state = 0;
        }
        return nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Must either set nextValue and state 1, or set state 2. Leaving any other state makes next
     * throw NoSuchElementException.
     */
    public abstract void computeNext();
}
