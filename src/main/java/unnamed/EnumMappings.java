/*
 * Maps SwitchKind ordinals to switch labels once at class load: ordinal 0 gives 1, ordinal 1 gives
 * 2, others stay 0.
 */
package unnamed;

public abstract class EnumMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SwitchKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
