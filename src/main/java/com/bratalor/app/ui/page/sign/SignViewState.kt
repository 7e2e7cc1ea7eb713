/*
 * Mutable data holder for the sign page's selected tab index.
 */
package com.bratalor.app.ui.page.sign

data class SignViewState(
    var tabIndex: Int,
)
