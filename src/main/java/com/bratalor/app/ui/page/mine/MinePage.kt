/*
 * Builds the "mine" screen in Jetpack Compose: a title bar, a header showing the signed-in account
 * and VIP status, grouped menu rows, and a logout confirmation dialog. MinePageContent reads user
 * data from UserViewModel and the dialog flag from MineViewModel's state, so a change to either
 * recomposes the page. Each menu row is a MineMenuItem whose FuncItem.type drawable id is passed
 * to onMenuClick. onMenuClick maps that id to a navigation route, an external browser intent or
 * openSupportChat. openSupportChat relies on app-wide state: the main activity held by
 * GlobalProfile and the support SDK's initialisation flags in MyApp.
 */
package com.bratalor.app.ui.page.mine

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.MyApp
import com.bratalor.app.R
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.ui.page.common.NameRoute
import com.bratalor.app.ui.page.common.UserViewAction
import com.bratalor.app.ui.page.common.UserViewModel
import unnamed.NavRouter
import unnamed.TitleBar
import unnamed.WebLinks
import zendesk.android.Zendesk
import java.net.URLEncoder
import unnamed.pxToDp
import unnamed.pxToSp

@Composable
fun MinePageContent(navRouter: NavRouter, vm: MineViewModel = hiltViewModel(), userViewModel: UserViewModel) {
    val userState = userViewModel.state
    // Reading .value here subscribes this composable to MineViewModel's state, so setting
    // showLogoutDialog recomposes the page and shows or hides the dialog.
    val state = vm.state.value

    if (state.showLogoutDialog) {
        // Tapping outside or pressing back runs the same dismiss path as the confirm button and
        // sets the flag to false. The dialog is drawn only while the flag is true, so without this
        // it would come back on the next recomposition.
        Dialog(
            onDismissRequest = { vm.dismissLogoutDialog(MineViewAction.OnShowLogoutDialog(false)) },
            properties = DialogProperties(dismissOnClickOutside = true)
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(8.pxToDp()))
                    .padding(30.pxToDp()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "确定退出登录吗？")
                Spacer(modifier = Modifier.height(30.pxToDp()))
                // The confirm button closes the dialog, then logs out (un/SwitchTask case 3).
                Button(onClick = {
                    vm.dismissLogoutDialog(MineViewAction.OnShowLogoutDialog(false))
                    userViewModel.onAction(UserViewAction.Logout)
                }) {
                    Text(text = "确定")
                }
            }
        }
    }

    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleBar(title = "我的", onBack = { navRouter.popBackStack() }, hideBack = true, showDivider = false)

        // weight(1f) gives this column all the height left under the title bar, and verticalScroll
        // lets its content scroll within that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
                .background(Color(0xFFF9F9F9)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The whole header is tappable. With no signed-in user (userInfo null) it goes to
            // LOGIN, otherwise to ACCOUNT.
            Column(
                modifier = Modifier
                    .background(Brush.verticalGradient(listOf(Color(0xFFFFFFFF), Color(0xFFF9F9F9))))
                    .clickable {
                        navRouter.navigateTo(if (userState.userInfo == null) NameRoute.LOGIN else NameRoute.ACCOUNT)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(21.pxToDp()))

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.pxToDp()),
                    verticalAlignment = Alignment.CenterVertically) {
                    // The avatar is a fixed local drawable. Its own click handler repeats the
                    // header's LOGIN/ACCOUNT choice, so a tap on it behaves the same as a tap
                    // elsewhere in the header.
                    Image(painter = painterResource(id = R.drawable.icon_avatar), contentDescription = "",
                        modifier = Modifier
                            .width(90.pxToDp())
                            .height(90.pxToDp())
                            .clickable {
                                navRouter.navigateTo(if (userState.userInfo == null) NameRoute.LOGIN else NameRoute.ACCOUNT)
                            })
                    Spacer(modifier = Modifier.width(30.pxToDp()))
                    // With no user this shows the "登录/注册" (log in / register) prompt. Otherwise it
                    // shows "账号：" followed by the account number, or by nothing when userNumber is
                    // null.
                    val infoStr = userState.userInfo.let { user ->
                        if (user == null) "登录/注册"
                        else if (user.status == 0) "账号：${user.userNumber ?: ""}"
                        else "账号：${user.userNumber ?: ""}"
                    }
                    Text(text = infoStr, style = TextStyle(color = Color(0xFF050505), fontSize = 34.pxToSp(), fontWeight = FontWeight.Medium))
                    Spacer(modifier = Modifier.width(16.pxToDp()))

                    Icon(painter = painterResource(id = R.drawable.icon_right), contentDescription = null,
                        modifier = Modifier
                            .width(12.pxToDp())
                            .height(22.pxToDp()))
                }

                Spacer(modifier = Modifier.height(27.pxToDp()))

                // A tap anywhere on this card, or on its button, opens the VIP route. The buy-VIP
                // menu row below leads to the same route.
                Row(
                    modifier = Modifier
                        .width(670.pxToDp())
                        .height(132.pxToDp())
                        .clickable {
                            navRouter.navigateTo(NameRoute.VIP)
                        }
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFEFDED3), Color(0xFFDDB9A5))),
                            RoundedCornerShape(8.pxToDp())
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(40.pxToDp()))
                    Image(painter = painterResource(id = R.drawable.icon_mine_vip), contentDescription = null,
                        modifier = Modifier
                            .width(70.pxToDp())
                            .height(70.pxToDp()))
                    Spacer(modifier = Modifier.width(24.pxToDp()))

                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = "VIP会员", color = Color(0xFF633926), fontSize = 30.pxToSp(), fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.height(2.pxToDp()))
                        // A missing user or a missing level counts as 0, so signed-out users see
                        // "暂未开通" (not yet activated). Any positive level shows the text from
                        // getExpireTimeStr followed by "到期" (expires).
                        val level = userState.userInfo?.level ?: 0
                        if (level > 0) {
                            Text(text = "${userState.userInfo?.getExpireTimeStr()}到期", color = Color(0xFF633926), fontSize = 24.pxToSp(), fontWeight = FontWeight.Normal)
                        } else Text(text = "暂未开通", color = Color(0xFF633926), fontSize = 24.pxToSp(), fontWeight = FontWeight.Normal)
                    }

                    Button(
                        onClick = { navRouter.navigateTo(NameRoute.VIP) },
                        shape = RoundedCornerShape(5.pxToDp()),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF633926),
                            disabledContainerColor = Color(0xFF633926)
                        ),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.pxToDp())
                    ) {
                        // This uses the same level > 0 test as the subtitle: "续费" (renew) for
                        // members and "开通" (activate) otherwise.
                        Text(text = if ((userState.userInfo?.level ?: 0) > 0) "续费" else "开通", color = Color.White)
                    }
                    Spacer(modifier = Modifier.width(30.pxToDp()))
                }

                Spacer(modifier = Modifier.height(20.pxToDp()))
            }

            // FuncItem.type serves as both the icon drawable id and the key of what the row does.
            MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_buy_vip; name = "购买会员" })
            Spacer(modifier = Modifier.height(16.pxToDp()))

            // Rows are grouped into white blocks separated by 16-unit spacers. Dividers sit only
            // between rows in a block, never after the last one.
            Column(modifier = Modifier.background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
                MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_setting; name = "系统设置" })
                Divider(modifier = Modifier.width(670.pxToDp()), color = Color(0xFFF5F5F5), thickness = 1.pxToDp())
                MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_notice; name = "公告" })
            }

            Spacer(modifier = Modifier.height(16.pxToDp()))

            Column(modifier = Modifier.background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
                MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_issue; name = "常见问题" })
                Divider(modifier = Modifier.width(670.pxToDp()), color = Color(0xFFF5F5F5), thickness = 1.pxToDp())
                MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_feedback; name = "问题反馈" })
                Divider(modifier = Modifier.width(670.pxToDp()), color = Color(0xFFF5F5F5), thickness = 1.pxToDp())
                MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_about; name = "关于我们" })
                Divider(modifier = Modifier.width(670.pxToDp()), color = Color(0xFFF5F5F5), thickness = 1.pxToDp())
                MineMenuItem(navRouter, FuncItem().apply { type = R.drawable.icon_cooperation; name = "商务合作" })
            }
        }
    }
}

