/*
 * An ml0 continuation for a collect on q. invokeSuspend records the result in p, sets the top bit
 * of r while keeping its other bits, and calls q.collect again with itself as the continuation.
 */
package unnamed;

public final class v0
        extends ml0 {
    public tw3 o;
    public Object p;
    public int r;
    public final aj0 q;

    public v0(
            aj0 upstream,
            jl0 continuation) {
        super(continuation);
        q = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p = result;
        r = r | Integer.MIN_VALUE;
        return q.collect(null, this);
    }
}
