/*
 * Lays out the referral share screen in Compose. A fixed-size background picture sits at the top,
 * and a column drawn over it holds a title bar with a back action, then a white card. The card
 * stacks a headline, a promo image, two pill buttons, a three-step guide and a two-column stats
 * panel, all built from literal text and colors. Sizes are numbers passed through pxToDp and
 * pxToSp. The image, button row and stats panel are all sized to the card's inner width of 610.
 * Back navigation goes through the given NavRouter.
 */
package com.bratalor.app.ui.page.share

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratalor.app.R
import unnamed.HorizontalSpacer
import unnamed.NavRouter
import unnamed.PageEffect
import unnamed.TitleBar
import unnamed.VerticalSpacer
import unnamed.lightTint
import unnamed.pxToDp
import unnamed.pxToSp

/**
 * The view model defaults to hiltViewModel(), so a caller inside a Hilt-enabled navigation graph
 * only needs to pass the router, while a test or preview can supply its own instance.
 */
@Composable
fun SharePage(
    navRouter: NavRouter,
    viewModel: ShareViewModel = hiltViewModel()
) {
    PageEffect()
    // Box draws its children in declaration order, so the background image is painted first and
    // the column declared after it is painted on top. TopCenter pins the 750-wide image to the top
    // edge of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // FillHeight scales the drawable so its height matches the 594 box while keeping its
        // aspect ratio, so horizontally it may overflow or fall short of 750 depending on the
        // drawable's proportions.
        Image(
            painter = painterResource(R.drawable.bg_share),
            contentDescription = null,
            modifier = Modifier.width(750.pxToDp())
                .height(594.pxToDp()),
            contentScale = ContentScale.FillHeight
        )

        // fillMaxSize lets this column cover the whole Box, and CenterHorizontally centers the
        // fixed 690-wide card within the screen width.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Back pops the router's stack, and no divider line is drawn under the bar.
            TitleBar(
                title = "分享",
                onBack = { navRouter.popBackStack() },
                showDivider = false
            )

            // This fixed gap starts the card 266 below the title bar, so how far it overlaps the
            // 594-tall background image also depends on the title bar's own height.
            VerticalSpacer(height = 266.pxToDp())

            // Modifier order matters here. background comes before the size modifiers, so it
            // paints the full 690 by 1114 rounded rectangle. padding comes after size and is taken
            // out of it, leaving a content area of 690 - 2*40 = 610 wide and 1114 - 2*50 = 1014
            // tall.
            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFFFFFFF),
                        shape = RoundedCornerShape(30.pxToDp())
                    )
                    .width(690.pxToDp())
                    .height(1114.pxToDp())
                    .padding(horizontal = 40.pxToDp(), vertical = 50.pxToDp())
            ) {
                Column {
                    // Only the "3" gets the blue span. The text before and after it takes the
                    // Text's grey, and all three pieces share its bold weight and font size.
                    Text(
                        text = buildAnnotatedString {
                            append("推荐朋友并成功付费送")
                            withStyle(SpanStyle(color = Color(0xFF2682FF))) {
                                append("3")
                            }
                            append("天会员！")
                        },
                        color = Color(0xFF333333),
                        fontSize = 34.pxToSp(),
                        fontWeight = FontWeight.Bold
                    )

                    VerticalSpacer(height = 40.pxToDp())

                    // 610 equals the card's inner width, so the image spans it edge to edge.
                    Image(
                        painter = painterResource(R.drawable.icon_free_3day),
                        contentDescription = null,
                        modifier = Modifier.width(610.pxToDp())
                            .height(208.pxToDp())
                    )

                    VerticalSpacer(height = 44.pxToDp())

                    // The two 295-wide buttons plus the 20 spacer give 295 + 20 + 295 = 610,
                    // exactly the card's inner width, so the row has no slack left over.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // A corner radius of 44 is half the 88 height, which gives fully rounded
                        // ends. Setting defaultElevation to zero removes only the resting shadow;
                        // pressed and other elevations keep their ButtonDefaults values.
                        Button(
                            modifier = Modifier
                                .width(295.pxToDp())
                                .height(88.pxToDp()),
                            shape = RoundedCornerShape(44.pxToDp()),
                            colors = ButtonDefaults.outlinedButtonColors(
                                backgroundColor = Color(0xFFFFFFFF),
                                contentColor = Color(0xFFFFFFFF)
                            ),
                            elevation = ButtonDefaults.elevation(defaultElevation = 0.pxToDp()),
                            border = BorderStroke(2.pxToDp(), Color(0xFF2682FF)),
                            onClick = {}
                        ) {
                            // The style's explicit blue takes precedence over the button's white
                            // content color, so the label shows blue on the white fill with the
                            // blue border.
                            Text(
                                text = "立即分享",
                                style = TextStyle(
                                    color = Color(0xFF2682FF),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }

                        HorizontalSpacer(width = 20.pxToDp())

                        // disabledBackgroundColor matches the enabled fill, so the button keeps
                        // the same blue if it is ever disabled. enabled itself is left at its
                        // default.
                        Button(
                            modifier = Modifier
                                .width(295.pxToDp())
                                .height(88.pxToDp()),
                            shape = RoundedCornerShape(44.pxToDp()),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color(0xFF2682FF),
                                disabledBackgroundColor = Color(0xFF2682FF)
                            ),
                            elevation = ButtonDefaults.elevation(defaultElevation = 0.pxToDp()),
                            onClick = {}
                        ) {
                            // Button labels use a fixed 17.sp rather than the pxToSp sizes used
                            // for the other text on the card.
                            Text(
                                text = "复制链接",
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }

                    VerticalSpacer(height = 60.pxToDp())

                    Text(
                        text = buildAnnotatedString {
                            append("只需3步，轻松获取奖励！")
                        },
                        color = Color(0xFF333333),
                        fontSize = 34.pxToSp(),
                        fontWeight = FontWeight.Medium
                    )

                    VerticalSpacer(height = 40.pxToDp())

                    // Each step is a centered column of icon, title and caption. Each column takes
                    // its own content width, and the spacers between them differ (52, then 28). As
                    // a result the row's total width follows the text lengths rather than being
                    // divided evenly across the 610.
                    Row {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_step_1),
                                contentDescription = null,
                                modifier = Modifier.width(88.pxToDp())
                                    .height(88.pxToDp())
                            )
                            VerticalSpacer(height = 14.pxToDp())
                            Text(
                                text = "推荐好友",
                                color = Color(0xFF333333),
                                fontSize = 28.pxToSp(),
                                fontWeight = FontWeight.Medium
                            )
                            VerticalSpacer(height = 4.pxToDp())
                            Text(
                                text = "推荐APP给好友",
                                color = Color(0xFF999999),
                                fontSize = 22.pxToSp()
                            )
                        }

                        HorizontalSpacer(width = 52.pxToDp())

                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_step_2),
                                contentDescription = null,
                                modifier = Modifier.width(88.pxToDp())
                                    .height(88.pxToDp())
                            )
                            VerticalSpacer(height = 14.pxToDp())
                            Text(
                                text = "好友完成任务",
                                color = Color(0xFF333333),
                                fontSize = 28.pxToSp(),
                                fontWeight = FontWeight.Medium
                            )
                            VerticalSpacer(height = 4.pxToDp())
                            Text(
                                text = "注册APP并付费成功",
                                color = Color(0xFF999999),
                                fontSize = 22.pxToSp()
                            )
                        }

                        HorizontalSpacer(width = 28.pxToDp())

                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_step_3),
                                contentDescription = null,
                                modifier = Modifier.width(88.pxToDp())
                                    .height(88.pxToDp())
                            )
                            VerticalSpacer(height = 14.pxToDp())
                            Text(
                                text = "领取奖励",
                                color = Color(0xFF333333),
                                fontSize = 28.pxToSp(),
                                fontWeight = FontWeight.Medium
                            )
                            VerticalSpacer(height = 4.pxToDp())
                            Text(
                                text = "登录APP查看奖励",
                                color = Color(0xFF999999),
                                fontSize = 22.pxToSp()
                            )
                        }
                    }

                    VerticalSpacer(height = 60.pxToDp())

                    // The panel is 610 wide, matching the card's inner width, and 190 tall.
                    // CenterVertically centers both columns and the divider against that 190
                    // height.
                    Row(
                        modifier = Modifier
                            .width(610.pxToDp())
                            .height(190.pxToDp())
                            .background(lightTint(Color(0xFF2682FF)), RoundedCornerShape(20.pxToDp())),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) on both columns splits whatever the 1-wide divider leaves, so
                        // each half gets (610 - 1) / 2 = 304.5.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    append("0人")
                                },
                                color = Color(0xFF2682FF),
                                fontSize = 34.pxToSp(),
                                fontWeight = FontWeight.Medium
                            )
                            VerticalSpacer(height = 22.pxToDp())
                            Text(
                                text = buildAnnotatedString {
                                    append("成功推荐")
                                },
                                color = Color(0xFF1A1A1A),
                                fontSize = 28.pxToSp()
                            )
                        }

                        // A 1 by 133 grey block placed between the two weighted columns serves as
                        // the divider line.
                        HorizontalSpacer(
                            width = 1.pxToDp(),
                            height = 133.pxToDp(),
                            color = Color(0xFFD8D8D8)
                        )

                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    append("0人")
                                },
                                color = Color(0xFF2682FF),
                                fontSize = 34.pxToSp(),
                                fontWeight = FontWeight.Medium
                            )
                            VerticalSpacer(height = 22.pxToDp())
                            Text(
                                text = buildAnnotatedString {
                                    append("成功推荐")
                                },
                                color = Color(0xFF1A1A1A),
                                fontSize = 28.pxToSp()
                            )
                        }
                    }
                }
            }
        }
    }
}