/**
 * A single menu row. item.type must be a drawable id because painterResource loads it; onMenuClick
 * acts on it.
 */
@Composable
fun MineMenuItem(navRouter: NavRouter, item: FuncItem) {
    // clickable comes after padding, so the 40-unit side padding lies outside the tap area. The
    // height and white background cover the whole row.
    Row(
        modifier = Modifier
            .height(110.pxToDp())
            .background(Color.White)
            .padding(horizontal = 40.pxToDp())
            .clickable {
                onMenuClick(navRouter, item)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = item.type), contentDescription = "",
            modifier = Modifier
                .width(38.pxToDp())
                .height(38.pxToDp()),
            contentScale = ContentScale.Crop)
        Spacer(modifier = Modifier.width(41.pxToDp()))

        Text(text = item.name, modifier = Modifier.weight(1f),
            style = TextStyle(color = Color.Black, fontSize = 30.pxToSp(), fontWeight = FontWeight.Normal))
        Image(painter = painterResource(id = R.drawable.icon_right), contentDescription = "",
            modifier = Modifier
                .width(14.pxToDp())
                .height(24.pxToDp()))
    }
}

/** What a menu item does, by its icon (un/SwitchTask case 4). A type matching no icon does nothing. */
private fun onMenuClick(navRouter: NavRouter, item: FuncItem) {
    // This matches on the drawable id that MinePageContent stored in FuncItem.type, so a row's
    // icon and its behaviour change together when that id changes.
    when (item.type) {
        R.drawable.icon_msg -> navRouter.navigateTo(NameRoute.MSG)
        R.drawable.icon_web -> {
            // Opens the site in an external app through the main activity. If GlobalProfile holds
            // no activity, the ?. call skips startActivity and the tap does nothing.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-home.example/"))
            GlobalProfile.instance.mainActivity?.startActivity(intent)
        }
        R.drawable.icon_gift -> navRouter.navigateTo(NameRoute.FREE)
        // The page url is URL-encoded so it stays one route segment after the title.
        R.drawable.icon_notice -> navRouter.navigateTo("web/公告/" + URLEncoder.encode(WebLinks.noticeUrl, "UTF-8"))
        R.drawable.icon_share -> navRouter.navigateTo(NameRoute.SHARE)
        R.drawable.icon_buy_vip -> navRouter.navigateTo(NameRoute.VIP)
        R.drawable.icon_about -> navRouter.navigateTo(NameRoute.ABOUT)
        // The settings row leads to the MODE route.
        R.drawable.icon_setting -> navRouter.navigateTo(NameRoute.MODE)
        R.drawable.icon_issue -> navRouter.navigateTo("web/常见问题/" + URLEncoder.encode(WebLinks.faqUrl, "UTF-8"))
        // Feedback opens the support chat rather than a page. The "mine" tag is used only in
        // openSupportChat's log line.
        R.drawable.icon_feedback -> openSupportChat("mine")
        R.drawable.icon_cooperation -> navRouter.navigateTo("web/商务合作/" + URLEncoder.encode(WebLinks.cooperationUrl, "UTF-8"))
    }
}

