/*
 * Shows the splash progress bar, then opens home after one second. SplashScreen reads
 * SplashViewModel's Compose state, so the view model's ramp redraws the bar. A one-shot effect
 * then sets progress to 100 and navigates to home.
 */
package com.bratalor.app.ui.page.splash

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import unnamed.NavRouter
import unnamed.ProgressContent
import unnamed.ScreenSurface
import androidx.compose.foundation.layout.Box

/**
 * 進度條
 */
@Composable
fun SplashProgress(modifier: Modifier, process: Float) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        ProgressContent(status = 1, progress = process)
    }
}

/**
 * 啟動屏
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun SplashScreen(
    navRouter: NavRouter,
    viewModel: SplashViewModel = viewModel(),
) {
    val viewState = viewModel.state.value

    // The constant key runs this effect once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        launch {
            delay(1000)
            // By now the ramp is near 30; setting 100 fills the bar and ends the ramp's loop.
            viewModel.state.value = viewModel.state.value.copy(
                process = 100f
            )
            // Splash leaves the back stack as home opens.
            navRouter.navigateTo("home", popUpTo = "splash")
        }
    }


    ScreenSurface {
        ProgressContent(status = 1, progress = viewState.process)
    }
}
