/*
 * Gathers unrelated static helpers: two composable text field functions, a width calculation, a
 * view translation animator, a WebView support-library factory lookup, a string resource lookup,
 * and reduce and filter routines over JsArray values for an Interpreter. buildTextField builds
 * change flags, fills defaults for colors, placeholder, keyboard options, actions and line limits,
 * then hands everything to TextFieldImpl.TextField with a DecorationBoxLambda. textFieldLayout
 * emits a node measured by a PaddingValuesState, with child boxes tagged Leading, Trailing, Hint,
 * Label and TextField. Both composable functions attach an updater holding their arguments to the
 * restart scope, if one is returned. The other helpers share no state and need no call order.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.bratalor.app.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Being abstract and holding only static members, the class cannot be instantiated itself and
 * serves as a holder for the helpers.
 */
public abstract class ComposeUtils {
    /**
     * Builds two bit masks from the arguments, runs the body only when the mask test below passes,
     * and otherwise keeps the arguments as passed. defaultsMask bit 512 selects a null placeholder
     * and bit 2048 selects zs3.E as colors; in the branch that fills defaults, keyboard actions,
     * keyboard options and selection state are replaced, and singleLine, minLines and maxLines are
     * set to true, 1 and 1.
     */
    public static final void buildTextField(String value, ComposeFunction onValueChange, fs2 modifier, boolean singleLine, xo4 textStyle, lp1 innerTextField, lp1 label, lp1 placeholder, y35 colors, DefaultKeyboardOptions keyboardOptions, ka2 keyboardActions, int minLines, int maxLines, TextSelectionState selectionState, ProgressBarState state, zf0 composer, int changed, int defaultsMask) {
        kq1 composerImpl = (kq1) composer;
        composerImpl.d0(179130848);
        // Each argument adds one bit of a pair: value adds 4 when the f check on it returns true
        // and 2 otherwise; onValueChange, modifier and textStyle follow with 32/16, 256/128 and
        // 131072/65536.
        int fieldFlags = changed | (composerImpl.f(value) ? 4 : 2);
        boolean onValueChangeChanged = composerImpl.h(onValueChange);
        int unchangedFlag = 16;
        // 27648 is ORed in without any per-argument check, so those bits are fixed for every call.
        int optimizations = fieldFlags | (onValueChangeChanged ? 32 : 16) | (composerImpl.f(modifier) ? 256 : 128) | 27648 | (composerImpl.f(textStyle) ? 131072 : 65536);
        int composeFlags2 = 1572864 | optimizations;
        int placeholderDefault = defaultsMask & 512;
        int unchangedStateFlag = 268435456;
        lp1 placeholder2;
        if (placeholderDefault != 0) {
            // With the default placeholder, a fixed base of 806879232 replaces 1572864 instead of
            // adding placeholder bits.
            composeFlags2 = 806879232 | optimizations;
            placeholder2 = placeholder;
        } else if ((changed & 805306368) == 0) {
            placeholder2 = placeholder;
            // The placeholder pair is only computed when the caller left bits 805306368 of changed
            // at zero; otherwise no placeholder bits are added beyond the base.
            composeFlags2 |= composerImpl.h(placeholder) ? 536870912 : 268435456;
        } else {
            placeholder2 = placeholder;
        }
        int colorsDefault = defaultsMask & 2048;
        int sideEffectCount;
        y35 colors2;
        if (colorsDefault != 0) {
            // With default colors the second mask starts at 54; otherwise it is 6 plus 32 or 16
            // from the colors check.
            sideEffectCount = 54;
            colors2 = colors;
        } else {
            colors2 = colors;
            sideEffectCount = (composerImpl.f(colors) ? 32 : unchangedFlag) | 6;
        }
        // state adds 536870912 or 268435456, the same pair the placeholder uses in the first mask.
        int sideEffectCount2 = sideEffectCount | 47801728 | (composerImpl.f(state) ? 536870912 : unchangedStateFlag);
        DefaultKeyboardOptions keyboardOptions2;
        ka2 keyboardActions2;
        TextSelectionState selectionState2;
        // 306783378 differs from the mask 306783379 only in bit 0, so the body runs when bit 0 of
        // the first mask is set or either masked value differs from that pattern.
        if (composerImpl.S(composeFlags2 & 1, (composeFlags2 & 306783379) != 306783378 || (sideEffectCount2 & 306783379) != 306783378)) {
            composerImpl.X();
            int sideEffectFlags;
            // When bit 0 of changed is set and B returns false, the passed keyboard options,
            // actions and selection state are kept instead of the defaults.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                keyboardActions2 = keyboardActions;
                selectionState2 = selectionState;
                // 0xf1f8e3ff clears fixed bit ranges of the second mask before parts of it are
                // forwarded to TextField.
                sideEffectFlags = sideEffectCount2 & 0xf1f8e3ff;
                keyboardOptions2 = keyboardOptions;
            } else {
                placeholder2 = placeholderDefault != 0 ? null : placeholder2;
                colors2 = colorsDefault != 0 ? zs3.E : colors2;
                keyboardActions2 = new ka2();
                zs3 corner;
                // The selection state is derived from the ShapeValues read through ShapeLocal,
                // with co0.a passed for two of its arguments and 3 as the last.
                selectionState2 = dt3.b(((ShapeValues) composerImpl.j(ShapeLocal.value)).value, null, null, corner = co0.a, corner, 3);
                keyboardOptions2 = DefaultKeyboardOptions.INSTANCE;
                sideEffectFlags = sideEffectCount2 & 0xf1f8e3ff;
                minLines = 1;
                singleLine = true;
                maxLines = 1;
            }
            composerImpl.q();
            composerImpl.b0(2138724187);
            Object nextSlot = composerImpl.P();
            // A slot holding ComposeDefaults.Empty means nothing is stored yet, so a new lu2 is
            // created; otherwise the stored one is reused, and the same instance goes to the
            // decorator, TextField and the decoration lambda.
            lu2 interactionSource = (lu2) (nextSlot == ComposeDefaults.Empty ? ComposeGroupWriter.createScope(composerImpl) : nextSlot);
            composerImpl.p(false);
            composerImpl.b0(346090862);
            long textColor = textStyle.b();
            // 16L marks an unspecified text color
            if (textColor == 16L) {
                composerImpl.b0(9804418);
                // singleLine picks between the state's enabledColor and disabledColor; in the
                // defaults branch singleLine has already been set to true, so enabledColor is used
                // there.
                long color = singleLine ? state.enabledColor : state.disabledColor;
                ValueHolder valueHolder = ComposeStates.remember(new ColorValue(color), composerImpl);
                composerImpl.p(false);
                textColor = ((ColorValue) valueHolder.getValue()).value;
            }
            composerImpl.p(false);
            // The resolved textColor is the first constructor argument of the style passed to d;
            // the other arguments are zeros or null.
            xo4 merge = textStyle.d(new xo4(textColor, 0L, null, 0L, 0, 0L, 16777214));
            TextFieldDecorator textFieldDecorator = new TextFieldDecorator(1, interactionSource, state, singleLine);
            fs2 then = modifier.then(new ModifierWrapper(textFieldDecorator));
            ComposeMath.applyComposerFlag(composerImpl, 3);
            // Enforces a minimum size of 280 wide by 56 high on the modifier chain that already
            // carries the decorator.
            fs2 sizedModifier = SizeModifiers.minSize(then, 280.0F, 56.0F);
            composerImpl.b0(-1446422485);
            long color2 = state.color;
            ValueHolder valueHolder3 = ComposeStates.remember(new ColorValue(color2), composerImpl);
            composerImpl.p(false);
            // The cursor color is state.color, remembered as a ColorValue and wrapped in a
            // ColorProvider below.
            long cursorColor = ((ColorValue) valueHolder3.getValue()).value;
            // The decoration lambda captures value, singleLine, colors, the shared interaction
            // source, the three slot lambdas, the resolved placeholder and selection state, and
            // state; the last two arguments forward masked bits of both flag words ORed with fixed
            // bits.
            TextFieldImpl.TextField(value, onValueChange, sizedModifier, singleLine, merge, keyboardOptions2, keyboardActions2, minLines, maxLines, colors2, null, interactionSource, new ColorProvider(cursorColor),
                    jx5.O(-83351293, new DecorationBoxLambda(value, singleLine, colors2, interactionSource, innerTextField, label, placeholder2, selectionState2, state), composerImpl), composerImpl, composeFlags2 & 0xfc7e | 0x6180000,
                    sideEffectFlags & 0x70 | 0x30006);
        } else {
            // On the skip path no defaults are applied, so the updater below gets the arguments
            // exactly as passed.
            composerImpl.V();
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            selectionState2 = selectionState;
        }
        yl3 endRestartGroup = composerImpl.s();
        // With no restart scope there is nothing to register and the method returns.
        if (endRestartGroup == null) {
            return;
        }
        // The updater captures the resolved placeholder, colors, keyboard options, actions,
        // selection state and line settings, together with the original changed and defaultsMask.
        endRestartGroup.d = new TextFieldUpdater(value, onValueChange, modifier, singleLine, textStyle, innerTextField, label, placeholder2, colors2, keyboardOptions2, keyboardActions2, minLines, maxLines, selectionState2, state, changed, defaultsMask);
    }

    /**
     * Emits one layout node whose measure policy is a PaddingValuesState, then up to five child
     * boxes: leading icon, trailing icon, placeholder, label, and the inner text field, which is
     * always emitted. Flags follow the same two-bit pattern as buildTextField, but each pair is
     * checked only when the caller's bits for it in changed are zero.
     */
    public static final void textFieldLayout(fs2 modifier, lp1 innerTextField, lp1 label, np1 placeholder, lp1 leadingIcon, lp1 trailingIcon, float textFieldMinWidth, a73 paddingValues, zf0 composer, int changed) {
        AlignmentValue startAlign = ComposeColors.startAlignment;
        AlignmentValue centerAlign = ComposeColors.centerAlignment;
        kq1 composerImpl = (kq1) composer;
        composerImpl.d0(-1595074580);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.h(innerTextField) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.h(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerImpl.h(placeholder) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerImpl.h(leadingIcon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerImpl.h(trailingIcon) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // This pair is checked against the constant false rather than a parameter.
            flags |= composerImpl.g(false) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            flags |= composerImpl.c(textFieldMinWidth) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            flags |= composerImpl.f(paddingValues) ? 67108864 : 33554432;
        }
        // As in buildTextField, 38347922 differs from 38347923 only in bit 0, so the body runs
        // when bit 0 is set or any checked pair differs from that pattern.
        if (composerImpl.S(flags & 1, (38347923 & flags) != 38347922)) {
            // changed2 is 1 when the constant false, textFieldMinWidth or paddingValues pair
            // reports 1048576, 8388608 or 67108864; then, or while the slot still holds Empty, a
            // new PaddingValuesState is stored, otherwise the stored one is reused.
            int changed2 = ((3670016 & flags) == 1048576 ? 1 : 0) | ((29360128 & flags) == 8388608 ? 1 : 0)
                    | ((234881024 & flags) == 67108864 ? 1 : 0);
            Object paddingValuesState = composerImpl.P();
            if (changed2 != 0 || paddingValuesState == ComposeDefaults.Empty) {
                paddingValuesState = new PaddingValuesState(textFieldMinWidth, paddingValues);
                composerImpl.m0(paddingValuesState);
            }
            PaddingValuesState state = (PaddingValuesState) paddingValuesState;
            // The value read through tg0.n is used below to turn paddingValues into start and end
            // amounts.
            qb2 layoutDirection = (qb2) composerImpl.j(tg0.n);
            int currentCompositeKeyHash = CompositionKey.currentCompositeKeyHash(composerImpl);
            CompositionLocals density = composerImpl.l();
            fs2 materialize = RowLayout.materializeModifier(composerImpl, modifier);
            ComposeApplier composableApplier = ComposeNodeFactories.Constructor;
            composerImpl.f0();
            // The two branches differ only in whether composableApplier is passed to k; the
            // setters that follow run in both cases.
            if (composerImpl.S) {
                composerImpl.k(composableApplier);
            } else {
                composerImpl.p0();
            }
            ComposeNodeEmitter setMeasurePolicy = ComposeNodeFactories.SetLayout;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, state);
            ComposeNodeEmitter setDensity = ComposeNodeFactories.SetDensity;
            ComposeNodeSetter.set(composerImpl, setDensity, density);
            ComposeNodeEmitter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            // The composite key hash is written only when S is set or the value in the slot
            // differs from the current hash.
            if (composerImpl.S || !NullSafeEquals.equals(composerImpl.P(), currentCompositeKeyHash)) {
                ComposeGroupWriter.updateCompositeKey(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeEmitter setModifier = ComposeNodeFactories.SetModifier;
            ComposeNodeSetter.set(composerImpl, setModifier, materialize);
            // xr2.a is chained after the tag on both icon boxes but not on the hint, label or text
            // field children.
            xr2 iconElement = xr2.a;
            if (leadingIcon != null) {
                composerImpl.b0(-1444611617);
                fs2 tagged = jx5.H("Leading");
                AlignmentSet alignments = Alignments.INSTANCE;
                // The Leading tag and xr2.a form the box modifier; the box content is aligned with
                // centerAlign.
                fs2 hierarchyAwareChainChain = ModifierChain.chain((ModifierElement) tagged, iconElement);
                ro2 boxMeasurePolicy = BoxAlignment.align(centerAlign, false);
                int currentCompositeKeyHash2 = CompositionKey.currentCompositeKeyHash(composerImpl);
                CompositionLocals density2 = composerImpl.l();
                fs2 materialize2 = RowLayout.materializeModifier(composerImpl, hierarchyAwareChainChain);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(composableApplier);
                } else {
                    composerImpl.p0();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
                ComposeNodeSetter.set(composerImpl, setDensity, density2);
                if (composerImpl.S || !NullSafeEquals.equals(composerImpl.P(), currentCompositeKeyHash2)) {
                    ComposeGroupWriter.updateCompositeKey(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, materialize2);
                // Shifting by 12 and masking with 14 moves the leadingIcon pair down for the
                // lambda's own argument: 16384 >> 12 gives 4 and 8192 >> 12 gives 2.
                leadingIcon.invoke(composerImpl, flags >> 12 & 14);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1444365601);
                composerImpl.p(false);
            }
            if (trailingIcon != null) {
                composerImpl.b0(-1444322883);
                fs2 tagged2 = jx5.H("Trailing");
                AlignmentSet alignments2 = Alignments.INSTANCE;
                // The trailing box mirrors the leading one, with the Trailing tag.
                fs2 hierarchyAwareChainChain2 = ModifierChain.chain((ModifierElement) tagged2, iconElement);
                ro2 boxMeasurePolicy2 = BoxAlignment.align(centerAlign, false);
                int currentCompositeKeyHash3 = CompositionKey.currentCompositeKeyHash(composerImpl);
                CompositionLocals density3 = composerImpl.l();
                fs2 materialize3 = RowLayout.materializeModifier(composerImpl, hierarchyAwareChainChain2);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(composableApplier);
                } else {
                    composerImpl.p0();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
                ComposeNodeSetter.set(composerImpl, setDensity, density3);
                if (composerImpl.S || !NullSafeEquals.equals(composerImpl.P(), currentCompositeKeyHash3)) {
                    ComposeGroupWriter.updateCompositeKey(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, materialize3);
                // The trailingIcon pair is moved the same way: 131072 >> 15 gives 4 and 65536 >>
                // 15 gives 2.
                trailingIcon.invoke(composerImpl, flags >> 15 & 14);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1444074945);
                composerImpl.p(false);
            }
            // Start and end come from paddingValues resolved against the value read through tg0.n.
            float startPadding = PaddingModifiers.startPadding(paddingValues, layoutDirection);
            float endPadding = PaddingModifiers.endPadding(paddingValues, layoutDirection);
            // Each present icon takes 12 off its side's padding, clamped at zero: a start padding
            // of 16 becomes 4, one of 8 becomes 0.
            if (leadingIcon != null) {
                startPadding -= 12.0F;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailingIcon != null) {
                endPadding -= 12.0F;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            // The adjusted start and end are applied with zero top and bottom; this modifier is
            // shared by the hint, label and text field children.
            fs2 paddingValuesModifier = PaddingModifiers.paddingFromStartEnd(ColorBrush.INSTANCE, startPadding, 0.0F, endPadding, 0.0F, 10);
            if (placeholder != null) {
                composerImpl.b0(-1443222972);
                // The placeholder receives its modifier as first argument, so its flags sit one
                // position higher: 2048 >> 6 gives 32 and 1024 >> 6 gives 16, kept by the mask
                // 112.
                placeholder.invoke(ModifierChain.chain((ModifierElement) jx5.H("Hint"), paddingValuesModifier), composerImpl, flags >> 6 & 112);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1443135521);
                composerImpl.p(false);
            }
            if (label != null) {
                composerImpl.b0(-1443101018);
                fs2 textFieldLoadedModifier2 = ModifierChain.chain((ModifierElement) jx5.H("Label"), paddingValuesModifier);
                // The label box aligns its content with startAlign and passes false, like the icon
                // boxes.
                ro2 labelPlaceable = BoxAlignment.align(startAlign, false);
                int currentCompositeKeyHash4 = CompositionKey.currentCompositeKeyHash(composerImpl);
                CompositionLocals labelPlaceable2 = composerImpl.l();
                fs2 materialize4 = RowLayout.materializeModifier(composerImpl, textFieldLoadedModifier2);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(composableApplier);
                } else {
                    composerImpl.p0();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, labelPlaceable);
                ComposeNodeSetter.set(composerImpl, setDensity, labelPlaceable2);
                if (composerImpl.S || !NullSafeEquals.equals(composerImpl.P(), currentCompositeKeyHash4)) {
                    ComposeGroupWriter.updateCompositeKey(currentCompositeKeyHash4, composerImpl, currentCompositeKeyHash4, setCompositeKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, materialize4);
                // The label pair moves down by 6: 256 gives 4 and 128 gives 2.
                label.invoke(composerImpl, flags >> 6 & 14);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1443015489);
                composerImpl.p(false);
            }
            fs2 textFieldLoadedModifier3 = ModifierChain.chain((ModifierElement) jx5.H("TextField"), paddingValuesModifier);
            // The text field box is the only child built with true as the second alignment
            // argument.
            ro2 fieldPlaceable = BoxAlignment.align(startAlign, true);
            int currentCompositeKeyHash5 = CompositionKey.currentCompositeKeyHash(composerImpl);
            CompositionLocals density4 = composerImpl.l();
            fs2 materialize5 = RowLayout.materializeModifier(composerImpl, textFieldLoadedModifier3);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(composableApplier);
            } else {
                composerImpl.p0();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, fieldPlaceable);
            ComposeNodeSetter.set(composerImpl, setDensity, density4);
            if (composerImpl.S || !NullSafeEquals.equals(composerImpl.P(), currentCompositeKeyHash5)) {
                ComposeGroupWriter.updateCompositeKey(currentCompositeKeyHash5, composerImpl, currentCompositeKeyHash5, setCompositeKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, setModifier, materialize5);
            // The innerTextField pair moves down by 3: 32 gives 4 and 16 gives 2.
            innerTextField.invoke(composerImpl, flags >> 3 & 14);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        yl3 endRestartGroup = composerImpl.s();
        if (endRestartGroup == null) {
            return;
        }
        // The updater captures every argument and the original changed value, so a rerun repeats
        // the same checks.
        endRestartGroup.d = new LayoutUpdater(modifier, innerTextField, label, placeholder, leadingIcon, trailingIcon, textFieldMinWidth, paddingValues, changed);
    }

    /**
     * Takes the larger of contentWidth and altContentWidth and adds endDp plus either startDp or,
     * when expanded, baseWidth plus 2 times density; the rounded sum is raised to at least the
     * larger minimum and then constrained. Example: density 2, padding values 8 and 8, widths 100
     * and 120, not expanded: 16 + 120 + 16 = 152, and with minimums 200 and 180 the result is 200
     * before constraining.
     */
    public static final int computeTextFieldWidth(int contentWidth, boolean expanded, int baseWidth, int minWidth, int secondMinWidth, int altContentWidth, long constraints, float density, a73 paddingValues) {
        float startDp = paddingValues.d() * density;
        float endDp = paddingValues.a() * density;
        int max = Math.max(contentWidth, altContentWidth);
        int roundToInt = ComposeMath.roundToInt(expanded ? baseWidth + (2.0f * density) + max + endDp : startDp + max + endDp);
        return ConstraintsUtils.constrainWidth(Math.max(roundToInt, Math.max(minWidth, secondMinWidth)), constraints);
    }

    /**
     * A position saved under transition_position on the view in values.b overrides the start
     * translation: saved (300, 500), start (100, 400) and current translation (10, 0) give a start
     * translation of (210, 100). The view is moved to the start translation before the check, so
     * it stays there even when null is returned because start and end match.
     */
    public static ObjectAnimator createPositionAnimator(View view, xs4 values, int startX, int startY, float startTranslationX, float startTranslationY, float endTranslationX, float endTranslationY, TimeInterpolator interpolator, AnimatorSetup setup) {
        float currentTranslationX = view.getTranslationX();
        float currentTranslationY = view.getTranslationY();
        int[] savedPosition = (int[]) values.b.getTag(R.id.transition_position);
        if (savedPosition != null) {
            startTranslationX = (savedPosition[0] - startX) + currentTranslationX;
            startTranslationY = (savedPosition[1] - startY) + currentTranslationY;
        }
        view.setTranslationX(startTranslationX);
        view.setTranslationY(startTranslationY);
        if (startTranslationX == endTranslationX && startTranslationY == endTranslationY) {
            return null;
        }
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startTranslationX, endTranslationX);
        PropertyValuesHolder yHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startTranslationY, endTranslationY);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, xHolder, yHolder);
        // The listener receives the view, the view in values.b and the translation read on entry;
        // setup gets it before it is attached to the animator.
        PositionListener listener = new PositionListener(view, values.b, currentTranslationX, currentTranslationY);
        setup.setup(listener);
        animator.addListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static final boolean areLongsEqual(long a, long b) {
        return a == b;
    }

    /**
     * From API 28 the WebView class loader is obtained directly; below that, the static getFactory
     * method is invoked by reflection and the loader of the returned object's class is used.
     */
    public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                getFactoryMethod.setAccessible(true);
                Object staticFactory = getFactoryMethod.invoke(null, new Object[0]);
                webViewClassLoader = staticFactory.getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures in the pre-28 path are wrapped in RuntimeException, while
                // failures in the lookup below propagate as the declared checked exceptions.
                throw new RuntimeException(e);
            }
        }
        // Passing false to forName loads the class without initializing it; the static invoke on
        // the next line triggers that.
        Method getProviderClassMethod = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]);
        Object providerFactory = getProviderClassMethod.invoke(null, new Object[0]);
        // A result that is not an InvocationHandler makes this cast throw ClassCastException.
        return (InvocationHandler) providerFactory;
    }

    public static String getGoogleAppId(Context context, String packageName) {
        ColumnLayout.checkNotNull(context);
        Resources resources = context.getResources();
        String googleAppIdStringName = null;
        // A null or empty packageName falls back to the package name derived from the context.
        if (TextUtils.isEmpty(packageName)) {
            packageName = ComposeNodeSetter.packageName(context);
        }
        // getIdentifier returns 0 when no string named google_app_id exists in that package, and
        // the method then returns null.
        int resId = resources.getIdentifier("google_app_id", "string", packageName);
        if (resId != 0) {
            try {
                googleAppIdStringName = resources.getString(resId);
            } catch (Resources.NotFoundException e) {
                // missing resource yields null
            }
        }
        return googleAppIdStringName;
    }

    /**
     * Folds the array with a callback, forwards when isFromIni is true and backwards otherwise.
     * Accepts one or two arguments; each failure (callback not a JsFunction, initial value
     * resolving to JsError, empty array without initial value, a callback result that is a
     * JsError) logs and returns null.
     */
    public static JsValue reduceArray(JsArray originalArray, Interpreter interpreter, ArrayList funcArgs, boolean isFromIni) {
        JsValue currentValue;
        ArgumentChecker.checkMinArgs("reduce", funcArgs, 1);
        ArgumentChecker.checkMaxArgs("reduce", 2, funcArgs);
        JsValue callbackArgument = (JsValue) funcArgs.get(0);
        JsValue callback = ((ValueResolver) interpreter.resolver).resolve(interpreter, callbackArgument);
        if (callback instanceof JsFunction) {
            if (funcArgs.size() == 2) {
                JsValue initJsValue = (JsValue) funcArgs.get(1);
                JsValue initialValue = ((ValueResolver) interpreter.resolver).resolve(interpreter, initJsValue);
                if (initialValue instanceof JsError) {
                    ErrorUtils.logWarning("Failed to parse initial value");
                    return null;
                }
                currentValue = initialValue;
            } else {
                if (originalArray.size() == 0) {
                    ErrorUtils.logError("Empty array with no initial value error");
                    return null;
                }
                // A null currentValue marks that the first visited element must seed the fold.
                currentValue = null;
            }
            JsFunction jsFunction = (JsFunction) callback;
            int originalArrayLength = originalArray.size();
            // Example backwards with size 3: start 2, end 0, increment -1.
            int start = isFromIni ? 0 : originalArrayLength - 1;
            int end = isFromIni ? originalArrayLength - 1 : 0;
            int increment = true == isFromIni ? 1 : -1;
            int index = start;
            // A resolved initial value of null is also treated as absent here, so the first
            // visited element seeds the fold; that element is read without the isDefined check.
            if (currentValue == null) {
                currentValue = originalArray.get(index);
                index += increment;
            }
            // (end - index) * increment stays non-negative while index has not passed end in
            // either direction. An empty array with an initial value gives start 0 and end -1
            // forwards, or start -1 and end 0 backwards; the product is -1 in both cases, so the
            // initial value is returned unchanged.
            while ((end - index) * increment >= 0) {
                // Undefined indexes are skipped, so holes never reach the callback, but the index
                // still advances.
                if (originalArray.isDefined(index)) {
                    JsValue originalArrayElement = originalArray.get(index);
                    Double indexValue = (double) index;
                    // The callback gets the accumulator, the element, the index as a JsNumber and
                    // the whole array.
                    currentValue = jsFunction.call(interpreter, Arrays.asList(new JsValue[]{currentValue, originalArrayElement, new JsNumber(indexValue), originalArray}));
                    if (currentValue instanceof JsError) {
                        ErrorUtils.logError("Reduce operation failed");
                        return null;
                    }
                }
                index += increment;
            }
            return currentValue;
        } else {
            ErrorUtils.logWarning("Callback should be a method");
            return null;
        }
    }

    /**
     * Only the first min(keys.length, values.length) pairs are compared; a null key matches a null
     * entry. The first match wins, so with duplicate keys the earliest value is returned, and no
     * match returns null, the same result as a mapped null value.
     */
    public static String findMappedValue(String key, String[] keys, String[] values) {
        int minLen = Math.min(keys.length, values.length);
        for (int i = 0; i < minLen; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    public static JsArray filterArrayElements(JsArray originalArray, Interpreter interpreter, JsPredicate predicate, Boolean stopAt, Boolean skipAt) {
        JsArray newArray = new JsArray();
        // Indexes come from keyIterator, and undefined ones are skipped without calling the
        // predicate.
        Iterator indexes = originalArray.keyIterator();
        while (indexes.hasNext()) {
            int index = (Integer) indexes.next();
            if (originalArray.isDefined(index)) {
                JsValue entryValue = originalArray.get(index);
                Double indexValue = (double) index;
                JsValue parsedValue = predicate.call(interpreter, Arrays.asList(new JsValue[]{entryValue, new JsNumber(indexValue), originalArray}));
                // A result equal to stopAt ends the walk before that result is stored; under the
                // equals contract a null stopAt never matches.
                if (parsedValue.getValue().equals(stopAt)) {
                    break;
                }
                // With a non-null skipAt only results equal to it are kept; a null skipAt keeps
                // every result.
                if (skipAt != null && !parsedValue.getValue().equals(skipAt)) {
                    continue;
                }
                // The predicate's result, not the original element, is stored at the original
                // index, so gaps between kept indexes remain.
                newArray.set(index, parsedValue);
            }
        }
        return newArray;
    }
}
