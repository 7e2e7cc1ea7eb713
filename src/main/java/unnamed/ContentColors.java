/*
 * Resolves content colors from the palette read through the composer and passes them to composed
 * content. styledBox takes the palette's surface as the background, picks the matching on-color
 * inside a replace group, then provides that color and the current LocalContentColor value to a
 * SurfaceContent lambda. border stacks an optional shadow layer, a background and a clip on one
 * shape. applyDisabledAlpha tints the surface color when it is the content color.
 */
package unnamed;

public abstract class ContentColors {
    /**
     * Built once in the static block; styledBox reads its DpValue and provides the same value
     * again to its content.
     */
    public static final StaticLocal LocalContentColor;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(17);
        StaticLocal local = new StaticLocal(factory);
        LocalContentColor = local;
    }

    public static final void styledBox(Modifier styleModifier, ContentLambda content, Composer composer, int flags, int defaults) {
        // Bit 1 of defaults swaps styleModifier for ColorBrush.NONE; flags is not read in this
        // method.
        Modifier innerModifier = (defaults & 1) != 0 ? ColorBrush.NONE : styleModifier;
        CompositionLocalRef localContentColor = PaletteLocals.palette;
        // This read happens before the replace group, and backgroundColor is always the palette's
        // surface, so every comparison below tests surface against another palette slot.
        long backgroundColor = ((ColorPalette) ((ComposerImpl) composer).consume(localContentColor)).surface;
        ComposerImpl cpmNew2 = (ComposerImpl) composer;
        // The end(false) call below closes this group; the palette lookup and the color choice
        // must stay between the two calls.
        cpmNew2.startReplaceGroup(89374938);
        ColorPalette value = (ColorPalette) cpmNew2.consume(localContentColor);
        long background1 = value.primary;
        long background = value.onTertiaryFixed;
        long primaryContainer = value.onSecondaryFixed;
        long secondaryContainer = value.onPrimaryFixed;
        long tertiaryContainer = value.onSurface;
        // Picks the content color that matches the background color.
        if (ColorValue.equalsColor(backgroundColor, background1)) {
            background = value.onPrimary;
        } else if (ColorValue.equalsColor(backgroundColor, value.secondary)) {
            background = value.onSecondary;
        } else if (ColorValue.equalsColor(backgroundColor, value.tertiary)) {
            background = value.onTertiary;
        } else if (ColorValue.equalsColor(backgroundColor, value.background)) {
            background = value.onBackground;
        } else if (ColorValue.equalsColor(backgroundColor, value.error)) {
            background = value.onError;
        } else if (ColorValue.equalsColor(backgroundColor, value.primaryContainer)) {
            background = value.onPrimaryContainer;
        } else if (ColorValue.equalsColor(backgroundColor, value.secondaryContainer)) {
            background = value.onSecondaryContainer;
        } else if (ColorValue.equalsColor(backgroundColor, value.tertiaryContainer)) {
            background = value.onTertiaryContainer;
        } else if (ColorValue.equalsColor(backgroundColor, value.errorContainer)) {
            background = value.onErrorContainer;
        } else if (ColorValue.equalsColor(backgroundColor, value.inverseSurface)) {
            background = value.inverseOnSurface;
        } else if (!ColorValue.equalsColor(backgroundColor, value.surface)) {
            if (ColorValue.equalsColor(backgroundColor, value.surfaceVariant)) {
                background = value.onSurfaceVariant;
            } else if (!ColorValue.equalsColor(backgroundColor, value.surfaceBright) && !ColorValue.equalsColor(backgroundColor, value.surfaceContainer)
                    && !ColorValue.equalsColor(backgroundColor, value.surfaceContainerHigh) && !ColorValue.equalsColor(backgroundColor, value.surfaceContainerHighest)
                    && !ColorValue.equalsColor(backgroundColor, value.surfaceContainerLow) && !ColorValue.equalsColor(backgroundColor, value.surfaceContainerLowest)
                    && !ColorValue.equalsColor(backgroundColor, value.surfaceDim)) {
                // The primaryFixed pair gives onPrimaryFixed, the secondaryFixed pair gives
                // onSecondaryFixed, the tertiaryFixed pair keeps the initial onTertiaryFixed, and
                // anything unmatched becomes ColorValue.UNSPECIFIED.
                if (ColorValue.equalsColor(backgroundColor, value.primaryFixed) || ColorValue.equalsColor(backgroundColor, value.primaryFixedDim)) {
                    background = secondaryContainer;
                } else if (ColorValue.equalsColor(backgroundColor, value.secondaryFixed) || ColorValue.equalsColor(backgroundColor, value.secondaryFixedDim)) {
                    background = primaryContainer;
                } else if (!ColorValue.equalsColor(backgroundColor, value.tertiaryFixed) && !ColorValue.equalsColor(backgroundColor, value.tertiaryFixedDim)) {
                    background = ColorValue.UNSPECIFIED;
                }
            } else {
                background = tertiaryContainer;
            }
        } else {
            background = tertiaryContainer;
        }
        // A chosen value of 16 is replaced by the color currently provided through
        // LocalColors.content; any other value is used as is.
        long contentColor = background == 16L ? ((ColorValue) cpmNew2.consume(LocalColors.content)).value : background;
        cpmNew2.end(false);
        ComposerImpl cpmNew3 = (ComposerImpl) composer;
        StaticLocal ugVar = ContentColors.LocalContentColor;
        float alpha = ((DpValue) cpmNew3.consume(ugVar)).value + 0.0f;
        LocalProvision[] paints2 = new LocalProvision[2];
        paints2[0] = LocalColors.content.provides(new ColorValue(contentColor));
        paints2[1] = ugVar.provides(new DpValue(alpha));
        // Both provisions apply to the SurfaceContent lambda, which also receives the modifier,
        // the surface color and the LocalContentColor value.
        LocalsProvider.provide(paints2, ComposableLambdas.composableLambda(421772006, new SurfaceContent(innerModifier, backgroundColor, alpha, content), cpmNew3), cpmNew3, 56);
    }

    /**
     * The shadow layer is added only for a positive borderWidth; borderColor is then painted as a
     * background in shape and the result is clipped to the same shape.
     */
    public static final Modifier border(Modifier modifier, final OutlineShape shape, long borderColor, float borderWidth) {
        ColorBrush none = ColorBrush.NONE;
        return RowLayout.clip(ColumnLayout.background(modifier.then(borderWidth > 0.0f ? ComposeMath.shadowLayer(0.0f, 0.0f, 0.0f, borderWidth, shape, 124895) : none).then(none), borderColor, shape), shape);
    }

    /**
     * Returns contentColor unchanged unless it equals the palette's surface and tonal elevation is
     * enabled; zero alpha then returns the plain surface.
     */
    public static final long applyDisabledAlpha(long contentColor, float alpha, ComposerImpl composer) {
        ColorPalette value = (ColorPalette) composer.consume(PaletteLocals.palette);
        boolean enabled = ((Boolean) composer.consume(PaletteLocals.tonalElevationEnabled)).booleanValue();
        long color = value.surface;
        if (ColorValue.equalsColor(contentColor, color) && enabled) {
            if (DpValue.same(alpha, 0.0f)) {
                return color;
            }
            // Tint strength grows logarithmically: alpha 1 gives ln 2 × 4.5 + 2 ≈ 5.12, so
            // surfaceTint at about 5% opacity is composited over surface.
            float f = (float) Math.log(alpha + 1.0f) * 4.5f + 2.0f;
            contentColor = ColorUtils.compositeOver(ColorValue.withAlpha(f / 100.0f, value.surfaceTint), color);
        }
        return contentColor;
    }
}
