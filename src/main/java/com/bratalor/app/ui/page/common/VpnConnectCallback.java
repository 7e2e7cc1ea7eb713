/*
 * Callback that takes a String message, prints it, and records it in a shared static field. It
 * then launches the view model's getConnectFailed block in viewModelScope.
 */
package com.bratalor.app.ui.page.common;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ConnectionState;

public final class VpnConnectCallback implements Function1<Object, Object> {
    public final VpnViewModel viewModel;

    public VpnConnectCallback(VpnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-String argument makes this cast throw ClassCastException.
        String it = (String) p1;
        System.out.println(it);
        // Static, so each call overwrites the previous message.
        ConnectionState.lastMessage = it;
        // The coroutine is tied to viewModelScope and is cancelled once the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.viewModel.getConnectFailed());
        return Unit.INSTANCE;
    }
}
