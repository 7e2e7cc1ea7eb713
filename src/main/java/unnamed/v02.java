/*
 * Sublist view over a y1 that keeps the source, a start offset p and a length q. It maps each
 * index to p + index on the source, so reads always reflect the source at call time.
 */
package unnamed;

import java.util.List;

public final class v02
        extends r1 {

    public final y1 o;
    public final int p;
    public final int q;

    public v02(
            final y1 source,
            final int fromIndex,
            final int toIndex) {
        super(0);
        o = source;
        p = fromIndex;
        // Bounds are checked against source.b() before the length is stored. For example,
        // fromIndex 2 and toIndex 7 give p = 2 and q = 5.
        s52.j(fromIndex, toIndex, source.b());
        q = toIndex - fromIndex;
    }

    @Override
    public final int b() {
        return q;
    }

    @Override
    public final Object get(int index) {
        s52.g(index, q);
        return o.get(p + index);
    }

    @Override
    public final List subList(
            final int fromIndex,
            final int toIndex) {
        s52.j(fromIndex, toIndex, q);
        int offset = p;
        // The new view wraps the original source with offsets added, not this view, so nesting
        // never stacks. subList(1, 3) on the example gives v02(o, 3, 5), of length 2.
        List list = new v02(o, fromIndex + offset, offset + toIndex);
        return list;
    }
}
