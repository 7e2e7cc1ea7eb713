/*
 * Builds the app's root screen: a Scaffold that hosts AppNavHost with its own nav controller and
 * the three view models, plus two modal dialogs that each depend on one remembered boolean. Both
 * booleans are published to GlobalProfile, so a write from outside this composable shows or hides
 * a dialog on the next recomposition. The first flag shows a bare progress spinner. The second
 * flag shows the expiry notice, whose button navigates through GlobalProfile's session state.
 */
package com.bratalor.app.ui.page.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.bratalor.app.common.GlobalProfile

/**
 * The view models default to hiltViewModel(), so omitted arguments reuse the instances scoped to
 * the enclosing owner.
 */
@Composable
fun AppScaffold(
    currentTab: Int,
    viewModel: VpnViewModel = hiltViewModel(),
    priceViewModel: PriceViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel(),
) {

    // The controller is remembered here and passed down, so AppNavHost keeps the same back stack
    // across recompositions of this scaffold.
    val navController = rememberNavController()

    // Both flags start false, so neither dialog shows until something sets them; remember returns
    // the same state objects on each recomposition.
    val skuStatusA = remember { mutableStateOf(false) }
    val skuStatusB = remember { mutableStateOf(false) }


    // 将弹窗状态交给 GlobalProfile，便于在其他地方控制显示
    GlobalProfile.instance.statusFlowA = skuStatusA
    // These assignments run on every recomposition, but because remember hands back the same
    // objects, GlobalProfile keeps referring to the live states rather than to stale copies.
    GlobalProfile.instance.statusFlowB = skuStatusB

    // Reading .value here subscribes this composable to the flag, so setting it elsewhere adds or
    // removes the dialog.
    if (skuStatusA.value) {
        // Outside taps are ignored and the spinner has no button, so only a back press or a write
        // from elsewhere clears the flag.
        Dialog(
            onDismissRequest = { skuStatusA.value = false },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
        ) {
            CircularProgressIndicator()
        }
    }

    // The expiry notice: back press closes it, its one button closes it and opens "vip".
    if(skuStatusB.value) {
        Dialog(
            onDismissRequest = { skuStatusB.value = false },
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
        ) {
            Column(
                Modifier
                    .width(283.dp)
                    .height(157.dp)
                    .background(Color.White, RoundedCornerShape(10.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "温馨提示", color = Color(0xFF2A2C2E), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(14.dp))
                Text(text = "您的服务时间已到期，请购买套餐！", color = Color(0xFF666666), fontSize = 13.sp)
                Spacer(Modifier.height(24.dp))
                // The flag is cleared first, so the dialog closes even when sessionState is null
                // and the safe call skips navigation.
                Button(
                    onClick = {
                        skuStatusB.value = false
                        GlobalProfile.instance.sessionState?.navigateTo("vip")
                    },
                    modifier = Modifier.width(216.dp).height(34.dp),
                    shape = RoundedCornerShape(19.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF2683FF), contentColor = Color.White),
                    elevation = ButtonDefaults.elevation(0.dp),
                ) {
                    Text(text = "确定", fontSize = 15.sp)
                }
            }
        }
    }

    // The Scaffold's inner padding goes to the nav host, so its pages are laid out inside the area
    // the Scaffold reserves.
    Scaffold { paddingValues ->
        AppNavHost(
            navController = navController,
            currentTab = currentTab,
            viewModel = viewModel,
            priceViewModel = priceViewModel,
            userViewModel = userViewModel,
            modifier = Modifier.padding(paddingValues)
        )
    }
}
