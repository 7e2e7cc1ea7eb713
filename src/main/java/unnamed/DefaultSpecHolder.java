/*
 * Holds one shared Spec, built with argument 0, as the default.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final Spec DEFAULT = new Spec(0);
}
