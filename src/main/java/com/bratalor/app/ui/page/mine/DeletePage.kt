/*
 * Draws the account-deletion screen: a title bar, the logo, the current username, a masked
 * password field and a button that opens a confirmation dialog. Everything the page shows comes
 * from the state of DeleteViewModel and the user info held by UserViewModel. Each user input
 * becomes a DeleteViewAction passed to deleteViewModel.onAction. The page keeps no local state, so
 * the view model owns the password text and whether the dialog is visible.
 */
package com.bratalor.app.ui.page.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.ui.page.common.UserViewModel
import unnamed.CommonDialog
import unnamed.Gap
import unnamed.NavRouter
import unnamed.NavigationBarSpacer
import unnamed.TitleBar
import unnamed.UserActionCallback
import unnamed.adaptDp
import unnamed.adaptSp

@Composable
fun DeletePage(
    navController: NavRouter,
    deleteViewModel: DeleteViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
) {
    // Reads one state value, from which the dialog flag, the password field and the rest of this
    // pass all render.
    val state = deleteViewModel.state.value
    // The dialog is composed only while the flag is true. Back press or a tap outside sends
    // OnShowDeleteDialog(false), so closing it also goes through the view model.
    if (state.showDeleteDialog) {
        Dialog(
            onDismissRequest = { deleteViewModel.onAction(DeleteViewAction.OnShowDeleteDialog(false)) },
            properties = DialogProperties(dismissOnClickOutside = true),
        ) {
            DeleteConfirmDialog(deleteViewModel, userViewModel, navController)
        }
    }
    // Top to bottom: the title bar, a weighted middle column that takes the free height, then a
    // fixed gap and the navigation-bar spacer.
    Column(Modifier) {
        // Back calls backToRoot rather than popping a single screen.
        TitleBar(
            title = "注销账户",
            onBack = { navController.backToRoot() },
            showBack = true,
        )
        // weight(1f) gives this column all the height left after the title bar and the bottom
        // spacers. Arrangement.Center then centres the content inside that space.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.icon_logo),
                contentDescription = null,
                modifier = Modifier.width(adaptDp(180)).height(adaptDp(180))
            )
            Gap(height = adaptDp(64))
            // The username comes from userViewModel's state, not from deleteViewModel.
            Text(
                text = "用户名：" + userViewModel.state.userInfo?.username,
                style = TextStyle(color = Color(0xFF333333), fontSize = adaptSp(34), fontWeight = FontWeight.Bold)
            )
            Gap(height = adaptDp(32))
            Row(
                Modifier.height(adaptDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is a controlled field. It shows state.password, and each keystroke is sent
                // as OnPasswordValueChange, so typed text appears only once the view model writes
                // it back into state.
                TextField(
                    value = state.password,
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.width(adaptDp(730)),
                    textStyle = TextStyle(fontSize = adaptSp(30)),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color(0xFFFFFFFF),
                        unfocusedContainerColor = Color(0xFFFFFFFF),
                        disabledContainerColor = Color(0xFFFFFFFF),
                    ),
                    onValueChange = { deleteViewModel.onAction(DeleteViewAction.OnPasswordValueChange(it)) },
                    label = { Text(text = "密码") },
                    placeholder = { Text(text = "请输入登录密码") },
                )
            }
            // Underline below the password field
            Box(Modifier.fillMaxWidth().height(adaptDp(1)).background(Color(0xFFEEEEEE)))
            Gap(height = adaptDp(90))
            // The button only opens the confirmation dialog and sends nothing else. The disabled
            // colour matches the enabled one, so its look does not change with its enabled state.
            Button(
                modifier = Modifier.width(adaptDp(554)).height(adaptDp(80)),
                shape = RoundedCornerShape(adaptDp(40)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2683FF),
                    disabledContainerColor = Color(0xFF2683FF),
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = adaptDp(0)),
                onClick = { deleteViewModel.onAction(DeleteViewAction.OnShowDeleteDialog(true)) },
            ) {
                Text(text = "确认注销")
            }
            Gap(height = adaptDp(90))
        }
        Gap(height = adaptDp(50))
        NavigationBarSpacer(color = Color.Transparent)
    }
}

/**
 * The delete-account confirm card: cancel closes it; "任然注销" sends Confirm, whose callback on
 * success reloads the user and goes back to home.
 */
@Composable
fun DeleteConfirmDialog(
    deleteViewModel: DeleteViewModel,
    userViewModel: UserViewModel,
    navController: NavRouter,
) {
    // Cancel sends the same hide action as the outer Dialog's dismiss, so every way of closing the
    // dialog resets the same view-model flag.
    CommonDialog(
        onDismissAction = { deleteViewModel.onAction(DeleteViewAction.OnShowDeleteDialog(false)) },
        onConfirmAction = {
            deleteViewModel.onAction(DeleteViewAction.Confirm(UserActionCallback(0, navController, userViewModel)))
        },
        content = "您确定要注销账号吗？注销后\n将不会保留您的任何信息，请谨慎操作。",
        title = "是否注销账户",
        confirm = "任然注销",
    )
}