/**
 * Opens the Zendesk support chat (un/SwitchTask case 4, un/TaggedSupplier default). The checks run
 * in order: no activity, then not initialised (or failed to initialise), then open; a failure to
 * open is logged and shown as a toast.
 */
fun openSupportChat(from: String) {
    // The activity and the init error are read once here, so the log line and the branches below
    // see the same values.
    val activity = GlobalProfile.instance.mainActivity
    val initError = MyApp.initError
    // The info log records the source tag, whether the SDK is initialised, any init error message
    // and the activity, before any branch runs.
    Log.i("Zendesk", "Open click($from): ready=${MyApp.initialized}, initError=${initError?.message}, act=$activity")
    if (activity == null) {
        // With no activity available, the toast takes MyApp.fifthLazy.value as its Context.
        Toast.makeText(MyApp.fifthLazy.value, "Activity 未就绪", Toast.LENGTH_SHORT).show()
    } else if (!MyApp.initialized) {
        // Separates a recorded init failure from init that is still running. An exception with a
        // null message falls back to its class's simple name, for example "IllegalStateException".
        val text = if (initError != null) "客服初始化失败: ${initError.message ?: initError.javaClass.simpleName}"
        else "客服系统正在初始化，请稍后再试"
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    } else {
        // runCatching catches anything thrown by getInstance or showMessaging. On success
        // exceptionOrNull is null and nothing more runs. On failure the error is logged with its
        // stack trace and shown as a long toast.
        runCatching { Zendesk.getInstance().messaging.showMessaging(activity) }.exceptionOrNull()?.let { e ->
            Log.e("Zendesk", "showMessaging failed", e)
            Toast.makeText(activity, "打开客服失败: ${e.message ?: e.javaClass.simpleName}", Toast.LENGTH_LONG).show()
        }
    }
}
