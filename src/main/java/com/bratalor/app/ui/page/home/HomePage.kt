/*
 * Draws the home screen with Jetpack Compose: a full-screen background image behind a column made
 * of a top bar, an optional banner, a large connect button and a node selector. HomeScreen reads
 * state from three view models while composing. The home model decides whether the agent dialog is
 * shown, the user model decides whether the banner appears and what it says, and the VPN model
 * picks the connect button's image, label and style. Taps go back out through
 * vpnModel.onConnectClick and through NavRouter.navigateTo with the routes "vip" and "node".
 * HomeTopBar and NodeSelector are both placed inside HomeScreen's column.
 */
package com.bratalor.app.ui.page.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.ui.page.common.UserViewModel
import com.bratalor.app.ui.page.common.UserViewState
import com.bratalor.app.ui.page.common.VpnViewModel
import com.bratalor.app.ui.page.common.VpnViewState
import unnamed.NavRouter
import unnamed.NodeIcon
import unnamed.StatusBarSpacer
import unnamed.adaptiveDp
import unnamed.adaptiveSp
import unnamed.coloredShadow
import unnamed.normalTextStyle

/**
 * Only the home model has a default, obtained through hiltViewModel, so callers must always pass
 * the VPN and user models themselves. The state values are read during composition, so each
 * recomposition draws from their current values.
 */
