/*
 * Draws a registration screen whose text fields and success dialog read from one state snapshot
 * taken from RegViewModel. Every edit, the submit and the dialog toggle go back to the model as
 * RegViewAction values through onAction. The page never changes its own state. Submitting sends
 * Reg with a result callback. When that callback reports success, the shared UserViewModel gets
 * ensureLoggedIn and ShowRegSuccess(true) is sent. All navigation goes through NavRouter: the
 * title bar goes up one level, and both the dialog button and the login link pop back to home.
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import com.bratalor.app.ui.page.common.UserViewModel
import unnamed.AlertView
import unnamed.NavRouter
import unnamed.SpacerBox
import unnamed.TitleBar
import unnamed.scaledDp
import unnamed.scaledSp

/**
 * By default the model comes from hiltViewModel(). userModel has no default, so the caller must
 * supply the UserViewModel whose login state this page updates.
 */
@Composable
fun RegPage(
    navRouter: NavRouter,
    model: RegViewModel = hiltViewModel(),
    userModel: UserViewModel
) {
    // Read once each time this composable runs. The username, password and regSuccess values below
    // all come from this one snapshot.
    val state = model.getState()
    // The success dialog shows while state.regSuccess is true. Dismissing it only sends
    // ShowRegSuccess(false); its button goes back to home.
    if (state.regSuccess) {
        // With dismissOnClickOutside set, a tap outside the dialog fires onDismissRequest. The
        // confirm button does not fire it: it pops to home without sending ShowRegSuccess(false).
        Dialog(
            onDismissRequest = {
                model.onAction(RegViewAction.ShowRegSuccess(false))
            },
            properties = DialogProperties(
                dismissOnClickOutside = true
            ),
            content = {
                AlertView(
                    content = "注册成功",
                    confirm = "确定",
                    onConfirm = { navRouter.popBackStackToHome() }
                )
            }
        )
    }

    // Outer layout, from top to bottom: the title bar, a weighted middle column holding the form,
    // then a footer tap area and two spacers.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TitleBar(
            "注册账号",
            onBack = {
                navRouter.navigateUp()
            }
        )
        // weight(1f) gives this column all the height the title bar and footer leave.
        // Arrangement.Center then centres the logo and form vertically inside that space.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(id = R.drawable.icon_logo),
                contentDescription = null,
                modifier = Modifier
                    .width(scaledDp(180))
                    .height(scaledDp(180))
            )
            // This spacer and the next one together leave a gap of scaledDp(84) between the logo
            // and the username row.
            SpacerBox(height = scaledDp(64))
            SpacerBox(height = scaledDp(20))
            // Each input row has a fixed height of scaledDp(160), and the field sits centred
            // vertically inside it.
            Row(
                Modifier.height(scaledDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is controlled. It shows state.username, so typed text only appears
                // once the model applies OnUsernameValueChange. The indicator colours match the
                // white background, so no underline is drawn; the grey Box below is the only
                // visible divider.
                TextField(
                    value = state.username,
                    onValueChange = {
                        model.onAction(RegViewAction.OnUsernameValueChange(it))
                    },
                    modifier = Modifier.width(scaledDp(730)),
                    textStyle = TextStyle(fontSize = scaledSp(30)),
                    placeholder = {
                        Text("用户名")
                    },
                    leadingIcon = {
                        Icon(Icons.Default.Person, contentDescription = null)
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color(0xFFFFFFFF),
                        focusedIndicatorColor = Color(0xFFFFFFFF),
                        unfocusedIndicatorColor = Color(0xFFFFFFFF),
                    )
                )
            }
            // Divider line
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(scaledDp(1))
                    .background(Color(0xFFEEEEEE), RectangleShape)
            )
            // The password row uses the same size, centring and colours as the username row, so
            // the two stay aligned.
            Row(
                Modifier.height(scaledDp(160)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // PasswordVisualTransformation only changes how the text is drawn. The plain
                // characters still travel in OnPasswordValueChange and sit in state.password.
                TextField(
                    value = state.password,
                    onValueChange = {
                        model.onAction(RegViewAction.OnPasswordValueChange(it))
                    },
                    modifier = Modifier.width(scaledDp(730)),
                    textStyle = TextStyle(fontSize = scaledSp(30)),
                    placeholder = {
                        Text("密码")
                    },
                    visualTransformation = PasswordVisualTransformation(),
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_svg_password_vector),
                            contentDescription = null
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color(0xFFFFFFFF),
                        focusedIndicatorColor = Color(0xFFFFFFFF),
                        unfocusedIndicatorColor = Color(0xFFFFFFFF),
                    )
                )
            }
            // The second divider, under the password row. It is the same one-unit grey line as the
            // first.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(scaledDp(1))
                    .background(Color(0xFFEEEEEE), RectangleShape)
            )
            // This spacer sets the gap between the second divider and the submit button.
            SpacerBox(height = scaledDp(90))
            // ensureLoggedIn and the success dialog run only when the Reg callback reports
            // success. A failed attempt leaves the user state untouched.
            Button(
                onClick = {
                    model.onAction(RegViewAction.Reg { success ->
                        if (success) {
                            // Runs only if the model calls onResult with true. If the model never
                            // calls the callback, neither the login nor the dialog happens.
                            userModel.ensureLoggedIn()
                            // Sent after ensureLoggedIn, so the success dialog is requested only
                            // once the login call has been made.
                            model.onAction(RegViewAction.ShowRegSuccess(true))
                        }
                    })
                },
                modifier = Modifier
                    .width(scaledDp(554))
                    .height(scaledDp(80)),
                elevation = ButtonDefaults.elevation(defaultElevation = scaledDp(0)),
                shape = RoundedCornerShape(scaledDp(40)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF2682FF),
                    contentColor = Color.White
                ),
                content = {
                    Text(
                        "注册并登录",
                        maxLines = 1,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }
            )
            SpacerBox(height = scaledDp(48))
            // The login link has no ripple because indication is null. The remembered interaction
            // source lasts across recompositions. Tapping the link pops the back stack to home
            // instead of opening a separate login route.
            Box(
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    navRouter.popBackStackToHome()
                },
                contentAlignment = Alignment.Center
            ) {
                // Only the first span sets a colour, grey. The appended call-to-action text has no
                // span of its own, so it takes Color.Black and SemiBold from the Text below.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color(0xFF888888))) {
                        append("已经有一个帐户？")
                    }
                    append("登录")
                }
                Text(
                    text,
                    color = Color.Black,
                    fontSize = scaledSp(32),
                    fontWeight = FontWeight.SemiBold
                )
            }
            SpacerBox(height = scaledDp(90))
        }
        // Footer tap area: it calls ensureLoggedIn and then navigateTo("reg"), without sending any
        // RegViewAction or waiting for a registration result.
        Box(
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                userModel.ensureLoggedIn()
                navRouter.navigateTo("reg")
            },
            contentAlignment = Alignment.Center
        ) {
            // The text is empty, so this Box draws nothing and its size comes only from the line
            // height of an empty scaledSp(32) Text.
            Text(
                "",
                color = Color.Black,
                fontSize = scaledSp(32),
                fontWeight = FontWeight.SemiBold
            )
        }
        // Fixed bottom gap of scaledDp(50) under the footer tap area.
        SpacerBox(height = scaledDp(50))
        SpacerBox(color = Color.Transparent)
    }
}
