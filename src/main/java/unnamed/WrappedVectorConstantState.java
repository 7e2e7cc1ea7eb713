/*
 * Wraps a platform vector drawable's constant state. Theme support and changing configurations are
 * forwarded to the delegate, and each newDrawable call creates a new CompatVectorDrawable holding
 * a new platform drawable from the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * Constant state that wraps each new platform vector drawable in a
 * {@link CompatVectorDrawable}.
 */
public final class WrappedVectorConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public WrappedVectorConstantState(final Drawable.ConstantState delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public Drawable newDrawable() {
        CompatVectorDrawable drawable = new CompatVectorDrawable();
        // The cast requires the delegate to produce a VectorDrawable; any other drawable type
        // throws ClassCastException.
        drawable.platformDrawable = (VectorDrawable)delegate.newDrawable();
        return drawable;
    }

    @Override
    public Drawable newDrawable(final Resources resources) {
        CompatVectorDrawable drawable = new CompatVectorDrawable();
        // The resources are passed on, so the wrapped drawable is inflated against them.
        drawable.platformDrawable = (VectorDrawable)delegate.newDrawable(resources);
        return drawable;
    }

    @Override
    public Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        CompatVectorDrawable drawable = new CompatVectorDrawable();
        // The theme goes to the delegate, which applies it to the platform drawable the wrapper
        // holds.
        drawable.platformDrawable = (VectorDrawable)delegate.newDrawable(resources, theme);
        return drawable;
    }
}
