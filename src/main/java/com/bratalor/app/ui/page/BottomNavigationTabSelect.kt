package com.bratalor.app.ui.page

import androidx.compose.foundation.pager.PagerState

// Moves the pager to the tapped tab, then records it as the selected tab.
suspend fun BottomNavigationTabSelect(pagerState: PagerState, tabIndex: Int, viewModel: MainViewModel) {
    pagerState.animateScrollToPage(tabIndex)
    // Runs only after the pager call returns; if that is cancelled, selectIndex keeps the old tab.
    viewModel.viewState.value = viewModel.currentViewState().copy(selectIndex = tabIndex)
}
