/*
 * Holds scaffold parts and replays them as a three-argument composable of a modifier, a composer
 * and flags. It binds a cached vq2 callback over the state and colors into the modifier through
 * jo2.L. It wraps the top bar, content, bottom bar, state, snackbar, slot and insets in a py3
 * body, then draws that body with t95.g using the stored container and content colors.
 */
package unnamed;

public final class ScaffoldContentLambda implements np1 {
    public final tv2 scaffoldState;
    public final lp1 snackbar;
    public final ne0 content;
    public final lp1 topBar;
    public final sg1 colors;
    public final int elevation;
    public final np1 contentSlot;
    public final long containerColor;
    public final long contentColor;
    public final ty3 insets;
    public final lp1 bottomBar;

    public ScaffoldContentLambda(tv2 scaffoldState, sg1 colors, long containerColor, long contentColor, int elevation, lp1 topBar, ne0 content, lp1 bottomBar, lp1 snackbar, np1 contentSlot, ty3 insets) {
        this.scaffoldState = scaffoldState;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.topBar = topBar;
        this.content =content;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.contentSlot = contentSlot;
        this.insets = insets;
    }
    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object flagsObj) {
        fs2 modifier = (fs2) modifierObj;
        zf0 composerRef = (zf0) composerObj;
        int flags = (Integer) flagsObj;
        // When the bits under mask 6 are unset, f(modifier) fills them: 4 if it reports a change,
        // 2 if not.
        if ((flags & 6) == 0) {
            flags |= ((kq1) composerRef).f(modifier) ? 4 : 2;
        }

        // Mask 19 keeps bits 0, 1 and 4, and 18 means skippable. For example, flags 18 gives
        // shouldRender false and the body is skipped through V.
        boolean shouldRender = (flags & 19) != 18;
        int forceBit = flags & 1;
        kq1 composer = (kq1) composerRef;
        if (composer.S(forceBit, shouldRender)) {
            tv2 state = this.scaffoldState;
            boolean stateChanged = composer.f(state);
            sg1 colors = this.colors;
            // The non-short-circuit | runs both f calls. The vq2 is rebuilt and stored with m0
            // only when the state or colors changed, or when the slot still holds yf0.a.
            boolean changed = stateChanged | composer.f(colors);
            Object callback = composer.P();
            if (changed || callback == yf0.a) {
                callback = new vq2(19, state, colors);
                composer.m0(callback);
            }

            fs2 boundModifier = jo2.L(modifier, (xo1) callback);
            // The body is created through jx5.O with a fixed key and the composer, so the captured
            // parts are read when it is drawn.
            ne0 body = jx5.O(-1761194824, new py3(this.elevation, this.topBar, this.content, this.bottomBar, state, this.snackbar, this.contentSlot, this.insets), composer);
            t95.g(boundModifier, null, this.containerColor, this.contentColor, 0.0F, body, composer, 1572864, 50);
        } else {
            composer.V();
        }

        return ow4.a;
    }
}
