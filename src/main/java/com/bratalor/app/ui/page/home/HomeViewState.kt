/*
 * Immutable home page state holding the showAgent flag, false by default.
 */
package com.bratalor.app.ui.page.home

data class HomeViewState(val showAgent: Boolean = false)
