package com.bratalor.app.ui.page.common

import androidx.compose.runtime.Composable
import unnamed.LoadingIndicator

@Composable
fun HomeEntry(homeEntry: Int) {

    // homeEntry is passed on unchanged as the current tab index.
    LoadingIndicator {
        AppScaffold(currentTab = homeEntry)
    }
}
