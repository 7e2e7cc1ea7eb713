/*
 * An lp1 that draws with the stored modifier p. Kind 0 calls vz.a and any other kind calls e20.e,
 * both with jo2.V(1), and every call returns ow4.a.
 */
package unnamed;

public final class uz
        implements lp1 {
    public final int o;
    public final fs2 p;

    public uz(fs2 modifier, int i, int kind) {
        o = kind;
        p = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.o;
        ow4 unit = ow4.a;
        fs2 modifier = this.p;
        zf0 zfComposer = (zf0) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                vz.a(modifier, zfComposer, jo2.V(1));
                return unit;
            default:
                e20.e(modifier, zfComposer, jo2.V(1));
                return unit;
        }
    }
}
