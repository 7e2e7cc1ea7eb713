/*
 * Immutable value object for keyboard settings: capitalization mode, auto-correct, keyboard type,
 * IME action and hint locales. equals and hashCode use the same five fields, and toString turns
 * the integer codes into names.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Shared default of capitalization 0, auto-correct on, keyboard type 1, IME action 1 and an
     * empty locale list.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(0, true, 1, 1, LocaleListHolder.EMPTY);
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleListHolder hintLocales;

    public ImeOptions(int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleListHolder hintLocales) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImeOptions) {
                ImeOptions imeOptions = (ImeOptions) obj;
                // hintLocales is compared with the null-safe areEqual, and the four primitive
                // fields are compared directly.
                if (capitalization == imeOptions.capitalization && autoCorrect == imeOptions.autoCorrect && keyboardType == imeOptions.keyboardType && imeAction == imeOptions.imeAction && KotlinIntrinsics.areEqual(hintLocales, imeOptions.hintLocales)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. The boolean adds 1231 or 1237 as Boolean.hashCode
        // does, and a constant 0 term sits in the fixed position before the locales.
        return ((((((((((38347 + capitalization) * 31) + (autoCorrect ? 1231 : 1237)) * 31) + keyboardType) * 31) + imeAction) * 31) + 0) * 31) + hintLocales.locales.hashCode();
    }

    @Override
    public final String toString() {
        // singleLine and platformImeOptions are always printed as fixed text, since no fields back
        // them.
        return "ImeOptions(singleLine=false, capitalization=" + KeyboardCapitalizationKt.capitalizationToString(capitalization) + ", autoCorrect=" + autoCorrect + ", keyboardType=" + ButtonBarKt.keyboardTypeToString(keyboardType) + ", imeAction=" + ImeActionKt.imeActionToString(imeAction) + ", platformImeOptions=null, hintLocales=" + hintLocales + ")";
    }
}
