/*
 * Holds a table from Mode ordinals to switch labels, built once when the class loads: ordinals 0,
 * 1 and 2 map to labels 1, 2 and 3.
 */
package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any slot past index 2 keeps the default value 0.
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
