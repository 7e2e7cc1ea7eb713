package com.bratalor.app.ui.page.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.bratalor.app.R
import com.bratalor.app.data.dto.PriceResp
import com.bratalor.app.ui.page.common.PriceViewAction
import com.bratalor.app.ui.page.common.PriceViewModel
import unnamed.NavRouter
import unnamed.SpacerBox
import unnamed.TitleBar
import unnamed.scaledDp
import unnamed.scaledSp

/**
 * The plans page (route "vip", and tab 1 of the home pager): a header, one row per plan of the
 * shared PriceViewModel, and the footer text. A row tap selects the plan and then buys it, or
 * sends a guest to the login page (VipPurchaseHandler).
 */
@Composable
fun VipPage(navRouter: NavRouter, priceViewModel: PriceViewModel) {
    val priceViewState = priceViewModel.state.value
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFF8F8F8))
    ) {
        // As the 套餐 tab of "home" there is no page to go back to, so no back arrow.
        TitleBar("套餐", onBack = { navRouter.navigateUp() }, showBack = navRouter.controller.previousBackStackEntry != null)
        LazyColumn(
            Modifier
                .weight(1F)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header comes first and the footer last; a null list adds no rows.
            item { SpacerBox(height = scaledDp(30)) }
            items(priceViewState.priceList ?: emptyList()) { item ->
                PriceItemContent(item, priceViewModel, navRouter)
            }
            item {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    SpacerBox(height = scaledDp(49))
                    Text(
                        "访问各大网站流畅视频以及通讯工具",
                        modifier = Modifier.width(scaledDp(670)),
                        color = Color(0xFF999999),
                        fontSize = scaledSp(24),
                        fontWeight = FontWeight.Normal
                    )
                    SpacerBox(height = scaledDp(43))
                }
            }
        }
    }
}

/** One plan row; the chosen plan has a blue border and a ticked mark. */
@Composable
fun PriceItemContent(item: PriceResp.ListItem, priceViewModel: PriceViewModel, navRouter: NavRouter) {
    val borderColor = if (item.selected) Color(0xFF2682FF) else Color(0xFFFFFFFF)
    Column(Modifier.padding(bottom = scaledDp(20))) {
        Row(
            Modifier
                .width(scaledDp(670))
                .height(scaledDp(160))
                .background(Color(0xFFFFFFFF), RoundedCornerShape(scaledDp(20)))
                .border(scaledDp(2), borderColor, RoundedCornerShape(scaledDp(20)))
                .clickable {
                    // A null item id is sent as 0.
                    priceViewModel.dispatch(
                        PriceViewAction.SelectPriceItem(item.id ?: 0, VipPurchaseHandler(priceViewModel, item, navRouter))
                    )
                }
                .padding(horizontal = scaledDp(30)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1F)) {
                Text(item.title ?: "", color = Color(0xFF333333), fontSize = scaledSp(32), fontWeight = FontWeight.Bold)
                SpacerBox(height = scaledDp(10))
                Text(item.smallDesc ?: item.desc ?: "", color = Color(0xFF999999), fontSize = scaledSp(24))
            }
            Text(
                item.getPriceStr() + (item.unit ?: ""),
                color = Color(0xFF2682FF),
                fontSize = scaledSp(40),
                fontWeight = FontWeight.Bold
            )
            SpacerBox(width = scaledDp(20))
            Image(
                painterResource(if (item.selected) R.drawable.icon_check_yes else R.drawable.icon_check_no),
                "",
                Modifier.size(scaledDp(36))
            )
        }
    }
}
