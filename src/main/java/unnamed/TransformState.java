package unnamed;

/**
 * Mutable pivot, translation and scale values, with scale starting at 1, plus gravity and a dirty
 * flag.
 */
public final class TransformState {
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public float scale = 1.0f;
    public int gravity = 0;
    public boolean dirty = false;
}
