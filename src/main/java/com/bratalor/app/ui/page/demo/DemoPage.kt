/*
 * A composable page that obtains a MemoViewModel and lays out an empty full-screen Column.
 */
package com.bratalor.app.ui.page.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.NavRouter

@Composable
fun DemoPage (
    navRouter: NavRouter,
    memoViewModel: MemoViewModel = viewModel(),
) {

    Column(
        Modifier.fillMaxSize()
    ) {

    }
}
