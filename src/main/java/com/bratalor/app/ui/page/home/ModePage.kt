/*
 * Renders a settings screen with two selectable mode rows and an update-check row, under a title
 * bar whose back arrow pops the navigation stack. The check marks come from the mode in
 * VpnViewModel's state as read during composition. Tapping a mode row calls changeMode with 0 or 1
 * and then pops back, so the new mode is requested before the screen closes. The update row only
 * sends a CheckUpgrade action to ModeViewModel, which defaults to a Hilt-provided instance, and
 * stays on this screen.
 */
package com.bratalor.app.ui.page.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.ui.page.common.VpnViewModel
import unnamed.NavRouter
import unnamed.TitleBar as TopBar
import unnamed.scaledDp
import unnamed.scaledSp

@Composable
fun ModePage(navRouter: NavRouter, model: VpnViewModel, modeViewModel: ModeViewModel = hiltViewModel()) {
    // The state is read once per composition, and both mode rows compare against this same
    // snapshot, so they cannot disagree about which one is checked.
    val state = model.state.value

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title = "设置", onBack = { navRouter.popBackStack() }, showBack = true)
        // weight(1f) gives this grey column all the height left below the title bar, so the grey
        // fills to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().background(Color(0xFFF8F8F8), RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Sizes are given in design pixels and scaled to the screen
            Row(modifier = Modifier.width(scaledDp(750)).height(scaledDp(150))
                .background(Color.White, RectangleShape).padding(
                horizontal = scaledDp(40)).clickable { model.changeMode(0); navRouter.popBackStack() },
                verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the text take the width left after the 50-unit spacer and
                // 38-unit icon, which pushes the check icon to the row's right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text("智能模式", color = Color(0xFF333333),
                        fontSize = scaledSp(32), fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.height(scaledDp(16)))
                    Text("智能识别访问地址，又快又省心", color = Color(0xFF535563),
                        fontSize = scaledSp(24))
                }
                Spacer(modifier = Modifier.width(scaledDp(50)))
                // Only mode 0 checks this row and only mode 1 checks the next one, so any other
                // mode value leaves both rows unchecked.
                if (state.mode == 0) {
                    Image(
                        painterResource(R.drawable.icon_check_yes),
                        "",
                        modifier = Modifier.width(scaledDp(38)).height(scaledDp(38))
                    )
                } else {
                    Image(
                        painterResource(R.drawable.icon_check_no),
                        "",
                        modifier = Modifier.width(scaledDp(38)).height(scaledDp(38))
                    )
                }
            }
            // A 1-unit light grey strip drawn between rows as a divider, spanning the full width
            // rather than the 750-unit row width.
            Box(modifier = Modifier.fillMaxWidth().height(scaledDp(1)).background(Color(0xFFEEEEEE), RectangleShape))
            // clickable comes after padding, so only the inner area responds to taps: with 750
            // units of width and 40 on each side, that is 670 units. Unlike the first row, this
            // one clips its white background to 20-unit rounded corners.
            Row(modifier = Modifier.width(scaledDp(750)).height(scaledDp(150))
                .background(Color.White, RoundedCornerShape(scaledDp(20))).padding(
                horizontal = scaledDp(40)).clickable { model.changeMode(1); navRouter.popBackStack() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("全局模式", color = Color(0xFF333333),
                        fontSize = scaledSp(32), fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.height(scaledDp(16)))
                    Text("代理所有流量，安全性更强，但访问中国\n大陆网站可能变慢", color = Color(0xFF535563),
                        fontSize = scaledSp(24))
                }
                Spacer(modifier = Modifier.width(scaledDp(50)))
                // Same check logic as the first row, here selected for mode 1.
                if (state.mode == 1) {
                    Image(
                        painterResource(R.drawable.icon_check_yes),
                        "",
                        modifier = Modifier.width(scaledDp(38)).height(scaledDp(38))
                    )
                } else {
                    Image(
                        painterResource(R.drawable.icon_check_no),
                        "",
                        modifier = Modifier.width(scaledDp(38)).height(scaledDp(38))
                    )
                }
            }
            Box(modifier = Modifier.fillMaxWidth().height(scaledDp(1)).background(Color(0xFFEEEEEE), RectangleShape))
            // This row is shorter, at 104 units instead of 150. Its callback ignores the Boolean
            // result, so nothing on this screen changes after the check.
            Row(modifier = Modifier.width(scaledDp(750)).height(scaledDp(104))
                .background(Color.White, RoundedCornerShape(scaledDp(20))).padding(
                horizontal = scaledDp(40)).clickable { modeViewModel.onAction(ModeViewAction.CheckUpgrade { }) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) pushes the version text and arrow icon to the right, with the label
                // filling the rest.
                Text("检查更新", modifier = Modifier.weight(1f), color = Color(0xFF333333),
                    fontSize = scaledSp(32), fontWeight = FontWeight.Medium)
                // The version name and code come from GlobalProfile's device info and are read
                // again on each recomposition.
                Text(text = "版本 ${GlobalProfile.instance.deviceInfo.appVersionName}(${GlobalProfile.instance.deviceInfo.appVersionCode})",
                    color = Color(0xFF676767), fontSize = scaledSp(24), fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.width(scaledDp(7)))
                Image(painterResource(R.drawable.icon_right), "",
                    modifier = Modifier.width(scaledDp(11)).height(scaledDp(20)))
            }
            // The last divider closes the list below the update row.
            Box(modifier = Modifier.fillMaxWidth().height(scaledDp(1)).background(Color(0xFFEEEEEE), RectangleShape))
        }
    }
}
