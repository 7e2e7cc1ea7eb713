package unnamed;

import java.util.Map;

/**
 * Composable helpers that provide two PixelSize locals and convert design units to pixels or sp
 * from them.
 */
public abstract class SkeletonUtils {

    public static final StaticLocal smallSpacing;

    public static final StaticLocal largeSpacing;

    public static final LazyValue sizeCache;

    /**
     * Provides a 750 by 1624 PixelSize through smallSpacing to the content lambda, or skips the
     * group when the composer reports nothing changed.
     */
    public static final void ProvideDesignSize(final ContentBlock content,
                                               final UiComposer composer,
                                               final int n) {
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2027221325);
        if (composerImpl.shouldExecute(n & 1, (n & 0x93) != 146)) {
            final PixelSize size = new PixelSize(750, 1624);
            RuntimeHelpers.provideLocal(smallSpacing.provides(size),
                    LambdaHelpers.composableLambda(-403529229, new ContentLambda(content, 5), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this composable with the same content and flags when
            // the scope is recomposed.
            scope.updateBlock = new ContentLambda(content, n, 6);
        }
    }

    /**
     * Provides an n by n2 PixelSize through largeSpacing to the content lambda.
     */
    public static final void LoadingIndicatorSized(final int n,
                                                   final int n2,
                                                   final ContentBlock content,
                                                   final UiComposer composer,
                                                   final int n3) {
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1553262206);
        // Each size parameter is flagged as changed or unchanged relative to the last composition,
        // and these flags are merged with the caller's flags to decide whether the body can be
        // skipped.
        final int flags = (composerImpl.changed(n) ? 4 : 2) | n3 | (composerImpl.changed(n2) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            final PixelSize size = new PixelSize(n, n2);
            RuntimeHelpers.provideLocal(largeSpacing.provides(size),
                    LambdaHelpers.composableLambda(-1149338430, new ContentLambda(content, 4), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart, the same sizes, content and caller flags are replayed.
            scope.updateBlock = new SizedIndicatorRestart(n, n2, content, n3);
        }
    }

    static {
        smallSpacing = new StaticLocal(new ServiceProvider(24));
        largeSpacing = new StaticLocal(new ServiceProvider(25));
        sizeCache = new LazyValue(new ServiceProvider(26));
        new LazyValue(new ServiceProvider(27));
    }

    /**
     * Scales n by largeSpacing width divided by density and by smallSpacing width. For example,
     * widths 750 and 1080 at density 3 give a factor of 1080/3/750 = 0.48, so n = 100 returns 48.
     */
    public static final float dpToPx(final UiComposer composer, final int n) {
        final double value = n;
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The cache key combines the two widths, for example 750*31 + 1080 = 24330. Density is not
        // part of the key, so the factor stored for a pair of widths keeps the density read at its
        // first computation.
        final int key = ((PixelSize) composerImpl.consume(smallSpacing)).width * 31
                + ((PixelSize) composerImpl.consume(largeSpacing)).width;
        composerImpl.startReplaceGroup(1296346474);
        final Map map = (Map) sizeCache.getValue();
        final Integer cacheKey = key;
        Object factor = map.get(cacheKey);
        if (factor == null) {
            // The division starts from an int width divided by a float density, so the factor is a
            // float and the stored value is a Float.
            factor = ((PixelSize) composerImpl.consume(largeSpacing)).width
                    / ((ScreenDensity) composerImpl.consume(UiLocals.density)).getDensity()
                    / ((PixelSize) composerImpl.consume(smallSpacing)).width;
            map.put(cacheKey, factor);
        }
        final float scale = ((Number) factor).floatValue();
        composerImpl.endReplaceGroup(false);
        return (float) (value * scale);
    }

    public static final long dpToPxLong(final UiComposer composer, final int n) {
        final double value = n;
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        final int key = ((PixelSize) composerImpl.consume(smallSpacing)).width * 31
                + ((PixelSize) composerImpl.consume(largeSpacing)).width;
        composerImpl.startReplaceGroup(-1734097905);
        final Map map = (Map) sizeCache.getValue();
        final Integer cacheKey = key;
        Object factor = map.get(cacheKey);
        if (factor == null) {
            factor = ((PixelSize) composerImpl.consume(largeSpacing)).width
                    / ((ScreenDensity) composerImpl.consume(UiLocals.density)).getDensity()
                    / ((PixelSize) composerImpl.consume(smallSpacing)).width;
            map.put(cacheKey, factor);
        }
        final float scale = ((Number) factor).floatValue();
        composerImpl.endReplaceGroup(false);
        // The result is the same scaled value divided by the font scale and expressed as a text
        // unit. With a factor of 0.48, n = 20 and a font scale of 1.0, this gives 9.6.
        return TextUnits.sp(value * scale / ((ScreenDensity) composerImpl.consume(UiLocals.density)).getFontScale());
    }
}
