/*
 * Shows a static about screen in Jetpack Compose: a title bar with a back action, then a white
 * column holding the logo, the app name, a version line and three labelled rows, each row followed
 * by a thin divider. The version line reads from the device info held by the GlobalProfile
 * singleton, and every size goes through the autoDp and autoSp extensions rather than plain dp and
 * sp.
 */
package com.bratalor.app.ui.page.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.bratalor.app.R
import com.bratalor.app.common.GlobalProfile
import unnamed.HorizontalSpacer
import unnamed.NavRouter
import unnamed.TitleBar
import unnamed.VerticalSpacer
import unnamed.autoDp
import unnamed.autoSp

//关于我们
@Composable
fun AboutPage(navRouter: NavRouter) {
    // This is read on each composition of AboutPage and is used only by the version text further
    // down.
    val appInfo = GlobalProfile.instance.deviceInfo
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The back arrow is shown, and tapping it calls navigateUp to return to the previous
        // destination on the navigation stack.
        TitleBar("关于我们", onBack = {
            navRouter.navigateUp()
        }, showBack = true)
        // The weight of 1 makes this column take all the height left below the title bar, so the
        // white background fills the rest of the screen. Centering applies to the logo, the name
        // and the version text; the rows fill the full width, so it has no visible effect on them.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This gap of 122 autoDp pushes the logo well below the title bar.
            VerticalSpacer(height = 122.autoDp)
            // A null content description marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painterResource(R.drawable.icon_logo),
                contentDescription = null,
                modifier = Modifier
                    .width(180.autoDp)
                    .height(180.autoDp)
            )
            VerticalSpacer(height = 34.autoDp)
            // The name comes from string resources, so it follows any locale-specific override of
            // app_name.
            Text(
                stringResource(R.string.app_name),
                fontSize = 36.autoSp, fontWeight = FontWeight.Bold, color = Color(0xFF050505),
            )
            VerticalSpacer(height = 16.autoDp)
            // Name and code both come from the device info that MyApp collects. For example, name 1.2.0 and
            // code 12 render as "版本信息 1.2.0(12)".
            Text(
                "版本信息 ${appInfo.appVersionName}(${appInfo.appVersionCode})",
                fontSize = 26.autoSp, fontWeight = FontWeight.Normal, color = Color(0xFFAAAAAA),
            )
            // This larger gap of 73 autoDp separates the header block from the list of rows below
            // it.
            VerticalSpacer(height = 73.autoDp)
            //官网
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.autoDp)
                    .background(Color.White)
                    .padding(horizontal = 40.autoDp)
                    .clickable {
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight of 1 lets the label take all the width left after 40 autoDp of
                // padding on each side, the 7 autoDp spacer and the 11 autoDp arrow, so the arrow
                // sits at the right edge.
                Text(
                    "官网",
                    modifier = Modifier.weight(1f),
                    fontSize = 30.autoSp, fontWeight = FontWeight.Normal, color = Color(0xFF000000),
                )
                HorizontalSpacer(width = 7.autoDp)
                Image(
                    painterResource(R.drawable.icon_right),
                    "",
                    modifier = Modifier
                        .width(11.autoDp)
                        .height(20.autoDp),
                )
            }
            // An empty Spacer, 1 autoDp high with a light grey background, draws the divider line
            // under the row above it.
            Spacer(
                modifier = Modifier.fillMaxWidth().height(1.autoDp).background(Color(0xFFEEEEEE))
            )
            //服务条款
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.autoDp)
                    .background(Color.White)
                    .padding(horizontal = 40.autoDp)
                    .clickable {
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "服务条款",
                    modifier = Modifier.weight(1f),
                    fontSize = 30.autoSp, fontWeight = FontWeight.Normal, color = Color(0xFF000000),
                )
                HorizontalSpacer(width = 7.autoDp)
                Image(
                    painterResource(R.drawable.icon_right),
                    "",
                    modifier = Modifier
                        .width(11.autoDp)
                        .height(20.autoDp),
                )
            }
            Spacer(
                modifier = Modifier.fillMaxWidth().height(1.autoDp).background(Color(0xFFEEEEEE))
            )
            //隐私政策
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.autoDp)
                    .background(Color.White)
                    .padding(horizontal = 40.autoDp)
                    .clickable {
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This row uses the same layout as the two rows above, so a change to one row's
                // sizes or colours has to be repeated in all three to keep them aligned.
                Text(
                    "隐私政策",
                    modifier = Modifier.weight(1f),
                    fontSize = 30.autoSp, fontWeight = FontWeight.Normal, color = Color(0xFF000000),
                )
                HorizontalSpacer(width = 7.autoDp)
                Image(
                    painterResource(R.drawable.icon_right),
                    "",
                    modifier = Modifier
                        .width(11.autoDp)
                        .height(20.autoDp),
                )
            }
            // This last divider closes the list, so every row, including the final one, has a line
            // beneath it.
            Spacer(
                modifier = Modifier.fillMaxWidth().height(1.autoDp).background(Color(0xFFEEEEEE))
            )
        }
    }
}
