/*
 * Immutable snapshot of VPN screen data that mixes API results with view flags; changes go through
 * copy.
 */
package com.bratalor.app.ui.page.common

import com.bratalor.app.data.dto.VPNGroupListResp.VPNGroup
import com.bratalor.app.data.dto.VPNGroupListResp.VPNNode

/**
 * time and vpnState have no default, so every construction must pass them.
 */
data class VpnViewState(
    // api state
    val selectNode: VPNNode? = null,
    val historyNodeList: List<VPNNode> = mutableListOf(),
    val groupList: List<VPNGroup> = mutableListOf(),

    val time : String,
    // view state
    val connectDelay: Int = 3000,
    val cannotConnect: Boolean = false,
    val mode: Int = 0,
    val vpnState : Int
)
