/*
 * Holds the chat screen's view-model values as lazily created members, each built only on its
 * first getValue call, and exposes the form message currently held by the form holder.
 */
package com.zoho.livechat.android.ui.activities.viewmodels;

import initializers.Defaults;
import initializers.ViewModelInitializer;

import commonutils.LazyKt;

import androidx.lifecycle.ViewModel;

import lazyvalue.Lazy;

import com.zoho.livechat.android.modules.common.domain.entities.Form;

import formstate.FormHolder;

public final class ChatActivityViewModel extends ViewModel {
    public final Lazy defaults = LazyKt.lazy(Defaults.INSTANCE);
    public final Lazy state = LazyKt.lazy(new ViewModelInitializer(this, 3));
    public final Lazy viewState = LazyKt.lazy(new ViewModelInitializer(this, 1));
    public final Lazy formHolder = LazyKt.lazy(new ViewModelInitializer(this, 0));
    public final Lazy actions = LazyKt.lazy(new ViewModelInitializer(this, 2));

    /**
     * Forces the formHolder lazy on first use, reads the current value of its form state and casts
     * it to Form.Message, so a value of any other type throws ClassCastException here.
     */
    public final Form.Message getCurrentFormMessage() {
        return (Form.Message) ((FormHolder) this.formHolder.getValue()).getFormState().getValue();
    }
}
