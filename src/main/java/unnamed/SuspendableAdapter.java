/*
 * Captures every argument of one of two composable render calls at construction and replays them
 * when invoked. The constructor used fixes state, and arg0 to arg8 hold different types depending
 * on it. invoke casts each slot back to the type its constructor stored there, calls row.render
 * for state 1 or CardLayout.render for any other state, and returns KotlinUnit.INSTANCE.
 */
package unnamed;

// Two-argument callbacks that re-run one of two composables; state picks which
public final class SuspendableAdapter implements TwoArgFunction {
    public final int state;
    public final UiModifier modifier;
    public final Object arg0, arg1, arg2;
    public final boolean flag;
    /**
     * Typed as Object so both constructors can share the slots; each slot's real type depends on
     * state.
     */
    public final Object arg3, arg4, arg5, arg6, arg7, arg8;
    public final int bits0, bits1;

    public SuspendableAdapter(ComposeFunction content, UiModifier modifier, boolean enabled,
                       TextStyleSpec textStyle, TwoArgFunction confirmButton, TwoArgFunction dismissButton,
                       DialogShape shape, DefaultKeyboardOptions dialogProperties,
                       ContainerColor containerColor, int flags0, int flags1,
                       OutlineShape shape2, ProgressBarState progressBarState, int unused) {
        // The slot order here (content, textStyle, confirm, dismiss, shape, properties, color,
        // shape2, progress) is what the state-1 branch of invoke casts back; the final int
        // parameter is not stored.
        this.state = 1;
        this.arg0 = content;
        this.modifier = modifier;
        this.flag = enabled;
        this.arg1 = textStyle;
        this.arg2 = confirmButton;
        this.arg3 = dismissButton;
        this.arg4 = shape;
        this.arg5 = dialogProperties;
        this.arg6 = containerColor;
        this.bits0 = flags0;
        this.bits1 = flags1;
        this.arg7 = shape2;
        this.arg8 = progressBarState;
    }

    public SuspendableAdapter(UiModifier modifier, CardContent content, ColumnScopeRef columnScope,
                       ScrollStateRef scrollState, boolean enabled, TextStyleRef textStyle,
                       ComposeColors inputTransformation, CardColorSet cardColors,
                       CardElevationSet cardElevation, CardBorderSpec cardBorder,
                       InteractionSourceRef interactionSource, int flags0, int flags1) {
        // State 0 routes invoke to the card branch; the slots follow this constructor's parameter
        // order, from arg0 content to arg8 interactionSource.
        this.state = 0;
        this.modifier = modifier;
        this.arg0 = content;
        this.arg1 = columnScope;
        this.arg2 = scrollState;
        this.flag = enabled;
        this.arg3 = textStyle;
        this.arg4 = inputTransformation;
        this.arg5 = cardColors;
        this.arg6 = cardElevation;
        this.arg7 = cardBorder;
        this.arg8 = interactionSource;
        this.bits0 = flags0;
        this.bits1 = flags1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only 1 selects the row branch; 0 and any other value fall through to default.
        switch (state) {
            case 1: {
                ComposeFunction content = (ComposeFunction) arg0;
                TextStyleSpec textStyle = (TextStyleSpec) arg1;
                TwoArgFunction confirmButton = (TwoArgFunction) arg2;
                TwoArgFunction dismissButton = (TwoArgFunction) arg3;
                DialogShape shape = (DialogShape) arg4;
                DefaultKeyboardOptions dialogProperties = (DefaultKeyboardOptions) arg5;
                ContainerColor containerColor = (ContainerColor) arg6;
                OutlineShape shape2 = (OutlineShape) arg7;
                ProgressBarState progressBarState = (ProgressBarState) arg8;
                // Stored bits0 and bits1 are passed through as plain arguments, while the
                // changed-flags argument is a fixed constant run through updateChangedFlags rather
                // than anything taken from this call.
                row.render(content, modifier, flag, textStyle, confirmButton, dismissButton,
                        shape, dialogProperties, containerColor, bits0, bits1,
                        shape2, progressBarState, (ComposerRef) composer,
                        ComposeMath.updateChangedFlags(113246263));
                return KotlinUnit.INSTANCE;
            }
            default: {
                CardContent content = (CardContent) arg0;
                ColumnScopeRef columnScope = (ColumnScopeRef) arg1;
                ScrollStateRef scrollState = (ScrollStateRef) arg2;
                TextStyleRef textStyle = (TextStyleRef) arg3;
                ComposeColors inputTransformation = (ComposeColors) arg4;
                CardColorSet cardColors = (CardColorSet) arg5;
                CardElevationSet cardElevation = (CardElevationSet) arg6;
                CardBorderSpec cardBorder = (CardBorderSpec) arg7;
                InteractionSourceRef interactionSource = (InteractionSourceRef) arg8;
                // Unlike the row branch, the stored bits feed the changed-flags arguments: bits0
                // has its lowest bit forced on first, so 6 becomes 7 and 7 stays 7, and bits1 goes
                // through unchanged.
                CardLayout.render(modifier, content, columnScope, scrollState,
                        flag, textStyle, inputTransformation, cardColors,
                        cardElevation, cardBorder, interactionSource,
                        (ComposerRef) composer,
                        ComposeMath.updateChangedFlags(bits0 | 1),
                        ComposeMath.updateChangedFlags(bits1));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
