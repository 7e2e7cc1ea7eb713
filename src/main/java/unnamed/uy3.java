/*
 * Two choices, FILL and FIT, with no attached behavior.
 */
package unnamed;

public enum uy3 {
    FILL,
    FIT;
}
