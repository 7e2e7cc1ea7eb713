/*
 * Exposes a single shared instance of ComposeMath with no added members.
 */
package unnamed;

public final class NoOpTransform extends ComposeMath {
    public static final NoOpTransform INSTANCE = new NoOpTransform();
}