@Composable
fun HomeScreen(
    tab: NavRouter,
    model: HomeViewModel = hiltViewModel(),
    vpnModel: VpnViewModel,
    userModel: UserViewModel,
) {
    // The transition runs for as long as HomeScreen stays in composition, whatever the status, but
    // only the spinning image reads rotation.value. Going from 0 to 360 degrees over 1500 ms with
    // LinearEasing gives one full turn every 1.5 seconds at constant speed. Restart jumps from 360
    // back to 0, which is the same angle, so the loop shows no seam.
    val infiniteTransition = rememberInfiniteTransition()
    // Rotation of the image while connecting or disconnecting
    val rotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // This snapshot is also what the connect button's click lambda passes to onConnectClick, so
    // the model receives the state as it was when the button was last composed.
    val vpnState: VpnViewState = vpnModel.state.value
    val userState: UserViewState = userModel.state

    val showAgent = model.state.value.showAgent
    // The dialog stays in composition only while showAgent is true. A back press or an outside tap
    // sends a new ShowAgentDialog action to dismissAgentDialog, and the dialog remains until the
    // home model's state reports false.
    if (showAgent) {
        Dialog(
            onDismissRequest = { model.dismissAgentDialog(HomeViewAction.ShowAgentDialog()) },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            ShowAgentDialog(model)
        }
    }

    Box {
        // The image is the first child of the Box, so it is drawn beneath the column. Crop scales
        // it to cover the whole screen and clips whatever overflows.
        Image(
            painter = painterResource(R.drawable.bg_home),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column {
            HomeTopBar(tab)
            // weight(1f) gives this Box all the height left under the top bar. The banner and the
            // status column are both its children, so they overlap: the banner hangs from the top
            // centre, while the status column fills the Box and centres its content vertically.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The banner exists only while userInfo is non-null. Inside it, `it` is that user
                // info, and its three title getters supply the text.
                userState.userInfo?.let {
                    Column {
                        Spacer(Modifier.height(adaptiveDp(50)))
                        Row(
                            modifier = Modifier
                                .width(adaptiveDp(670))
                                .height(adaptiveDp(80))
                                .background(Color(0xFFFFE2D8))
                                .padding(horizontal = adaptiveDp(40))
                                .clickable {
                                    // Tapping anywhere on the banner row, icon included, opens the
                                    // "vip" route.
                                    tab.navigateTo("vip")
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_ad),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(adaptiveDp(30))
                                    .height(adaptiveDp(24))
                            )
                            Spacer(Modifier.width(adaptiveDp(20)))

                            // Only the middle part carries its own span color; the Text color
                            // covers the rest.
                            val homeTitle = buildAnnotatedString {
                                append(it.getHomeTitle1())
                                withStyle(SpanStyle(color = Color(0xFFD33636))) {
                                    append(it.getHomeTitle2())
                                }
                                append(it.getHomeTitle3())
                                // The trailing marker sits outside the styled span, so it takes
                                // the Text colour like the first and third parts.
                                append(" >")
                            }
                            Text(
                                text = homeTitle,
                                color = Color(0xFF333333),
                                fontSize = adaptiveSp(28),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Status: -1/0 disconnected, 1 connecting, 2 connected, 3 disconnecting
                    val connectStatus = vpnState.vpnState
                    // These three values start out as the disconnected case, and the when below
                    // overwrites only those that differ. Status 1 therefore keeps the disconnected
                    // small image. Status 3 keeps both disconnected images, with the large one
                    // spinning and only the label changed.
                    var statusText = "\u70b9\u51fb\u8fde\u63a5"
                    var statusImage = R.drawable.icon_disconnected
                    var statusSmallImage = R.drawable.icon_disconnected_small
                    // The when does two jobs: it reassigns the variables above as a side effect,
                    // and it yields the label style. A status outside -1..3 falls to else, which
                    // keeps the disconnected label and images but uses a darker colour and 42sp
                    // instead of 30sp.
                    val statusStyle = when (connectStatus) {
                        -1, 0 -> TextStyle(color = Color(0xFF717D8E), fontSize = adaptiveSp(30))
                        1 -> {
                            statusImage = R.drawable.icon_connecting
                            statusText = "\u8fde\u63a5\u4e2d"
                            TextStyle(color = Color(0xFF717D8E), fontSize = adaptiveSp(30))
                        }
                        2 -> {
                            statusImage = R.drawable.icon_connected
                            statusText = "\u70b9\u51fb\u65ad\u5f00"
                            statusSmallImage = R.drawable.icon_connected_small
                            TextStyle(color = Color(0xFFFFFFFF), fontSize = adaptiveSp(30))
                        }
                        3 -> {
                            statusText = "\u6b63\u5728\u65ad\u5f00"
                            TextStyle(color = Color(0xFF717D8E), fontSize = adaptiveSp(30))
                        }
                        else -> TextStyle(color = Color(0xFF333333), fontSize = adaptiveSp(42))
                    }
                    // This 370x370 area, the same size as the status image, is the tap target.
                    // Whether a tap connects or disconnects is left to onConnectClick, which gets
                    // the state snapshot and the user model.
                    Box(
                        modifier = Modifier
                            .width(adaptiveDp(370))
                            .height(adaptiveDp(370))
                            .clickable {
                                vpnModel.onConnectClick(vpnState, userModel)
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The two branches differ only by graphicsLayer, so just statuses 1 and 3
                        // spin. rotation.value is read inside the graphicsLayer block, so each
                        // animation frame updates the layer instead of recomposing the screen.
                        if (connectStatus != 1 && connectStatus != 3) {
                            Image(
                                painter = painterResource(statusImage),
                                contentDescription = "disconnected",
                                modifier = Modifier
                                    .width(adaptiveDp(370))
                                    .height(adaptiveDp(370))
                            )
                        } else {
                            Image(
                                painter = painterResource(statusImage),
                                contentDescription = "disconnected",
                                modifier = Modifier
                                    .width(adaptiveDp(370))
                                    .height(adaptiveDp(370))
                                    .graphicsLayer { rotationZ = rotation.value }
                            )
                        }
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Once connected, the elapsed-time text from the VPN state replaces
                            // the small status icon above the label.
                            if (connectStatus == 2) {
                                Text(
                                    text = vpnState.time,
                                    color = Color.White,
                                    fontSize = adaptiveSp(30),
                                    fontWeight = FontWeight.SemiBold,
                                )
                            } else {
                                Image(
                                    painter = painterResource(statusSmallImage),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(adaptiveDp(58))
                                        .height(adaptiveDp(58))
                                )
                            }
                            Spacer(Modifier.height(adaptiveDp(24)))
                            Text(
                                text = statusText,
                                style = statusStyle,
                            )
                        }
                    }
                    // A fixed gap of 134 separates the connect button from the node selector below
                    // it.
                    Spacer(Modifier.height(adaptiveDp(134)))
                    NodeSelector(tab, vpnModel)
                }
            }
        }
    }
}


/**
 * Shows the VPN state's selectNode as a white pill, and a tap anywhere on it opens the "node"
 * route. When selectNode is null, the icon is skipped and the name is empty, but the pill is still
 * drawn and still clickable.
 */
@Composable
fun NodeSelector(tab: NavRouter, model: VpnViewModel) {
    val state: VpnViewState = model.state.value
    val sortedList = state.selectNode
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            tab.navigateTo("node")
        },
    ) {
        // The corner radius of 50 is half the height of 100, so the ends are fully rounded.
        Row(
            modifier = Modifier
                .width(adaptiveDp(456))
                .height(adaptiveDp(100))
                .coloredShadow(Color(0xFF909296), adaptiveDp(50), adaptiveDp(20), 0.dp)
                .background(Color.White, RoundedCornerShape(adaptiveDp(50)))
                .padding(horizontal = adaptiveDp(58)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            sortedList?.let { NodeIcon(it) }
            // weight(1f) lets the name take all the width between the node icon and the 44-wide
            // arrow box, and it is centred within that gap.
            Text(
                text = sortedList?.name ?: "",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = normalTextStyle()
            )
            Box(
                modifier = Modifier.width(adaptiveDp(44)),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_right), "",
                    modifier = Modifier
                        .width(adaptiveDp(14))
                        .height(adaptiveDp(24)),
                    colorFilter = ColorFilter.tint(Color(0xFF333333))
                )
            }
        }
    }
}


/**
 * Draws a status-bar spacer and then a 110-high bar. Its Box stacks a menu button at the start,
 * the app-name title across the full width, and a share icon at the end.
 */
@Composable
fun HomeTopBar(navRouter: NavRouter) {
    Column(modifier = Modifier.fillMaxWidth()) {
        StatusBarSpacer(Color.Transparent)
        Box(
            modifier = Modifier
                .height(adaptiveDp(110))
                .background(Color.Transparent),
            contentAlignment = Alignment.CenterStart,
        ) {
            IconButton(onClick = {}) {
                Icon(Icons.Default.Menu, contentDescription = null)
            }
            // fillMaxWidth makes the title span the whole bar, so it is centred on the screen
            // rather than between the side items, which are drawn over it.
            Text(
                text = stringResource(R.string.app_name),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF050505),
                fontSize = adaptiveSp(34),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // align(CenterEnd) pins this row to the right edge. The trailing 40 spacer keeps the
            // icon away from that edge.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { },
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_home_share),
                    contentDescription = "gift",
                    modifier = Modifier
                        .width(adaptiveDp(50))
                        .height(adaptiveDp(50))
                )
                Spacer(Modifier.width(adaptiveDp(40)))
            }
        }
    }
}
