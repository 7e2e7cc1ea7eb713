/*
 * Lays out the save screen as a full-size column. At the top is a title bar whose back action pops
 * the navigation stack to home. Below it, a grey area centres a QR image, two lines of text and a
 * wide button. The button's label comes from savePageLambda. The view model comes from Hilt unless
 * a caller passes one in.
 */
package com.bratalor.app.ui.page.save

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import unnamed.ColorSpacer
import unnamed.NavRouter
import unnamed.TitleBar
import unnamed.adaptDp
import unnamed.adaptSp

@Composable
fun SavePage(navRouter: NavRouter, model: SaveViewModel = hiltViewModel()) {

    Column(
        modifier = Modifier
            .fillMaxSize()) {

        TitleBar(title = "软件防丢失", onBack = {navRouter.popBackStackToHome()}, showMenu = false)
        // weight(1f) makes this column take all the height left after the title bar, so
        // Arrangement.Center centres its children in that space rather than in the whole screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color(0XFFF8F8F8)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Every size and spacing below goes through adaptDp or adaptSp with raw design values,
            // such as 243 for each side of the square image.
            Image(
                modifier = Modifier
                    .width(adaptDp(243))
                    .height(adaptDp(243)),
                painter = painterResource(id = R.drawable.icon_qrcode),
                contentDescription = null
            )

            ColorSpacer(height = adaptDp(64))
            Text("保存二维码，永不失联", color = Color(0XFF333333), fontSize = adaptSp(48), fontWeight = FontWeight.Medium)
            ColorSpacer(height = adaptDp(30))
            Text("想永远拥有互联网自由、\n建议您收藏星桥加速器二维码到相册！", color = Color(0XFF666666), fontSize = adaptSp(28), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
            ColorSpacer(height = adaptDp(64))

            // The corner radius of 44 is half the 88 used for height, so if adaptDp scales both
            // alike the ends are fully round. The disabled colour matches the enabled one, so the
            // button looks the same in either state, and elevation is zero.
            Button(
                onClick = { },
                modifier = Modifier
                    .width(adaptDp(630))
                    .height(adaptDp(88)),
                shape = RoundedCornerShape(adaptDp(44)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0XFF2682FF),
                    disabledContainerColor = Color(0XFF2682FF)
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = adaptDp(0)),
                content = savePageLambda
            )
        }
    }
}
