/*
 * Four value kinds: Float, Int, Color and Path, with no behavior.
 */
package unnamed;

public enum uy4 {
    Float,
    Int,
    Color,
    Path;
}
