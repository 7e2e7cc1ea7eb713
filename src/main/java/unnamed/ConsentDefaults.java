package unnamed;

/**
 * Holds the shared default text style and the composition local that supplies a style.
 */
public abstract class ConsentDefaults {
    public static final TextStyle defaultStyle;
    public static final LocalValue localStyle;

    static {
        LineHeightStyle lineHeightStyle = new LineHeightStyle(LineHeightAlignment.CENTER, 0, 0);
        // A copy of TextStyle.DEFAULT with the platform defaults and a centered line-height style.
        defaultStyle = TextStyle.copy(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0, 0L, PlatformStyleDefaults.INSTANCE, lineHeightStyle, 15204351);
        IndexedSupplier supplier = new IndexedSupplier(27);
        localStyle = new LocalValue(supplier);
    }

    // Returns the style unchanged when its span already has a font family, else a copy with the default one.
    public static final TextStyle withDefaultFontFamily(TextStyle style) {
        Object fontFamily = style.spanStyle.fontFamily;
        return fontFamily != null ? style : TextStyle.copy(style, 0L, 0L, null, DefaultFontFamily.INSTANCE, 0L, 0, 0L, null, null, 16777183);
    }
}
