/*
 * Mutable data holder for the share page's selected tab index.
 */
package com.bratalor.app.ui.page.share

data class ShareViewState(
    var tabIndex: Int,
)
