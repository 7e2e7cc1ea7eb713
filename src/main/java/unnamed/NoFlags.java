/*
 * Names the zero value used when no flags are set.
 */
package unnamed;

public abstract class NoFlags extends FlagsBase {
    public static final int NO_FLAGS = 0;
}
