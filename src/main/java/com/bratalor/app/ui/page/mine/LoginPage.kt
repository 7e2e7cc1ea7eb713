/*
 * Draws the login screen as a Compose column: a title bar with back navigation, a vertically
 * centred block holding the logo, the username and password fields, the login button and a
 * register link, and a guest-login link near the bottom. Field values and password visibility are
 * read from the LoginViewModel state. Each field edit, the visibility toggle and the login tap go
 * back to the model as a LoginViewAction through onAction, so the model owns the form state. Login
 * passes the model a UserActionCallback built from the navigator and the shared UserViewModel.
 * Guest login calls UserViewModel directly.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.ui.page.common.UserViewModel
import unnamed.BottomSpace
import unnamed.Gap
import unnamed.NavRouter
import unnamed.TitleBar
import unnamed.UserActionCallback
import unnamed.adaptiveDp
import unnamed.adaptiveSp

@Composable
fun LoginPage(
    navigator: NavRouter,
    model: LoginViewModel = hiltViewModel(),
    userModel: UserViewModel
) {

    // The state is read again on each recomposition. Both text fields are controlled by it, so
    // typed text appears only after the model stores it in the state that getState returns.
    val state = model.getState()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleBar(
            title = "登录账号",
            onBack = { navigator.navigateUp() },
            showBack = true
        )

        // weight(1f) gives this block all the height left between the title bar and the
        // guest-login footer. The footer therefore stays at the bottom while the form is centred
        // in the remaining space.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_logo),
                contentDescription = null,
                modifier = Modifier.width(adaptiveDp(180)).height(adaptiveDp(180))
            )

            // Together with the 20-unit gap below it, this puts 84 adaptive units between the logo
            // and the username row.
            Gap(height = adaptiveDp(64))

            // 输入用户名
            Gap(height = adaptiveDp(20))
            Row(
                modifier = Modifier.height(adaptiveDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onValueChange sends every edit as an action rather than setting local state, so
                // the field shows only what the model keeps.
                TextField(
                    value = state.username,
                    onValueChange = { model.onAction(LoginViewAction.OnUsernameValueChange(it)) },
                    modifier = Modifier.width(adaptiveDp(730)),
                    textStyle = TextStyle(fontSize = adaptiveSp(30)),
                    label = { Text("Username") },
                    placeholder = { Text("请输入用户名") },
                    colors = TextFieldDefaults.colors(
                        unfocusedContainerColor = Color(0xFFFFFFFF),
                        disabledContainerColor = Color(0xFFFFFFFF),
                        focusedContainerColor = Color(0xFFFFFFFF)
                    )
                )
            }

            // A full-width grey line one adaptive unit tall sits under the 730-wide field as its
            // divider. The same line is repeated under the password field.
            Spacer(Modifier.fillMaxWidth().height(adaptiveDp(1)).background(Color(0xFFEEEEEE)))
            Row(
                modifier = Modifier.height(adaptiveDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The password field has the same layout as the username field, plus a trailing
                // toggle and masking.
                TextField(
                    value = state.password,
                    onValueChange = { model.onAction(LoginViewAction.OnPasswordValueChange(it)) },
                    modifier = Modifier.width(adaptiveDp(730)),
                    textStyle = TextStyle(fontSize = adaptiveSp(30)),
                    label = { Text("Password") },
                    placeholder = { Text("请输入密码") },
                    trailingIcon = {
                        TextButton(onClick = { model.onAction(LoginViewAction.OnShowPassword) }) {
                            // The label text follows showPassword. The tap dispatches
                            // OnShowPassword whatever the label shows.
                            Text(text = if (state.showPassword) "隐藏" else "")
                        }
                    },
                    visualTransformation = if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                    colors = TextFieldDefaults.colors(
                        unfocusedContainerColor = Color(0xFFFFFFFF),
                        disabledContainerColor = Color(0xFFFFFFFF),
                        focusedContainerColor = Color(0xFFFFFFFF)
                    )
                )
            }
            // This divider closes the password row, matching the one under the username row.
            Spacer(Modifier.fillMaxWidth().height(adaptiveDp(1)).background(Color(0xFFEEEEEE)))

            // After this 90-unit gap comes the login button. It is 554 by 80 with a corner radius
            // of 40, half its height, so its ends are fully round.
            Gap(height = adaptiveDp(90))
            // 登录按钮
            Button(
                onClick = {
                    // On success the callback reloads the user and goes back to home; the page
                    // stays open until the view model invokes it.
                    model.onAction(LoginViewAction.Login(onResult = UserActionCallback(1, navigator, userModel)))
                },
                modifier = Modifier.width(adaptiveDp(554)).height(adaptiveDp(80)),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = adaptiveDp(0)),
                shape = RoundedCornerShape(adaptiveDp(40)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2682FF),
                    disabledContainerColor = Color(0xFF2682FF)
                ),
                content = { Text("登录") }
            )

            // The register link sets indication = null, so a tap shows no ripple. It navigates to
            // the "reg" route.
            Gap(height = adaptiveDp(48))
            // 注册新帐户
            Box(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { navigator.navigateTo("reg") }
                ),
                contentAlignment = Alignment.Center
            ) {
                // The register text uses the same 32-size bold black style as the guest-login text
                // below.
                Text(
                    text = "注册新帐户",
                    color = Color.Black,
                    fontSize = adaptiveSp(32),
                    fontWeight = FontWeight.Bold
                )
            }

            // The trailing 90-unit gap sits inside the centred block, so it is centred along with
            // the form.
            Gap(height = adaptiveDp(90))
        }

        // 游客登录
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    userModel.guestLogin()
                    navigator.navigateUp()
                }
            ),
            contentAlignment = Alignment.Center
        ) {
            // Tapping here runs guestLogin and then navigateUp at once, without waiting for any
            // result the way the login button does.
            Text(
                text = "游客登录",
                color = Color.Black,
                fontSize = adaptiveSp(32),
                fontWeight = FontWeight.Bold
            )
        }

        // Leaves 50 adaptive units under the guest link before BottomSpace ends the outer column.
        Gap(height = adaptiveDp(50))
        BottomSpace()
    }
}
