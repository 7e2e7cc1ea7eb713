/*
 * Builds the app's navigation graph. One NavRouter is made per NavHostController, published
 * through GlobalProfile, and handed to every screen along with the shared view models that screen
 * needs. The graph starts at the "splash" route, and every other route is a NameRoute constant.
 * The web route reads its title and url from the back stack entry's arguments. VpnViewModel,
 * PriceViewModel and UserViewModel come in from the caller, so every page that takes one of them
 * gets the same instance.
 */
package com.bratalor.app.ui.page.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.ui.page.MainContent
import com.bratalor.app.ui.page.free.FreePage
import com.bratalor.app.ui.page.home.ModePage
import com.bratalor.app.ui.page.mine.AboutPage
import com.bratalor.app.ui.page.mine.AccountScreen
import com.bratalor.app.ui.page.mine.DeletePage
import com.bratalor.app.ui.page.mine.LoginPage
import com.bratalor.app.ui.page.mine.MinePageContent
import com.bratalor.app.ui.page.mine.ModifyPasswordPage
import com.bratalor.app.ui.page.mine.MsgPage
import com.bratalor.app.ui.page.mine.RegPage
import com.bratalor.app.ui.page.mine.SetUsernamePage
import com.bratalor.app.ui.page.node.NodeScreen
import com.bratalor.app.ui.page.save.SavePage
import com.bratalor.app.ui.page.share.SharePage
import com.bratalor.app.ui.page.splash.SplashScreen
import com.bratalor.app.ui.page.vip.VipPage
import com.bratalor.app.ui.page.webview.WebViewPage
import unnamed.NavRouter

/**
 * The app's route table. The router is stored in the profile before any screen is registered, so
 * that code outside the pages (BaseResp's -2 handling, the user view model) can navigate.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    currentTab: Int,
    viewModel: VpnViewModel,
    priceViewModel: PriceViewModel,
    userViewModel: UserViewModel,
    modifier: Modifier = Modifier,
) {
    // remember is keyed on navController, so the same router survives recompositions and a new one
    // is made only when a different controller is passed in.
    val router = remember(navController) { NavRouter(navController) }
    // This assignment runs on every composition, so the profile holds the router for the
    // controller currently in use.
    GlobalProfile.instance.sessionState = router
    // The splash route is the start destination, so SplashScreen is the first page the host shows
    // when it is created.
    NavHost(navController = navController, startDestination = "splash", modifier = modifier) {
        composable("splash") { SplashScreen(router) }
        composable(NameRoute.HOME) { MainContent(router, viewModel, userViewModel, priceViewModel) }
        composable(NameRoute.MINE) { MinePageContent(router, userViewModel = userViewModel) }
        composable(NameRoute.LOGIN) { LoginPage(router, userModel = userViewModel) }
        composable(NameRoute.REG) { RegPage(router, userModel = userViewModel) }
        composable(NameRoute.ACCOUNT) { AccountScreen(router, userViewModel) }
        composable(NameRoute.MODIFY) { ModifyPasswordPage(router, userViewModel = userViewModel) }
        composable(NameRoute.DELETE) { DeletePage(router, userViewModel = userViewModel) }
        composable(NameRoute.USERNAME) { SetUsernamePage(router, userViewModel = userViewModel) }
        composable(NameRoute.NODE) { NodeScreen(router, vpnViewModel = viewModel) }
        composable(NameRoute.MODE) { ModePage(router, viewModel) }
        composable(NameRoute.MSG) { MsgPage(router) }
        composable(NameRoute.FREE) { FreePage(router) }
        composable(NameRoute.SHARE) { SharePage(router) }
        composable(NameRoute.SAVE) { SavePage(router) }
        composable(NameRoute.ABOUT) { AboutPage(router) }
        composable(NameRoute.VIP) { VipPage(router, priceViewModel) }
        composable(NameRoute.WEB) { entry ->
            val args = entry.arguments
            // A missing argument bundle or a missing key gives an empty string rather than null,
            // so WebViewPage always receives non-null title and url values.
            WebViewPage(router, args?.getString("title").orEmpty(), args?.getString("url").orEmpty(), viewModel = priceViewModel)
        }
    }
}
