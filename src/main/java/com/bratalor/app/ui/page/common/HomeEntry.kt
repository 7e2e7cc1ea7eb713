package com.bratalor.app.ui.page.common

import androidx.compose.runtime.Composable
import unnamed.ProvideDesignSize

/** The main activity's content: the app on its first tab. */
val mainContent: @Composable () -> Unit = { HomeEntry(homeEntry = 0) }

@Composable
fun HomeEntry(homeEntry: Int) {

    // homeEntry is passed on unchanged as the current tab index.
    ProvideDesignSize {
        AppScaffold(currentTab = homeEntry)
    }
}
