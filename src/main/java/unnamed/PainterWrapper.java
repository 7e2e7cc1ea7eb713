/*
 * Painter that delegates drawing to a PainterDrawer, passing it this painter's alpha and either
 * the color filter set on it or the drawer's painterState value. When flipped is true and the
 * layout is right-to-left, the drawing is mirrored horizontally. Intrinsic size is read from
 * sizeState, which starts at packed value 0.
 */
package unnamed;

public final class PainterWrapper extends ModifierHolder {
    public final PainterDrawer drawer;
    public final MutableState sizeState = ComposeState.mutableStateOf(new PackedSize(0L));
    public final MutableState flipped = ComposeState.mutableStateOf(Boolean.FALSE);
    /**
     * Holds only KotlinUnit.INSTANCE, and onDraw reads it on each draw.
     */
    public final MutableState invalidation;
    public float alpha = 1.0f;
    public BorderHolder painter;
    public DrawScopeState drawScope;

    public PainterWrapper(ImageSource request) {
        PainterDrawer painterDrawer = new PainterDrawer(request);
        painterDrawer.onInvalidate = new InvalidateCallback(19, this);
        this.drawer = painterDrawer;
        this.invalidation = new MutableState(KotlinUnit.INSTANCE, ComposeDefaults.NEVER_EQUAL);
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(BorderHolder colorFilter) {
        this.painter = colorFilter;
    }

    @Override
    public final long intrinsicSize() {
        return ((PackedSize) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        DrawContext drawContext = scope.drawContext;
        BorderHolder painter = this.painter;
        // A color filter set through applyColorFilter takes precedence over the drawer's
        // painterState.
        if (painter == null) {
            painter = (BorderHolder) this.drawer.painterState.getValue();
        }
        if (((Boolean) this.flipped.getValue()).booleanValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            long size = drawContext.size();
            CanvasHolder canvas = drawContext.canvas;
            // The save and the transform are undone in finally, so a failing draw cannot leave the
            // canvas mirrored for later drawing.
            long saved = canvas.save();
            canvas.transform().begin();
            try {
                Transformation transformation = (Transformation) canvas.delegate;
                transformation.scale(-1.0f, 1.0f, size);
                this.drawer.draw(scope, this.alpha, painter);
            } finally {
                canvas.transform().end();
                canvas.restore(saved);
            }
        } else {
            this.drawer.draw(scope, this.alpha, painter);
        }
        // value is read for its side effect only
        this.invalidation.getValue();
    }
}
