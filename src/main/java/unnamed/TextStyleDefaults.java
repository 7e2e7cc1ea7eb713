/*
 * Builds fifteen shared text styles once, in the static initializer. Each one comes from a group's
 * size, color, weight, custom style and letter spacing tokens, passed to TextStyle.a on top of one
 * base style. Every call uses the same base, the same 0L and 0 fillers, two null arguments and the
 * same final mask 16645977, so the styles differ only through their tokens. The fields are final,
 * so reassigning a token field after class loading does not change these styles. A new style needs
 * both a field and a call in this block.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it is used through its fields and cannot
 * be instantiated directly.
 */
public abstract class TextStyleDefaults {
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;

    static {
        // Every style starts from this one base style, so a change to BaseTextStyle.value shifts
        // all of them at once. Reading it here also makes that class initialize before any style
        // is built.
        TextStyle fontFamilyDefault = BaseTextStyle.value;

        // Display Large
        FontWeightValue fontWeightDisplayLarge = TextStyleTokens.displayLargeFontWeight;
        // The color token is a ColorPalette and the weight a FontWeightValue. Size and spacing are
        // read as long values and copied into locals, so the call below sees their values as of
        // class initialization.
        ColorPalette colorDisplayLarge = TextStyleTokens.displayLargeColor;
        long fontSizeDisplayLarge = TextStyleTokens.displayLargeFontSize;
        long letterSpacingDisplayLarge = TextStyleTokens.displayLargeLetterSpacing;
        // The argument order for TextStyle.a is: base style, 0L, font size, color, font weight,
        // custom style, 0, letter spacing, two nulls, then the mask. The order matters because the
        // 0L, the size and the spacing are all long and would swap silently if misplaced.
        displayLarge = TextStyle.a(fontFamilyDefault, 0L, fontSizeDisplayLarge, colorDisplayLarge, fontWeightDisplayLarge, TextStyleTokens.displayLargeCustomStyle, 0, letterSpacingDisplayLarge, null, null, 16645977);

        // Display Medium
        FontWeightValue fontWeightDisplayMedium = TextStyleTokens.displayMediumFontWeight;
        ColorPalette colorDisplayMedium = TextStyleTokens.displayMediumColor;
        long fontSizeDisplayMedium = TextStyleTokens.displayMediumFontSize;
        long letterSpacingDisplayMedium = TextStyleTokens.displayMediumLetterSpacing;
        // This call has the same shape as displayLarge but uses the displayMedium tokens. Because
        // only the token source differs, a change for one style belongs in TextStyleTokens rather
        // than in this call.
        displayMedium = TextStyle.a(fontFamilyDefault, 0L, fontSizeDisplayMedium, colorDisplayMedium, fontWeightDisplayMedium, TextStyleTokens.displayMediumCustomStyle, 0, letterSpacingDisplayMedium, null, null, 16645977);

        // Display Small
        FontWeightValue fontWeightDisplaySmall = TextStyleTokens.displaySmallFontWeight;
        ColorPalette colorDisplaySmall = TextStyleTokens.displaySmallColor;
        long fontSizeDisplaySmall = TextStyleTokens.displaySmallFontSize;
        long letterSpacingDisplaySmall = TextStyleTokens.displaySmallLetterSpacing;
        displaySmall = TextStyle.a(fontFamilyDefault, 0L, fontSizeDisplaySmall, colorDisplaySmall, fontWeightDisplaySmall, TextStyleTokens.displaySmallCustomStyle, 0, letterSpacingDisplaySmall, null, null, 16645977);

        // Headline Large
        FontWeightValue fontWeightHeadlineLarge = TextStyleTokens.headlineLargeFontWeight;
        ColorPalette colorHeadlineLarge = TextStyleTokens.headlineLargeColor;
        long fontSizeHeadlineLarge = TextStyleTokens.headlineLargeFontSize;
        long letterSpacingHeadlineLarge = TextStyleTokens.headlineLargeLetterSpacing;
        // This assignment is the only write to the final headlineLarge field, so the value fixed
        // here is what every reader of headlineLarge sees for the life of the class.
        headlineLarge = TextStyle.a(fontFamilyDefault, 0L, fontSizeHeadlineLarge, colorHeadlineLarge, fontWeightHeadlineLarge, TextStyleTokens.headlineLargeCustomStyle, 0, letterSpacingHeadlineLarge, null, null, 16645977);

        // Headline Medium
        FontWeightValue fontWeightHeadlineMedium = TextStyleTokens.headlineMediumFontWeight;
        ColorPalette colorHeadlineMedium = TextStyleTokens.headlineMediumColor;
        long fontSizeHeadlineMedium = TextStyleTokens.headlineMediumFontSize;
        long letterSpacingHeadlineMedium = TextStyleTokens.headlineMediumLetterSpacing;
        headlineMedium = TextStyle.a(fontFamilyDefault, 0L, fontSizeHeadlineMedium, colorHeadlineMedium, fontWeightHeadlineMedium, TextStyleTokens.headlineMediumCustomStyle, 0, letterSpacingHeadlineMedium, null, null, 16645977);

        // Headline Small
        FontWeightValue fontWeightHeadlineSmall = TextStyleTokens.headlineSmallFontWeight;
        ColorPalette colorHeadlineSmall = TextStyleTokens.headlineSmallColor;
        long fontSizeHeadlineSmall = TextStyleTokens.headlineSmallFontSize;
        long letterSpacingHeadlineSmall = TextStyleTokens.headlineSmallLetterSpacing;
        headlineSmall = TextStyle.a(fontFamilyDefault, 0L, fontSizeHeadlineSmall, colorHeadlineSmall, fontWeightHeadlineSmall, TextStyleTokens.headlineSmallCustomStyle, 0, letterSpacingHeadlineSmall, null, null, 16645977);

        // Title Large
        FontWeightValue fontWeightTitleLarge = TextStyleTokens.titleLargeFontWeight;
        ColorPalette colorTitleLarge = TextStyleTokens.titleLargeColor;
        long fontSizeTitleLarge = TextStyleTokens.titleLargeFontSize;
        long letterSpacingTitleLarge = TextStyleTokens.titleLargeLetterSpacing;
        // The title styles follow the same pattern. The custom style token is read inline in the
        // call rather than through a local, as in every group.
        titleLarge = TextStyle.a(fontFamilyDefault, 0L, fontSizeTitleLarge, colorTitleLarge, fontWeightTitleLarge, TextStyleTokens.titleLargeCustomStyle, 0, letterSpacingTitleLarge, null, null, 16645977);

        // Title Medium
        FontWeightValue fontWeightTitleMedium = TextStyleTokens.titleMediumFontWeight;
        ColorPalette colorTitleMedium = TextStyleTokens.titleMediumColor;
        long fontSizeTitleMedium = TextStyleTokens.titleMediumFontSize;
        long letterSpacingTitleMedium = TextStyleTokens.titleMediumLetterSpacing;
        titleMedium = TextStyle.a(fontFamilyDefault, 0L, fontSizeTitleMedium, colorTitleMedium, fontWeightTitleMedium, TextStyleTokens.titleMediumCustomStyle, 0, letterSpacingTitleMedium, null, null, 16645977);

        // Title Small
        FontWeightValue fontWeightTitleSmall = TextStyleTokens.titleSmallFontWeight;
        ColorPalette colorTitleSmall = TextStyleTokens.titleSmallColor;
        long fontSizeTitleSmall = TextStyleTokens.titleSmallFontSize;
        long letterSpacingTitleSmall = TextStyleTokens.titleSmallLetterSpacing;
        titleSmall = TextStyle.a(fontFamilyDefault, 0L, fontSizeTitleSmall, colorTitleSmall, fontWeightTitleSmall, TextStyleTokens.titleSmallCustomStyle, 0, letterSpacingTitleSmall, null, null, 16645977);

        // Body Large
        FontWeightValue fontWeightBodyLarge = TextStyleTokens.bodyLargeFontWeight;
        ColorPalette colorBodyLarge = TextStyleTokens.bodyLargeColor;
        long fontSizeBodyLarge = TextStyleTokens.bodyLargeFontSize;
        long letterSpacingBodyLarge = TextStyleTokens.bodyLargeLetterSpacing;
        // The body styles use the same base style as the display and headline groups, so any
        // difference between them comes from the body tokens alone.
        bodyLarge = TextStyle.a(fontFamilyDefault, 0L, fontSizeBodyLarge, colorBodyLarge, fontWeightBodyLarge, TextStyleTokens.bodyLargeCustomStyle, 0, letterSpacingBodyLarge, null, null, 16645977);

        // Body Medium
        FontWeightValue fontWeightBodyMedium = TextStyleTokens.bodyMediumFontWeight;
        ColorPalette colorBodyMedium = TextStyleTokens.bodyMediumColor;
        long fontSizeBodyMedium = TextStyleTokens.bodyMediumFontSize;
        long letterSpacingBodyMedium = TextStyleTokens.bodyMediumLetterSpacing;
        bodyMedium = TextStyle.a(fontFamilyDefault, 0L, fontSizeBodyMedium, colorBodyMedium, fontWeightBodyMedium, TextStyleTokens.bodyMediumCustomStyle, 0, letterSpacingBodyMedium, null, null, 16645977);

        // Body Small
        FontWeightValue fontWeightBodySmall = TextStyleTokens.bodySmallFontWeight;
        ColorPalette colorBodySmall = TextStyleTokens.bodySmallColor;
        long fontSizeBodySmall = TextStyleTokens.bodySmallFontSize;
        long letterSpacingBodySmall = TextStyleTokens.bodySmallLetterSpacing;
        bodySmall = TextStyle.a(fontFamilyDefault, 0L, fontSizeBodySmall, colorBodySmall, fontWeightBodySmall, TextStyleTokens.bodySmallCustomStyle, 0, letterSpacingBodySmall, null, null, 16645977);

        // Label Large
        FontWeightValue fontWeightLabelLarge = TextStyleTokens.labelLargeFontWeight;
        ColorPalette colorLabelLarge = TextStyleTokens.labelLargeColor;
        long fontSizeLabelLarge = TextStyleTokens.labelLargeFontSize;
        long letterSpacingLabelLarge = TextStyleTokens.labelLargeLetterSpacing;
        // The label styles are built last. Each finishes the same way, with the shared mask as the
        // final argument to TextStyle.a.
        labelLarge = TextStyle.a(fontFamilyDefault, 0L, fontSizeLabelLarge, colorLabelLarge, fontWeightLabelLarge, TextStyleTokens.labelLargeCustomStyle, 0, letterSpacingLabelLarge, null, null, 16645977);

        // Label Medium
        FontWeightValue fontWeightLabelMedium = TextStyleTokens.labelMediumFontWeight;
        ColorPalette colorLabelMedium = TextStyleTokens.labelMediumColor;
        long fontSizeLabelMedium = TextStyleTokens.labelMediumFontSize;
        long letterSpacingLabelMedium = TextStyleTokens.labelMediumLetterSpacing;
        labelMedium = TextStyle.a(fontFamilyDefault, 0L, fontSizeLabelMedium, colorLabelMedium, fontWeightLabelMedium, TextStyleTokens.labelMediumCustomStyle, 0, letterSpacingLabelMedium, null, null, 16645977);

        // Label Small
        FontWeightValue fontWeightLabelSmall = TextStyleTokens.labelSmallFontWeight;
        ColorPalette colorLabelSmall = TextStyleTokens.labelSmallColor;
        long fontSizeLabelSmall = TextStyleTokens.labelSmallFontSize;
        long letterSpacingLabelSmall = TextStyleTokens.labelSmallLetterSpacing;
        // labelSmall is the last of the fifteen public fields assigned. All of them are set before
        // any code outside this class can read TextStyleDefaults.
        labelSmall = TextStyle.a(fontFamilyDefault, 0L, fontSizeLabelSmall, colorLabelSmall, fontWeightLabelSmall, TextStyleTokens.labelSmallCustomStyle, 0, letterSpacingLabelSmall, null, null, 16645977);

        // Unused Styles

        FontWeightValue fontWeightUnused1 = TextStyleTokens.extra1FontWeight;
        ColorPalette colorUnused1 = TextStyleTokens.extra1Color;
        long fontSizeUnused1 = TextStyleTokens.extra1FontSize;
        long letterSpacingUnused1 = TextStyleTokens.extra1LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused1, colorUnused1, fontWeightUnused1, TextStyleTokens.extra1CustomStyle, 0, letterSpacingUnused1, null, null, 16645977);

