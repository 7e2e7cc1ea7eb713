/*
 * Holds the home page's selected tab index, which can change after creation.
 */
package com.bratalor.app.ui.page.home

data class ModeViewState(
    var tabIndex: Int,
)
