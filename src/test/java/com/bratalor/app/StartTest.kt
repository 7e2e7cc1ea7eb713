package com.bratalor.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = TestApp.startServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = server.stop()

    @Test
    fun startsOnSplashThenHandsOverToHome() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeByFrame()
        assertEquals("splash", TestApp.route)
        rule.mainClock.advanceTimeBy(1500)
        rule.waitForIdle()
        assertEquals("home", TestApp.route)
    }
}
