/*
 * Snapshot of the delete screen: the typed password and the dialog visibility.
 */
package com.bratalor.app.ui.page.mine

data class DeleteViewState(
    val password: String,
    val showDeleteDialog: Boolean,
)
