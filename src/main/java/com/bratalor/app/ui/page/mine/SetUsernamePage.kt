/*
 * Shows a form where the user types a username and a password, then submits them. The page keeps
 * no text of its own. Each field reads from the state returned by viewModel, and every keystroke
 * goes back through dispatch as a SetUsernameViewAction, so the field changes only when the view
 * model's state does. The confirm button dispatches SetUsername with a UserActionCallback built
 * from the navigator and the caller's userViewModel. The tappable box near the bottom refreshes
 * that same user view model and leaves the page without submitting.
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
import androidx.compose.foundation.layout.Spacer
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
import unnamed.Gap
import unnamed.NavRouter
import unnamed.NavigationBarSpacer
import unnamed.TitleBar
import unnamed.UserActionCallback
import unnamed.scaledDp
import unnamed.scaledSp

/**
 * viewModel defaults to a Hilt-provided instance. userViewModel has no default, so the caller must
 * pass it, and the caller can hand in the same instance it uses elsewhere.
 */
@Composable
fun SetUsernamePage(
    navigator: NavRouter,
    viewModel:  SetUsernameViewModel = hiltViewModel(),
    userViewModel: UserViewModel
) {
    // This is read again on each recomposition. If the view model ignores an OnUsernameValueChange
    // or OnPasswordValueChange, the field keeps showing the old text.
    val state = viewModel.getState()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleBar(
            title = "设置用户名",
            onBack = {
                navigator.navigateUp()
            },
            showBack = true
        )
        // weight(1f) gives this column all the height left after the title bar and the bottom
        // elements, and Arrangement.Center centres the form in that space.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_logo),
                contentDescription = null,
                modifier = Modifier.width(scaledDp(180)).height(scaledDp(180))
            )
            // The two gaps, scaledDp(64) and scaledDp(20), stack one after the other to separate
            // the logo from the username row.
            Gap(height = scaledDp(64))
            Gap(height = scaledDp(20))
            Row(
                modifier = Modifier.height(scaledDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The indicator colours equal the background colour, so no underline shows, and
                // the Spacer divider below is the only visible separator.
                TextField(
                    value = state.username,
                    onValueChange = {
                        viewModel.dispatch(SetUsernameViewAction.OnUsernameValueChange(it))
                    },
                    modifier = Modifier.width(scaledDp(730)),
                    textStyle = TextStyle(
                        fontSize = scaledSp(30)
                    ),
                    placeholder = { Text("请输入用户名") },
                    leadingIcon = { Text("用户名") },
                    colors = TextFieldDefaults.textFieldColors(
                        focusedIndicatorColor = Color(0xFFFFFFFF),
                        unfocusedIndicatorColor = Color(0xFFFFFFFF),
                        backgroundColor = Color(0xFFFFFFFF)
                    ),
                )
            }
            // Thin divider line under the input row
            Spacer(modifier = Modifier.fillMaxWidth().height(scaledDp(1)).background(Color(0xFFEEEEEE)))
            Row(
                modifier = Modifier.height(scaledDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // PasswordVisualTransformation only masks what is drawn. state.password still
                // holds the plain text, and that text is what reaches the view model.
                TextField(
                    value = state.password,
                    onValueChange = {
                        viewModel.dispatch(SetUsernameViewAction.OnPasswordValueChange(it))
                    },
                    modifier = Modifier.width(scaledDp(730)),
                    textStyle = TextStyle(
                        fontSize = scaledSp(30)
                    ),
                    placeholder = { Text("请输入密码") },
                    leadingIcon = { Text("密码") },
                    visualTransformation = PasswordVisualTransformation(),
                    colors = TextFieldDefaults.textFieldColors(
                        focusedIndicatorColor = Color(0xFFFFFFFF),
                        unfocusedIndicatorColor = Color(0xFFFFFFFF),
                        backgroundColor = Color(0xFFFFFFFF)
                    ),
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(scaledDp(1)).background(Color(0xFFEEEEEE)))

            Gap(height = scaledDp(90))
            // The callback carries the shared user view model and the navigator, so on success it
            // reloads the user and navigates up. The
            // disabled colour equals the enabled one, so a disabled button looks unchanged.
            Button(
                onClick = {
                    viewModel.dispatch(
                        SetUsernameViewAction.SetUsername(
                            UserActionCallback(3, navigator, userViewModel)
                        )
                    )
                },
                modifier = Modifier
                    .width(scaledDp(554))
                    .height(scaledDp(80)),
                elevation = ButtonDefaults.elevation(defaultElevation = scaledDp(0)),
                shape = RoundedCornerShape(scaledDp(40)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF2682FF),
                    disabledBackgroundColor = Color(0xFF2682FF)
                ),
            ) {
                Text(text = "确认")
            }
            Gap(height = scaledDp(90))
        }
        // The tap handler calls refreshUserInfo before navigateUp and dispatches nothing to
        // viewModel. Whatever was typed is therefore left unsubmitted. indication = null with its
        // own remembered interaction source removes the ripple.
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                userViewModel.refreshUserInfo()
                navigator.navigateUp()
            }
        ) {
            Text(
                text = "",
                color = Color.White,
                fontSize = scaledSp(32),
                fontWeight = FontWeight.Bold
            )
        }
        Gap(height = scaledDp(50))
        // This reserves bottom space in a transparent colour so that the last elements are not
        // covered by the system navigation bar.
        NavigationBarSpacer(Color.Transparent)
    }
}
