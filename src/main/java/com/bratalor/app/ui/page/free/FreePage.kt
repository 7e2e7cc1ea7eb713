/*
 * Draws a full-screen page with a title bar above a grey body. The body holds a bold heading and
 * two white rounded rows, one for VIP daily check-in and one for share rewards, each ending in a
 * right-arrow icon. Back calls navRouter.navigateUp(). Only the share row is clickable, and it
 * opens the ShareSite route. Every size passes through scaledDp or scaledSp.
 */
package com.bratalor.app.ui.page.free

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.font.FontWeight
import com.bratalor.app.R
import unnamed.BlankSpace
import unnamed.NavRouter
import unnamed.RouteName
import unnamed.TitleBar
import unnamed.scaledDp
import unnamed.scaledSp

@Composable
fun FreePage(navRouter: NavRouter,
             freeViewModel: FreeViewModel = hiltViewModel()) {
    Column(
        Modifier.fillMaxSize()
    ) {

        // Back leaves this page.
        TitleBar("免费领会员",
            onBack = {
                navRouter.navigateUp()
            }
        )

        // weight(1F) gives this column all the height left below the TitleBar, and background
        // after fillMaxWidth paints the full width.
        Column(
            Modifier
                .weight(1F)
                .fillMaxWidth()
                .background(Color(0xFFF8F8F8)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacers above and below the heading set its vertical position in the body.
            BlankSpace(height = scaledDp(128))
            Text("游客免费体验结束", color = Color(0xFF333333), fontSize = scaledSp(48), fontWeight = FontWeight.Bold)
            BlankSpace(height = scaledDp(84))

            // background comes before padding, so the rounded white card spans the padded edges
            // while the label and arrow sit scaledDp(30) inside them.
            Row(Modifier.width(scaledDp(670)).height(scaledDp(140))
                .background(Color(0xFFFFFFFF), RoundedCornerShape(scaledDp(20)))
                .padding(horizontal = scaledDp(30)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) lets the label take the leftover width, which pushes the arrow icon
                // to the right end.
                Text("VIP每日签到", modifier = Modifier.weight(1F), color = Color(0xFF333333), fontSize = scaledSp(28), fontWeight = FontWeight.Bold)
                Image(painterResource(R.drawable.icon_right),
                    "",
                    Modifier.width(scaledDp(14)).height(scaledDp(24)))
            }

            BlankSpace(height = scaledDp(20))
            Row(Modifier.width(scaledDp(670)).height(scaledDp(140))
                .background(Color(0xFFFFFFFF), RoundedCornerShape(scaledDp(20)))
                .padding(horizontal = scaledDp(30))
                .clickable {
                    // MainNavLambda returns a function, and the trailing () invokes it at once;
                    // without it the tap would only build the lambda and go nowhere.
                    navRouter.MainNavLambda(RouteName.ShareSite)()
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("分享奖励", modifier = Modifier.weight(1F), color = Color(0xFF333333), fontSize = scaledSp(28), fontWeight = FontWeight.Bold)
                Image(painterResource(R.drawable.icon_right),
                    "",
                    Modifier.width(scaledDp(14)).height(scaledDp(24)))
            }
        }
    }
}
