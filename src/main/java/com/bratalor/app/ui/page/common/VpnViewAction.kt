/*
 * Lists the actions a VPN screen can send: start, pick a node, or change mode.
 */
package com.bratalor.app.ui.page.common

import com.bratalor.app.data.dto.VPNGroupListResp.VPNNode

sealed class VpnViewAction {
    /**
     * StartVPN is a plain class, so two instances never compare equal.
     */
    class StartVPN : VpnViewAction()

    data class SelectNode(val node: VPNNode, val conn: Boolean = false) : VpnViewAction()

    data class ChangeMode(val mode: Int) : VpnViewAction()
}
