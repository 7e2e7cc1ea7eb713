/*
 * Holds the row content that SavePage passes in as its button's label.
 */
package com.bratalor.app.ui.page.save

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val savePageLambda: @Composable RowScope.() -> Unit = {
    Text("保存到相册")
}
