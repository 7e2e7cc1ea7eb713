/*
 * Holds the save page's state, a tab index starting at 0.
 */
package com.bratalor.app.ui.page.save

data class SaveViewState(
    var tabIndex: Int = 0,
)
