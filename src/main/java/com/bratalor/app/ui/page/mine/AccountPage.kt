/*
 * Renders the account settings screen and turns its taps into navigation or actions on two view
 * models. The logout dialog and password visibility flags come from AccountViewModel's state,
 * while login data comes from userViewModel.state and from GlobalProfile.instance. A tap either
 * calls nav to open another route or sends an AccountViewAction, and the resulting state change
 * redraws the screen; only confirming the logout dialog calls userViewModel. Which rows appear
 * depends on whether userInfo is null and on its status: status 0 hides the password rows, and the
 * deletion row depends on cancelAccountState instead.
 */
package com.bratalor.app.ui.page.mine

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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.ui.page.common.NameRoute
import com.bratalor.app.ui.page.common.Screen
import com.bratalor.app.ui.page.common.UserViewAction
import com.bratalor.app.ui.page.common.UserViewModel
import unnamed.CommonDialog
import unnamed.NavRouter
import unnamed.SpacerBox
import unnamed.TitleBar
import unnamed.pxToDp
import unnamed.pxToSp

@Composable
fun AccountScreen(
    nav: NavRouter,
    userViewModel: UserViewModel,
    accountViewModel: AccountViewModel = hiltViewModel(),
) {
    // userViewState is read here once per composition, so the click lambdas below test userInfo as
    // it was at the last composition.
    val userViewState = userViewModel.state
    // Reading through the by delegate subscribes this composable to the MutableState, so every
    // copy() assigned in handleAction recomposes the screen.
    val accountViewState by accountViewModel.viewState

    // The dialog is composed only while showLogoutDialog is true. A back press or an outside tap
    // sends OnShowLogoutDialog() with its default false, which removes the dialog from
    // composition.
    if (accountViewState.showLogoutDialog) {
        Dialog(
            onDismissRequest = { accountViewModel.handleAction(AccountViewAction.OnShowLogoutDialog()) },
            properties = DialogProperties(dismissOnClickOutside = true)
        ) {
            // Confirm closes the dialog before it sends Logout, so the dialog flag is already
            // false by the time the user state changes. Cancel only closes the dialog.
            CommonDialog(
                onDismissAction = { accountViewModel.handleAction(AccountViewAction.OnShowLogoutDialog()) },
                onConfirmAction = {
                    accountViewModel.handleAction(AccountViewAction.OnShowLogoutDialog())
                    userViewModel.onAction(UserViewAction.Logout)
                },
                content = "确定要退出当前账号吗？"
            )
        }
    }

    // The title bar keeps its own height, and the inner column's weight(1f) gives the rest of the
    // screen height to the grey content area.
    Column(modifier = Modifier.fillMaxSize()) {
        TitleBar(title = "我的帐户", onBack = { nav.popBackStack() })

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color(0xFFF8F8F8)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Strip that separates the title bar from the first row, with the same arguments as
            // the strip below the account row.
            SpacerBox(750.pxToDp(), 16.pxToDp(), Color(0xFFF9F9F9))

            // 账号
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.pxToDp())
                    .background(Color.Transparent)
                    .padding(horizontal = 40.pxToDp())
                    .clickable { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the label take all free width in the row, which pushes the value
                // text to the right edge. The rows below repeat this pattern.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "账号",
                    color = Color.Black,
                    fontSize = 30.pxToSp(),
                    fontWeight = FontWeight.Normal
                )
                // This value comes from GlobalProfile, not from userViewState like the rows below.
                // With no userInfo the row shows an empty value.
                Text(
                    text = GlobalProfile.instance.userInfo?.userNumber?.toString() ?: "",
                    color = Color(0xFFAAAAAA),
                    fontSize = 30.pxToSp(),
                    fontWeight = FontWeight.Normal
                )
            }


            SpacerBox(750.pxToDp(), 16.pxToDp(), Color(0xFFF9F9F9))

            // 用户名
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.pxToDp())
                    .background(Color.Transparent)
                    .padding(horizontal = 40.pxToDp())
                    .clickable {
                        // Logged out, the row leads to login; status 0 leads to setting a
                        // username. navigateTo is single-top, so repeated taps do not stack copies
                        // of the screen.
                        if (userViewState.userInfo == null) nav.navigateTo(NameRoute.LOGIN)
                        else if (userViewState.userInfo?.status == 0) nav.navigateTo(Screen.SetUsernameScreen.route)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label has three cases. A null userInfo gives the login/register text, status
                // 0 gives the set-username prompt, and any other status, for example 1, gives the
                // plain username label.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (userViewState.userInfo == null) "登录/注册" else {
                        // status is read through ?. here, so if userInfo becomes null between the
                        // outer check and this one, the comparison is false and the else text is
                        // shown.
                        if (userViewState.userInfo?.status == 0) "设置用户名" else "用户名"
                    },
                    color = Color.Black,
                    fontSize = 30.pxToSp(),
                    fontWeight = FontWeight.Normal
                )
                // The value follows the same three cases: empty when logged out, the not-set text
                // for status 0, and otherwise the username, or an empty string when username is
                // null.
                Text(
                    text = if (userViewState.userInfo == null) "" else {
                        if (userViewState.userInfo?.status == 0) "未设置" else
                            userViewState.userInfo?.username ?: ""
                    },
                    color = Color(0xFFAAAAAA),
                    fontSize = 30.pxToSp(),
                    fontWeight = FontWeight.Normal
                )
                // The arrow appears only for status 0, the one logged-in case where the row's
                // click opens another screen. A logged-out row also navigates on tap but shows no
                // arrow.
                if (userViewState.userInfo?.status == 0) {
                    SpacerBox(width = 24.pxToDp())
                    Image(
                        modifier = Modifier
                            .width(11.pxToDp())
                            .height(20.pxToDp()),
                        painter = painterResource(R.drawable.icon_right),
                        contentDescription = ""
                    )
                }
            }

            // Thin grey divider under the username row. The password rows below each add their own
            // divider, so a status 0 account shows only this one.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.pxToDp())
                    .background(Color(0xFFEEEEEE))
            )

            // The password row needs userInfo to be non-null and a status other than 0. With
            // status 0 this branch renders nothing.
            if (userViewState.userInfo != null) {
                if (userViewState.userInfo?.status == 0) { // 未设置密码

                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.pxToDp())
                            .background(Color.Transparent)
                            .padding(horizontal = 40.pxToDp())
                            .clickable {
                                nav.navigateTo(Screen.SetPasswordScreen.route)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(1f),
                            text = "密码",
                            color = Color.Black,
                            fontSize = 30.pxToSp(),
                            fontWeight = FontWeight.Normal
                        )
                        // When showPassword is true, the row shows
                        // GlobalProfile.instance.localPassword. Otherwise it shows a fixed mask of
                        // eight asterisks, so the mask length does not reveal the real password
                        // length.
                        Text(
                            text = if (accountViewState.showPassword) GlobalProfile.instance.localPassword
                            else "********",
                            color = Color(0xFFAAAAAA),
                            fontSize = 30.pxToSp(),
                            fontWeight = FontWeight.Normal
                        )
                        SpacerBox(width = 24.pxToDp())
                        // The eye icon has its own clickable inside the clickable row. A tap on
                        // the icon goes to this inner handler and toggles visibility, while a tap
                        // elsewhere in the row opens the set-password screen.
                        Box(
                            modifier = Modifier.clickable {
                                accountViewModel.handleAction(AccountViewAction.OnShowPassword)
                            }
                        ) {
                            // The icon follows showPassword, so each OnShowPassword toggle changes
                            // both the icon and the text shown beside it.
                            Icon(
                                painter = painterResource(
                                    if (accountViewState.showPassword)
                                        R.drawable.icon_eye_yes else R.drawable.icon_eye_no
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(34.pxToDp())
                                    .height(34.pxToDp()),
                                tint = Color(0xFF999999)
                            )
                        }
                    }

                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.pxToDp())
                            .background(Color(0xFFEEEEEE))
                    )
                }

            }
            // Uses the same condition as the password block above, so the change-password row
            // appears and disappears together with the password row.
            if (userViewState.userInfo != null) {
                if (userViewState.userInfo?.status == 0) { // 未设置密码

                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.pxToDp())
                            .background(Color.Transparent)
                            .padding(horizontal = 40.pxToDp())
                            .clickable {
                                nav.navigateTo(Screen.ChangePasswordScreen.route)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(1f),
                            text = "修改密码",
                            color = Color.Black,
                            fontSize = 30.pxToSp(),
                            fontWeight = FontWeight.Normal
                        )
                        SpacerBox(width = 7.pxToDp())
                        Image(
                            modifier = Modifier
                                .width(11.pxToDp())
                                .height(20.pxToDp()),
                            painter = painterResource(R.drawable.icon_right),
                            contentDescription = ""
                        )
                    }

                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.pxToDp())
                            .background(Color(0xFFEEEEEE))
                    )
                }

            }

            // The deletion row depends only on GlobalProfile.instance.cancelAccountState and not
            // on userInfo, so it can appear while the user is logged out.
            if (GlobalProfile.instance.cancelAccountState) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.pxToDp())
                        .background(Color.Transparent)
                        .padding(horizontal = 40.pxToDp())
                        .clickable {
                            nav.navigateTo(Screen.RemoveAccount.route)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "注销账号",
                        color = Color.Black,
                        fontSize = 30.pxToSp(),
                        fontWeight = FontWeight.Normal
                    )
                    SpacerBox(width = 7.pxToDp())
                    Image(
                        modifier = Modifier
                            .width(11.pxToDp())
                            .height(20.pxToDp()),
                        painter = painterResource(R.drawable.icon_right),
                        contentDescription = ""
                    )
                }

            }


            // Fixed gap between the last row and the logout button.
            SpacerBox(height = 180.pxToDp())

            // This button opens the confirm dialog above, whose confirm logs out.
            Button(
                modifier = Modifier
                    .width(670.pxToDp())
                    .height(90.pxToDp()),
                shape = RoundedCornerShape(46.pxToDp()),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF2582FF),
                    disabledBackgroundColor = Color(0xFF2582FF)
                ),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.pxToDp()),
                onClick = {
                    accountViewModel.handleAction(AccountViewAction.OnShowLogoutDialog(true))
                }
            ) {
                Text(
                    text = "退出",
                    modifier = Modifier,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 30.pxToSp(),
                    )
                )
            }
        }
    }
}
