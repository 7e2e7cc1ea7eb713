/*
 * Holds one shared Symbol used as the NO_OWNER marker value.
 */
package unnamed;

public abstract class OwnerConstants {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER", 6);
}
