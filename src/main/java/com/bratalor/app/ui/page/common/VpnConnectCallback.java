package com.bratalor.app.ui.page.common;

import unnamed.ComposeFunction;
import unnamed.ConnectionState;
import unnamed.Coroutines;
import unnamed.KotlinUnit;
import unnamed.ViewModelScopes;

public final class VpnConnectCallback implements ComposeFunction {
    public final VpnViewModel viewModel;

    public VpnConnectCallback(VpnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a String or null; any other type throws ClassCastException here.
        String it = (String) p1;
        System.out.println(it);
        // A static field shared by all callers; each call overwrites the previous message, null
        // included.
        ConnectionState.lastMessage = it;
        Coroutines.launch(ViewModelScopes.scopeOf(this.viewModel), null, null, new VpnViewModel$connect$3$2$1(2, null), 3);
        return KotlinUnit.INSTANCE;
    }
}
