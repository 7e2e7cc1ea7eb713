/*
 * Immutable qz4 value whose fourteen fields are set from the constructor's name, pathData, fill
 * type, fill, stroke, alpha, width, cap, join, miter and trim arguments. equals and hashCode both
 * cover every field.
 */
package unnamed;

import java.util.List;

public final class uz4
        extends qz4 {
    public final String o;
    public final List p;
    public final int q;
    public final k10 r;
    public final float s;
    public final k10 t;
    public final float u;
    public final float v;
    public final int w;
    public final int x;
    public final float y;
    public final float z;
    public final float A;
    public final float B;

    public uz4(
            String name,
            List pathData,
            int fillType,
            k10 fill,
            float fillAlpha,
            k10 stroke,
            float strokeAlpha,
            float strokeWidth,
            int strokeCap,
            int strokeJoin,
            float strokeMiter,
            float trimStart,
            float trimEnd,
            float trimOffset) {
        o = name;
        p = pathData;
        q = fillType;
        r = fill;
        s = fillAlpha;
        t = stroke;
        u = strokeAlpha;
        v = strokeWidth;
        w = strokeCap;
        x = strokeJoin;
        y = strokeMiter;
        z = trimStart;
        A = trimEnd;
        B = trimOffset;
    }

    @Override
    public final boolean equals(
            Object obj) {

        if (this != obj) {
            if (obj != null) {
                // Requiring the exact class means a subclass instance never equals a uz4.
                if (uz4.class == obj.getClass()) {
                    uz4 other = (uz4) obj;

                    // Floats compare with ==, so distinct objects holding NaN in the same field
                    // are never equal, while 0.0 and -0.0 match. fill, stroke and the list go
                    // through t52.i. The name goes through String.equals, so it must be non-null
                    // here and in hashCode.
                    if (o.equals(other.o) && t52.i(r, other.r) && s == other.s
                            && t52.i(t, other.t) && u == other.u && v == other.v
                            && w == other.w && x == other.x && y == other.y && z == other.z
                            && A == other.A && B == other.B && q == other.q
                            && t52.i(p, other.p)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 while folding in the next field, through vu2.g for the list
        // and dk0.I for floats. The order differs from equals, and q is added last with no
        // multiplier.
        int i = o.hashCode() * 31;
        int i1 = vu2.g(p, i, 31);
        int i2 = (i1 + (r != null ? r.hashCode() : 0)) * 31;
        int i3 = dk0.I(s, i2, 31);
        int i4 = (i3 + (t != null ? t.hashCode() : 0)) * 31;
        int i5 = dk0.I(u, i4, 31);
        int i6 = ((dk0.I(v, i5, 31) + w) * 31 + x) * 31;
        int i7 = dk0.I(y, i6, 31);
        int i8 = dk0.I(z, i7, 31);
        int i9 = dk0.I(A, i8, 31);
        return dk0.I(B, i9, 31) + q;
    }
}
