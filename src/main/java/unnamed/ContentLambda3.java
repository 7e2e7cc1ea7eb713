/*
 * Captures a modifier, two long values, an elevation and content so that uy.a can be called again
 * with them from a two-argument function of a composer and boxed flags.
 */
package unnamed;

public final class ContentLambda3 implements lp1 {
    public final fs2 modifier;
    public final long colorA;
    public final long colorB;
    public final ne0 content;
    public final float elevation;

    public ContentLambda3(fs2 modifier, long colorA, long colorB, float elevation, ne0 content, int changed) {
        this.modifier = modifier;
        this.colorA = colorA;
        this.colorB = colorB;
        this.elevation = elevation;
        this.content = content;

    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        zf0 composer = (zf0) composerObj;
        ((Integer) flagsObj).getClass();
        // The flags given to uy.a come from a fixed constant passed through jo2.V, so they are the
        // same on every call.
        int flags = jo2.V(24625);
        uy.a(this.modifier, this.colorA, this.colorB, this.elevation, this.content, composer, flags);
        return ow4.a;
    }


}
