/*
 * Immutable progress value, replaced by copy and driven toward 100.
 */
package com.bratalor.app.ui.page.splash

data class SplashViewState(val process: Float)
