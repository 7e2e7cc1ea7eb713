package unnamed

import com.bratalor.app.ui.page.common.NameRoute

/** Route names as FreePage and HomePage call them (the routes of NameRoute). */
object RouteName {
    const val ShareSite = NameRoute.SHARE
}

object RouteUIConst {
    const val PageServer = NameRoute.NODE
    const val CmsPageOneRoute = NameRoute.VIP
}