        FontWeightValue fontWeightUnused2 = TextStyleTokens.extra2FontWeight;
        ColorPalette colorUnused2 = TextStyleTokens.extra2Color;
        long fontSizeUnused2 = TextStyleTokens.extra2FontSize;
        long letterSpacingUnused2 = TextStyleTokens.extra2LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused2, colorUnused2, fontWeightUnused2, TextStyleTokens.extra2CustomStyle, 0, letterSpacingUnused2, null, null, 16645977);

        FontWeightValue fontWeightUnused3 = TextStyleTokens.extra3FontWeight;
        ColorPalette colorUnused3 = TextStyleTokens.extra3Color;
        long fontSizeUnused3 = TextStyleTokens.extra3FontSize;
        long letterSpacingUnused3 = TextStyleTokens.extra3LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused3, colorUnused3, fontWeightUnused3, TextStyleTokens.extra3CustomStyle, 0, letterSpacingUnused3, null, null, 16645977);

        FontWeightValue fontWeightUnused4 = TextStyleTokens.extra4FontWeight;
        ColorPalette colorUnused4 = TextStyleTokens.extra4Color;
        long fontSizeUnused4 = TextStyleTokens.extra4FontSize;
        long letterSpacingUnused4 = TextStyleTokens.extra4LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused4, colorUnused4, fontWeightUnused4, TextStyleTokens.extra4CustomStyle, 0, letterSpacingUnused4, null, null, 16645977);

        FontWeightValue fontWeightUnused5 = TextStyleTokens.extra5FontWeight;
        ColorPalette colorUnused5 = TextStyleTokens.extra5Color;
        long fontSizeUnused5 = TextStyleTokens.extra5FontSize;
        long letterSpacingUnused5 = TextStyleTokens.extra5LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused5, colorUnused5, fontWeightUnused5, TextStyleTokens.extra5CustomStyle, 0, letterSpacingUnused5, null, null, 16645977);

        FontWeightValue fontWeightUnused6 = TextStyleTokens.extra6FontWeight;
        ColorPalette colorUnused6 = TextStyleTokens.extra6Color;
        long fontSizeUnused6 = TextStyleTokens.extra6FontSize;
        long letterSpacingUnused6 = TextStyleTokens.extra6LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused6, colorUnused6, fontWeightUnused6, TextStyleTokens.extra6CustomStyle, 0, letterSpacingUnused6, null, null, 16645977);

        FontWeightValue fontWeightUnused7 = TextStyleTokens.extra7FontWeight;
        ColorPalette colorUnused7 = TextStyleTokens.extra7Color;
        long fontSizeUnused7 = TextStyleTokens.extra7FontSize;
        long letterSpacingUnused7 = TextStyleTokens.extra7LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused7, colorUnused7, fontWeightUnused7, TextStyleTokens.extra7CustomStyle, 0, letterSpacingUnused7, null, null, 16645977);

        FontWeightValue fontWeightUnused8 = TextStyleTokens.extra8FontWeight;
        ColorPalette colorUnused8 = TextStyleTokens.extra8Color;
        long fontSizeUnused8 = TextStyleTokens.extra8FontSize;
        long letterSpacingUnused8 = TextStyleTokens.extra8LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused8, colorUnused8, fontWeightUnused8, TextStyleTokens.extra8CustomStyle, 0, letterSpacingUnused8, null, null, 16645977);

        FontWeightValue fontWeightUnused9 = TextStyleTokens.extra9FontWeight;
        ColorPalette colorUnused9 = TextStyleTokens.extra9Color;
        long fontSizeUnused9 = TextStyleTokens.extra9FontSize;
        long letterSpacingUnused9 = TextStyleTokens.extra9LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused9, colorUnused9, fontWeightUnused9, TextStyleTokens.extra9CustomStyle, 0, letterSpacingUnused9, null, null, 16645977);

        FontWeightValue fontWeightUnused10 = TextStyleTokens.extra10FontWeight;
        ColorPalette colorUnused10 = TextStyleTokens.extra10Color;
        long fontSizeUnused10 = TextStyleTokens.extra10FontSize;
        long letterSpacingUnused10 = TextStyleTokens.extra10LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused10, colorUnused10, fontWeightUnused10, TextStyleTokens.extra10CustomStyle, 0, letterSpacingUnused10, null, null, 16645977);

        FontWeightValue fontWeightUnused11 = TextStyleTokens.extra11FontWeight;
        ColorPalette colorUnused11 = TextStyleTokens.extra11Color;
        long fontSizeUnused11 = TextStyleTokens.extra11FontSize;
        long letterSpacingUnused11 = TextStyleTokens.extra11LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused11, colorUnused11, fontWeightUnused11, TextStyleTokens.extra11CustomStyle, 0, letterSpacingUnused11, null, null, 16645977);

        FontWeightValue fontWeightUnused12 = TextStyleTokens.extra12FontWeight;
        ColorPalette colorUnused12 = TextStyleTokens.extra12Color;
        long fontSizeUnused12 = TextStyleTokens.extra12FontSize;
        long letterSpacingUnused12 = TextStyleTokens.extra12LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused12, colorUnused12, fontWeightUnused12, TextStyleTokens.extra12CustomStyle, 0, letterSpacingUnused12, null, null, 16645977);

        FontWeightValue fontWeightUnused13 = TextStyleTokens.extra13FontWeight;
        ColorPalette colorUnused13 = TextStyleTokens.extra13Color;
        long fontSizeUnused13 = TextStyleTokens.extra13FontSize;
        long letterSpacingUnused13 = TextStyleTokens.extra13LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused13, colorUnused13, fontWeightUnused13, TextStyleTokens.extra13CustomStyle, 0, letterSpacingUnused13, null, null, 16645977);

        FontWeightValue fontWeightUnused14 = TextStyleTokens.extra14FontWeight;
        ColorPalette colorUnused14 = TextStyleTokens.extra14Color;
        long fontSizeUnused14 = TextStyleTokens.extra14FontSize;
        long letterSpacingUnused14 = TextStyleTokens.extra14LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused14, colorUnused14, fontWeightUnused14, TextStyleTokens.extra14CustomStyle, 0, letterSpacingUnused14, null, null, 16645977);

        FontWeightValue fontWeightUnused15 = TextStyleTokens.extra15FontWeight;
        ColorPalette colorUnused15 = TextStyleTokens.extra15Color;
        long fontSizeUnused15 = TextStyleTokens.extra15FontSize;
        long letterSpacingUnused15 = TextStyleTokens.extra15LetterSpacing;
        TextStyle.a(fontFamilyDefault, 0L, fontSizeUnused15, colorUnused15, fontWeightUnused15, TextStyleTokens.extra15CustomStyle, 0, letterSpacingUnused15, null, null, 16645977);
    }
}
