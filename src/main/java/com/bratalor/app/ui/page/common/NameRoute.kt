package com.bratalor.app.ui.page.common

/**
 * The route names of the app's route table (AppNavHost). RouteName, Screen and RouteUIConst name
 * the same routes.
 */
object NameRoute {
    const val SPLASH = "splash"
    const val HOME = "home"
    const val MINE = "mine"
    const val LOGIN = "login"
    const val REG = "reg"
    const val NODE = "node"
    const val VIP = "vip"
    const val WEB = "web/{title}/{url}"
    const val ACCOUNT = "account"
    const val MSG = "msg"
    const val MODE = "mode"
    const val FREE = "free"
    const val SHARE = "share"
    const val SAVE = "save"
    const val MODIFY = "modify"
    const val DELETE = "delete"
    const val USERNAME = "username"
    const val ABOUT = "about"
    const val WEB_VIP = "webVip"
}

/** The account pages' routes, as AccountPage names them. */
sealed class Screen(val route: String) {
    object SetUsernameScreen : Screen(NameRoute.USERNAME)
    object SetPasswordScreen : Screen(NameRoute.MODIFY)
    object ChangePasswordScreen : Screen(NameRoute.MODIFY)
    object RemoveAccount : Screen(NameRoute.DELETE)
}
