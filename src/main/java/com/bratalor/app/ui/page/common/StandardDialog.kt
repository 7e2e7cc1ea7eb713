/*
 * Draws an inline dialog card with a bold title, content supplied by the caller, and cancel and
 * confirm buttons aligned to the end.
 */
package com.bratalor.app.ui.page.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A titled dialog card with a cancel and a confirm button; nothing shows while show is false. */
@Composable
fun StandardDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    title: String,
    content: @Composable () -> Unit,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Returning before any layout means a hidden dialog takes no space in its parent.
    if (!show) return
    // The card is a plain Column, not a separate Dialog window, so it draws wherever the caller
    // places it and adds no scrim behind itself.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Color(0xFF222222))
        content()
        // Cancel comes before confirm, so confirm sits at the far end of the row.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(text = cancelText, color = Color(0xFF888888)) }
            TextButton(onClick = onConfirm) { Text(text = confirmText, color = Color(0xFF0479FE)) }
        }
    }
}
