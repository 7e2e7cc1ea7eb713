/*
 * Draws the message-center screen as an empty state. A title bar with back navigation sits above a
 * light grey area that centres an illustration and a caption. Sizes go through adaptDp and
 * adaptSp.
 */
package com.bratalor.app.ui.page.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import unnamed.NavRouter
import unnamed.SpacerBox as VerticalSpace
import unnamed.TitleBar as TopBar
import unnamed.adaptDp
import unnamed.adaptSp

@Composable
fun MsgPage(
    navRouter: NavRouter,
    viewModel: MsgViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Back pops the top entry off navRouter's back stack.
        TopBar(title = "信息中心", onBack = { navRouter.popBackStack() })
        // weight(1f) gives this column all the height left under the title bar, so the content is
        // centred in that space rather than on the whole screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color(0xFFF8F8F8)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription keeps the illustration out of accessibility announcements;
            // it is sized at 664 by 360 adaptDp units.
            Image(
                painter = painterResource(R.drawable.icon_empty_msg),
                contentDescription = null,
                modifier = Modifier
                    .width(adaptDp(664))
                    .height(adaptDp(360))
            )
            // Adds a fixed gap between the image and the caption; VerticalSpace is an import alias
            // for SpacerBox.
            VerticalSpace(height = adaptDp(74))
            Text(
                text = "暂无消息",
                color = Color(0xFF333333),
                fontSize = adaptSp(32),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
