/*
 * Builds the node picker page. NodeScreen starts a group-list load, reads the VpnViewModel state
 * once per composition and shows two tabs over a pager. NodePagerContent fills page 0 with group
 * headers and their nodes, and page 1 with recent nodes. Each NodeList row sends a SelectNode
 * action to the view model and leaves the page. The check mark is read from GlobalProfile, not
 * from the view state.
 */
package com.bratalor.app.ui.page.node

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.dto.VPNGroupListResp
import com.bratalor.app.ui.page.common.VpnViewAction
import com.bratalor.app.ui.page.common.VpnViewModel
import com.bratalor.app.ui.page.common.VpnViewState
import kotlinx.coroutines.launch
import unnamed.HorizontalLine
import unnamed.NavRouter
import unnamed.NavigationBarSpacer
import unnamed.NodeIcon
import unnamed.SpacerBox
import unnamed.TitleBar
import unnamed.normalTextStyle
import unnamed.scaledDp
import unnamed.scaledSp

/** A group header: the group name on a grey 99-px strip. */
@Composable
fun NodeTitle(
	modifier: Modifier = Modifier,
	title: String,
	onClick: () -> Unit = {},
) {
	Row(
		modifier = Modifier.fillMaxWidth().height(scaledDp(99)).background(Color(0xFFF3F3F3), RectangleShape),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The 40 inset equals the horizontal padding of node rows, so group names line up with
		// node icons.
		SpacerBox(width = scaledDp(40))
		Text(title, style = TextStyle(color = Color(0xFF2E2E2E), fontSize = scaledSp(30), fontWeight = FontWeight.Bold))
	}
}

/**
 * The node rows: icon, name and the check mark of the selected node. A click selects the node
 * and goes back. With more than one node, a divider follows every row.
 */
@Composable
fun NodeList(
	navRouter: NavRouter,
	nodeList: List<VPNGroupListResp.VPNNode>,
	model: VpnViewModel,
) {
	nodeList.forEach { node ->
		Column {
			// A click has no ripple. SelectNode is sent before navigateUp, so the choice is handed
			// over before the page is left.
			Box(
				modifier = Modifier.clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = null,
				) {
					model.handleAction(VpnViewAction.SelectNode(node))
					navRouter.navigateUp()
				},
			) {
				Row(
					modifier = Modifier
						.background(Color.White, RectangleShape)
						.padding(horizontal = scaledDp(40))
						.fillMaxWidth()
						.height(scaledDp(105)),
					verticalAlignment = Alignment.CenterVertically,
				) {
					NodeIcon(node)
					SpacerBox(width = scaledDp(18))
					// weight(1f) takes the free width, which pushes the check mark to the right
					// edge. A null name shows as empty text.
					Text(node.name ?: "", modifier = Modifier.weight(1f), style = normalTextStyle())
					SpacerBox(width = scaledDp(18))
					// Nothing selected marks no node, not even one whose id is null.
					val selectedId = runCatching { GlobalProfile.instance.selectNode }.getOrNull()?.id
					// If the profile's selected node has id "a", only rows whose node.id is "a"
					// get the yes icon. If reading the profile throws, runCatching turns that into
					// no selection.
					val icon = if (selectedId != null && selectedId == node.id) R.drawable.icon_check_yes else R.drawable.icon_check_no
					Image(
						painterResource(icon),
						"",
						modifier = Modifier.width(scaledDp(38)).height(scaledDp(38)),
					)
				}
			}
			// A one-node list gets no divider. An empty list draws nothing, since the loop never
			// runs.
			if (nodeList.size != 1) {
				HorizontalLine(scaledDp(750), scaledDp(1), Color(0xFFE1E1E1))
			}
		}
	}
}

/** One pager page: 0 = every group with its nodes, 1 = the recently used nodes. */
@Composable
fun NodePagerContent(page: Int, state: VpnViewState, navRouter: NavRouter, vpnViewModel: VpnViewModel) {
	// All rows sit in one scrolling column, so every group and node is composed at once, not
	// lazily.
	Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
		if (page == 0) {
			// Null group names and null node lists become empty values, so such a group still gets
			// its header.
			state.groupList.forEach { group ->
				NodeTitle(title = group.name ?: "")
				NodeList(navRouter, group.nodeList ?: emptyList(), vpnViewModel)
			}
		} else {
			NodeList(navRouter, state.historyNodeList, vpnViewModel)
		}
	}
}

/**
 * Lays out, top to bottom, the title bar, tab row, pager and navigation-bar spacer. Back in the
 * title bar navigates up.
 */
@Composable
fun NodeScreen(
	navRouter: NavRouter,
	nodeViewModel: NodeViewModel = hiltViewModel(),
	vpnViewModel: VpnViewModel,
) {
	// The group list is fetched each time the page opens, so it is there before any connect.
	LaunchedEffect(Unit) { vpnViewModel.loadGroupList() }
	// This one snapshot is passed to both pager pages.
	val state: VpnViewState = vpnViewModel.currentState()
	val tabs = listOf("\u6240\u6709\u8282\u70b9", "\u6700\u8fd1\u8282\u70b9")
	// The page count comes from tabs.size, which is 2, so it matches the two branches in
	// NodePagerContent.
	val pagerState = rememberPagerState { tabs.size }
	val taskScope = rememberCoroutineScope()
	Column(Modifier.fillMaxSize()) {
		TitleBar("\u9009\u62e9\u8282\u70b9", onBack = { navRouter.navigateUp() })
		// The highlighted tab follows the pager's current page. A tab click animates the pager in
		// a coroutine, since animateScrollToPage suspends.
		TabRow(selectedTabIndex = pagerState.currentPage, containerColor = Color.White) {
			tabs.forEachIndexed { index, label ->
				Tab(
					selected = pagerState.currentPage == index,
					onClick = { taskScope.launch { pagerState.animateScrollToPage(index) } },
					text = { Text(label, fontSize = scaledSp(30)) },
				)
			}
		}
		// With user scrolling off, pages change only through the tabs. weight(1f) lets the pager
		// fill the height between the tab row and the bottom spacer.
		HorizontalPager(
			state = pagerState,
			modifier = Modifier.weight(1f).background(Color.White, RectangleShape),
			verticalAlignment = Alignment.Top,
			userScrollEnabled = false,
		) { page ->
			NodePagerContent(page, state, navRouter, vpnViewModel)
		}
		NavigationBarSpacer()
	}
}
