/*
 * Runs an action mode whose title, subtitle and custom view are shown by the action bar delegate's
 * context view. The constructor builds the mode's menu and registers this object as its callback,
 * so item selections and menu mode changes come back here and go on to the wrapped callback. Both
 * invalidate and finish act only while the delegate's current action mode is this object. finish
 * nulls the callback, and after that the menu handlers do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionMode2 implements ActionModeCallback {

    public final ActionBarDelegate actionBarDelegate;
    public final Context context;
    /**
     * This field becomes null in finish, and the menu handlers check it before using it.
     */
    public ActionModeCallbackWrapper callback;
    public final MenuBuilder menuBuilder;
    /**
     * The custom view is held weakly, so the mode does not keep it alive.
     */
    public WeakReference customViewRef;

    public ContextActionMode(ActionBarDelegate actionBarDelegate, Context context, ActionModeCallbackWrapper actionModeCallbackWrapper) {
        this.actionBarDelegate = actionBarDelegate;
        this.context = context;
        this.callback = actionModeCallbackWrapper;

        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.defaultShowAsAction = 1;
        this.menuBuilder = menuBuilder;
        // Registering here lets menu selections reach onMenuItemSelected and menu mode changes
        // reach onMenuModeChange.
        menuBuilder.callback = this;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        final ActionModeCallbackWrapper cb = this.callback;
        // Once the mode has finished, a selection is reported as not handled.
        if (cb != null) {
            return ((ActionModeHandler) cb.handler).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final View getCustomView() {
        // Null is returned when no custom view was set or when the view has since been collected.
        Reference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menuBuilder;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on every call.
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarDelegate.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarDelegate.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        ActionBarDelegate delegate = this.actionBarDelegate;
        // A mode that is no longer the delegate's current one ignores the request.
        if (delegate.actionMode != this) {
            return;
        }
        MenuBuilder menu = this.menuBuilder;
        // Item-changed dispatch is paused while the callback prepares the menu, and the finally
        // block restarts it even if the callback throws.
        menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarDelegate.contextView.G;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarDelegate.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitleResource(int i) {
        setSubtitle(this.actionBarDelegate.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarDelegate.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleResource(int i) {
        setTitle(this.actionBarDelegate.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarDelegate.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean hint) {
        boolean optional;
        // The hint is kept in the inherited field, and the context view gets the same value.
        this.titleOptionalHint = hint;
        ActionBarContextView actionBarContextView = this.actionBarDelegate.contextView;
        if (hint) {
            optional = true;
        } else {
            optional = false;
        }
        actionBarContextView.setTitleOptional(optional);
    }

    @Override
    public final void finish() {
        ActionBarDelegate delegate = this.actionBarDelegate;
        if (delegate.actionMode != this) {
            return;
        }
        boolean deferDestroy = delegate.deferDestroyActionMode;
        ActionModeCallbackWrapper cb = this.callback;
        // With deferred destruction on, the delegate keeps both this mode and its callback to
        // destroy later. Otherwise the callback is destroyed right now.
        if (deferDestroy) {
            delegate.deferredActionMode = this;
            delegate.deferredCallback = cb;
        } else {
            cb.onDestroyActionMode(this);
        }
        // The callback is cleared before the mode animates out, so menu events that arrive
        // meanwhile are ignored.
        this.callback = null;
        delegate.animateToMode(false);
        ActionBarContextView actionBarContextView = delegate.contextView;
        if (actionBarContextView.y == null) {
            actionBarContextView.e();
        }
        delegate.overlayLayout.setHideOnContentScrollEnabled(delegate.hideOnContentScroll);
        // Clearing the delegate's mode last means any later finish or invalidate on this object
        // returns at once.
        delegate.actionMode = null;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // The menu is re-prepared and the overflow shown only while the mode is still live. A
        // missing presenter just skips showing the overflow.
        if (this.callback != null) {
            invalidate();
            final ActionMenuPresenter presenter = this.actionBarDelegate.contextView.r;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }
}
