/*
 * Actions the mine page sends; OnShowLogoutDialog carries the wanted dialog visibility.
 */
package com.bratalor.app.ui.page.mine

sealed class MineViewAction {

    /** 显示退出登录弹框 */
    data class OnShowLogoutDialog(var showLogoutDialog: Boolean) : MineViewAction()
}
