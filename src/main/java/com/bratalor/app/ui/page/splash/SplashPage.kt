package com.bratalor.app.ui.page.splash

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ComposeContent
import unnamed.Modifier
import unnamed.NavRouter
import unnamed.ProgressContent
import unnamed.ScreenSurface
import unnamed.SizeModifiers

/**
 * 進度條
 */
@Composable
fun SplashProgress(modifier: Modifier, process: Float) {
    ComposeContent(
        modifier = modifier.then(SizeModifiers.fill),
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
    // Read during composition, so each new state value redraws the bar.
    val viewState = viewModel.state.value

    // Constant key: runs once on entering composition, not on recomposition.
    LaunchedEffect(true) {
        launch {
            // After one second the loop reaches about 30 (100 steps × 0.3). Setting 100 jumps the
            // bar and ends that loop.
            delay(1000)
            viewModel.state.value = viewModel.state.value.copy(
                process = 100f
            )
            navRouter.navigateUp()
            navRouter.navigateTo("home")
        }
    }


    ScreenSurface {
        ProgressContent(status = 1, progress = viewState.process)
    }
}
