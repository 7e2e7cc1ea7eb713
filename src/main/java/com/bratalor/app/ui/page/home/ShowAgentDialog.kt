/*
 * Lays out a fixed-size dialog card scaled with adaptiveDp and adaptiveSp. It has a background
 * image, a close icon in the top-left corner, and a centered column holding a heading, a subtitle,
 * an input field and a claim button. The only tap that reaches the model is on the close icon,
 * which calls dismissAgentDialog with a new ShowAgentDialog action. The caller decides when the
 * card is shown.
 */
package com.bratalor.app.ui.page.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.bratalor.app.R
import unnamed.SpacerBox
import unnamed.adaptiveDp
import unnamed.adaptiveSp

/**
 * The invite-code dialog card (600 x 651 design px): the close icon dismisses it. The field keeps
 * no input and the button has no action, as in the compiled app (no invite-code endpoint exists).
 */
@Composable
fun ShowAgentDialog(model: HomeViewModel) {
    // The Box stacks its children in order, so the text column is drawn over both images.
    Box(
        modifier = Modifier.width(adaptiveDp(600)).height(adaptiveDp(651)),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.bg_dialog_agent),
            contentDescription = null,
            modifier = Modifier.width(adaptiveDp(600)).height(adaptiveDp(651)),
        )
        // Because padding comes before clickable, only the 50 by 50 icon area, inset 40 units from
        // the top-left corner, responds to taps.
        Box(
            modifier = Modifier
                .padding(adaptiveDp(40))
                .clickable { model.dismissAgentDialog(HomeViewAction.ShowAgentDialog()) },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.icon_dialog_close),
                contentDescription = null,
                modifier = Modifier.width(adaptiveDp(50)).height(adaptiveDp(50)),
            )
        }
        // The column is the same size as the card, so the spacers place the text at fixed
        // distances from the top edge of the background image.
        Column(
            modifier = Modifier
                .width(adaptiveDp(600))
                .height(adaptiveDp(651))
                .background(Color.Transparent, RoundedCornerShape(adaptiveDp(20))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SpacerBox(height = adaptiveDp(209))
            Text("填写邀请码", style = TextStyle(color = Color(0xFFFF5221), fontSize = adaptiveSp(48), fontWeight = FontWeight.Bold))
            SpacerBox(height = adaptiveDp(5))
            Text("获得3小时免费时长", style = TextStyle(color = Color(0xFF9B5A15), fontSize = adaptiveSp(36), fontWeight = FontWeight.Bold))
            SpacerBox(height = adaptiveDp(40))
            // The white background matches the container colors and the indicator lines are
            // transparent, so the field appears as a rounded white pill, 512 by 100 units.
            TextField(
                value = "",
                onValueChange = {},
                modifier = Modifier
                    .width(adaptiveDp(512))
                    .height(adaptiveDp(100))
                    .background(Color.White, RoundedCornerShape(adaptiveDp(60))),
                textStyle = TextStyle(fontSize = adaptiveSp(28)),
                placeholder = { Text("输入推荐人ID", color = Color(0xFF999999), fontSize = adaptiveSp(28)) },
                shape = RoundedCornerShape(adaptiveDp(60)),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            SpacerBox(height = adaptiveDp(58))
            // Zero elevation keeps the button flat against the background image, and its 512-unit
            // width matches the field above it.
            Button(
                onClick = {},
                modifier = Modifier.width(adaptiveDp(512)).height(adaptiveDp(88)),
                shape = RoundedCornerShape(adaptiveDp(44)),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFCB8932)),
                elevation = ButtonDefaults.buttonElevation(adaptiveDp(0)),
            ) {
                Text("领取时长", color = Color.White, fontSize = adaptiveSp(38), fontWeight = FontWeight.Medium)
            }
        }
    }
}
