/*
 * Builds the main screen as a three-page pager over a divider and a bottom row of text tabs. The
 * page count comes from tabLabels. Tapping a tab launches a coroutine that animates the pager to
 * that page and then stores the index in MainViewModel. MainTabContent maps each page index to its
 * screen.
 */
package com.bratalor.app.ui.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.ui.page.common.PriceViewModel
import com.bratalor.app.ui.page.common.UserViewModel
import com.bratalor.app.ui.page.common.VpnViewModel
import com.bratalor.app.ui.page.home.HomeScreen
import com.bratalor.app.ui.page.mine.MinePageContent
import com.bratalor.app.ui.page.vip.VipPage
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.BottomSpace as BottomSpacer
import unnamed.HorizontalLine
import unnamed.NavRouter
import unnamed.SpacerBox
import unnamed.TopContentView
import unnamed.scaledSize

/**
 * The order of these labels fixes the page indices 0 to 2 and the pager's page count. A new label
 * also needs a matching branch in MainTabContent.
 */
val tabLabels = listOf("首页", "套餐", "我的")

@Composable
fun BottomNavigationView(pagerState: PagerState) {
    val viewModel: MainViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    TopContentView(
        topContainerColor = Color.White,
        topContainerHeight = scaledSize(0),
    ) {
        tabLabels.forEachIndexed { index, label ->
            Text(
                text = label,
                modifier = Modifier.clickable {
                    // animateScrollToPage suspends, so the tap runs it in a scope tied to this
                    // composition. The index is stored only after the scroll finishes. If the
                    // scroll is cancelled, for example when the screen leaves composition, the
                    // stored index stays unchanged.
                    scope.launch { BottomNavigationTabSelect(pagerState, index, viewModel) }
                },
            )
        }
    }
}

@Composable
fun MainContent(
    nav: NavRouter,
    viewModel: VpnViewModel,
    userViewModel: UserViewModel,
    priceViewModel: PriceViewModel,
    mainViewModel: MainViewModel = hiltViewModel(),
) {
    // The lambda gives the page count, 3 for three labels. The pager starts on page 0, which
    // matches MainViewModel's initial selectIndex.
    val pagerState = rememberPagerState { tabLabels.size }
    Box {
        Column(modifier = Modifier.fillMaxSize()) {
            // Tabs are switched only through the bottom navigation, not by swiping.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                userScrollEnabled = false,
            ) { page ->
                MainTabContent(page, nav, priceViewModel, userViewModel, viewModel)
            }
            // A thin grey line that separates the pager from the tab row.
            HorizontalLine(scaledSize(750), scaledSize(1), Color(0xFFAEB0B2))
            SpacerBox(height = scaledSize(15))
            BottomNavigationView(pagerState)
            BottomSpacer()
        }
    }
}

/** The pager's pages in tabLabels order: 0 home, 1 plans, 2 mine. */
@Composable
fun MainTabContent(
    page: Int,
    nav: NavRouter,
    priceViewModel: PriceViewModel,
    userViewModel: UserViewModel,
    vpnViewModel: VpnViewModel,
) {
    // Any page outside 0 to 2 renders nothing.
    when (page) {
        0 -> HomeScreen(nav, vpnModel = vpnViewModel, userModel = userViewModel)
        1 -> VipPage(nav, priceViewModel)
        2 -> MinePageContent(nav, userViewModel = userViewModel)
    }
}
