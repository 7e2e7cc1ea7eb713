package unnamed

import androidx.navigation.NavHostController

/**
 * The app's navigator: wraps the NavHostController of AppNavHost with the route helpers that the
 * pages call.
 */
class NavRouter(val controller: NavHostController) {
    fun navigateTo(route: String, popUpTo: String? = null) {
        controller.navigate(route) {
            launchSingleTop = true
            if (popUpTo != null) popUpTo(popUpTo) { inclusive = true }
        }
    }

    fun navigateUp(): Boolean = controller.navigateUp()

    fun popBackStack(): Boolean = controller.popBackStack()

    /** Back to the "home" route, which is put back if it is no longer on the back stack. */
    fun popBackStackToHome() {
        if (!controller.popBackStack(HOME, false)) navigateTo(HOME)
    }

    /** Back to the start of the app (the "home" route). */
    fun backToRoot() = popBackStackToHome()

    /** A click handler that opens the route. */
    fun MainNavLambda(route: String): () -> Unit = { navigateTo(route) }

    companion object {
        const val HOME = "home"

        @JvmStatic
        fun navigate(router: NavRouter, route: String) = router.navigateTo(route)

        @JvmStatic
        fun popToHome(router: NavRouter) = router.popBackStackToHome()
    }
}
