/*
 * Packs an x, y float pair into a long, turning NaN in either coordinate into 0.
 */
package unnamed;

public abstract class FloatPacker {
    public static final int INIT;

    static {
        INIT = 0;
        new CoroutineLambda(3, null, 0);
        new CoroutineLambda(3, null, 1);
    }

    public static final long packFloatPair(long v) {
        // So a NaN x with a y of 2.5 packs as (0, 2.5).
        float x = Float.isNaN(FloatBits.getX(v)) ? 0.0f : FloatBits.getX(v);
        float y = Float.isNaN(FloatBits.getY(v)) ? 0.0f : FloatBits.getY(v);
        return Packer.pack(x, y);
    }
}
