/*
 * Holds the five arguments of one s52.b call so it can be replayed later as a two-argument
 * function of a composer object and a boxed flags integer; the result is always ow4.a.
 */
package unnamed;

public final class ComposeSurfaceLambda implements lp1 {
    public final boolean isEnabled;
    public final fs2 modifier;
    public final vo1 onAction;
    public final int flags;
    public final ne0 content;

    public ComposeSurfaceLambda(vo1 onAction, fs2 modifier, boolean isEnabled, ne0 content, int flags) {
        this.onAction = onAction;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        zf0 composer = (zf0) composerObj;
        ((Integer) flagsObj).getClass();
        // The stored flags are ORed with 1 before jo2.V, so the low bit is always set in its
        // input; the boxed flags argument is only unboxed, which throws if it is null.
        int changed = jo2.V(this.flags | 1);
        s52.b(this.onAction, this.modifier, this.isEnabled, this.content, composer, changed);
        return ow4.a;
    }


}
