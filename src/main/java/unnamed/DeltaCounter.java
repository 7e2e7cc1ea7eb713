/*
 * Mutable holder of one public int, count. Equality, hash and text all come from that value alone,
 * so two counters with equal counts are equal and print alike as DeltaCounter(count=N).
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }

        if ((count != ((DeltaCounter) (obj)).count)) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, so changing count after storing the object in a hash-based
        // collection moves it to another bucket.
        int i = count;
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("DeltaCounter(count=");
        stringbuilder.append(count);
        stringbuilder.append(')');
        String s = stringbuilder.toString();
        return s;
    }
}
