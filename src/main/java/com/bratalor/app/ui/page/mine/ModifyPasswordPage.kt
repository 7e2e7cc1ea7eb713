/*
 * Renders a change-password screen: a title bar with back navigation, a logo, one masked
 * new-password field, a confirm button, and a bottom tap area that also navigates up. Input flows
 * one way: each keystroke is sent to the view model as OnPasswordValueChange, and the field shows
 * whatever state.password holds. Confirm sends a Confirm action carrying a UserActionCallback
 * built from navRouter and userViewModel. This page sends none of the old-password or
 * show-password actions.
 */
package com.bratalor.app.ui.page.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.ui.page.common.UserViewModel
import unnamed.AppSpacer
import unnamed.NavRouter
import unnamed.NavigationBarSpacer
import unnamed.TitleBar
import unnamed.UserActionCallback
import unnamed.adaptiveDp
import unnamed.adaptiveSp

/**
 * The default hiltViewModel() is scoped to the nearest ViewModelStoreOwner, so the page reuses the
 * same view model and state while that owner lives.
 */
@Composable
fun ModifyPasswordPage(
    navRouter: NavRouter,
    modifyPasswordViewModel: ModifyPasswordViewModel = hiltViewModel(),
    userViewModel: UserViewModel
) {
    // The TextField is controlled and shows only state.password, so a typed character appears only
    // once the view model's state carries it back.
    val state = modifyPasswordViewModel.currentState
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both this back arrow and the bottom tap area call navigateUp, so there are two ways to
        // leave without confirming.
        TitleBar(title = "修改密码", onBack = { navRouter.navigateUp() }, showBack = true)
        // weight(1f) gives this column all the height the title bar and bottom area leave, and
        // Arrangement.Center centres the logo, field and button within it.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_logo),
                contentDescription = null,
                modifier = Modifier
                    .width(adaptiveDp(180))
                    .height(adaptiveDp(180))
            )
            // Together with the next spacer this leaves 64 + 20 = 84 adaptive dp between the logo
            // and the input row.
            AppSpacer(height = adaptiveDp(64))
            AppSpacer(height = adaptiveDp(20))
            Row(
                modifier = Modifier.height(adaptiveDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The indicator colours match the white background, so no underline is drawn; the
                // separator Box below supplies the visible line. PasswordVisualTransformation is
                // fixed here, so the text stays masked with no toggle. Each value is forwarded
                // unchanged, and the 6–20 character rule appears only in the placeholder.
                TextField(
                    value = state.password,
                    onValueChange = {
                        modifyPasswordViewModel.onAction(ModifyPasswordViewAction.OnPasswordValueChange(it))
                    },
                    modifier = Modifier.width(adaptiveDp(730)),
                    textStyle = TextStyle(fontSize = adaptiveSp(30)),
                    placeholder = { Text(text = "输入新密码（6-20位字母或数字）") },
                    visualTransformation = PasswordVisualTransformation(),
                    leadingIcon = { },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color(0xFFFFFFFF),
                        focusedIndicatorColor = Color(0xFFFFFFFF),
                        unfocusedIndicatorColor = Color(0xFFFFFFFF)
                    )
                )
            }
            // Thin separator line below the input row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(adaptiveDp(1))
                    .background(Color(0xFFEEEEEE))
            )
            // This spacer and the one after the button both use 90, which keeps equal gaps above
            // and below the button.
            AppSpacer(height = adaptiveDp(90))
            // Leaving the page is handed to the view model as a callback (on success it reloads the
            // user and navigates up), so a tap alone never navigates. The disabled colour equals the
            // enabled one, so a disabled button would look unchanged.
            Button(
                onClick = {
                    modifyPasswordViewModel.onAction(
                        ModifyPasswordViewAction.Confirm(
                            UserActionCallback(2, navRouter, userViewModel)
                        )
                    )
                },
                modifier = Modifier
                    .width(adaptiveDp(554))
                    .height(adaptiveDp(80)),
                elevation = ButtonDefaults.elevation(defaultElevation = adaptiveDp(0)),
                shape = RoundedCornerShape(adaptiveDp(40)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF2682FF),
                    disabledBackgroundColor = Color(0xFF2682FF)
                )
            ) {
                // The label is the button's only content. Its colour comes from the button's
                // default content colour.
                Text(text = "确认")
            }
            AppSpacer(height = adaptiveDp(90))
        }
        // Clickable area without ripple indication
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { navRouter.navigateUp() }
            )
        ) {
            Text(
                text = "",
                color = Color.White,
                fontSize = adaptiveSp(32),
                fontWeight = FontWeight.Bold
            )
        }
        // This gap and the following spacer end the outer column, below the bottom tap area.
        AppSpacer(height = adaptiveDp(50))
        NavigationBarSpacer()
    }
}
