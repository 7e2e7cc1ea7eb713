/*
 * Defines two composable bodies for the share page. One shows three padded lines of text above
 * some spacing; the other holds a bordered inner column whose border fades from top to bottom.
 */
package com.bratalor.app.ui.page.share

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Its ColumnScope receiver lets a caller pass it as column content; the inner Column fills the
 * available size and centres each line horizontally.
 */
val sharePageLambda1: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = "403:推荐有奖需手动开启",
            modifier = Modifier.padding(3.dp)
        )
        Text(
            text = "开启步骤：点击侧边栏-推荐有奖开启",
            modifier = Modifier.padding(3.dp)
        )
        Text(
            text = "我已阅读以上头部带有高亮红色字体的内容。",
            modifier = Modifier.padding(3.dp)
        )
        // Together the two spacers leave 80.dp of empty space below the text.
        Spacer(modifier = Modifier.height(60.dp))

        Spacer(modifier = Modifier.height(20.dp))

    }
}

/**
 * Has no receiver, so it fits wherever a plain composable lambda is expected.
 */
val sharePageLambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(20.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
                .border(
                    1.dp,
                    Brush.verticalGradient(listOf(Color(0xFFE4F6F4),
                        Color(0x002FBA9B)
                    )),
                    shape = RoundedCornerShape(size = 12.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

        }

    }

}
