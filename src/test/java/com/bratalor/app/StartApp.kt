/*
 * Starts the app on a fixed 390 x 844 dp xhdpi screen with native graphics against the local
 * server. It then runs 3 s of the Compose clock and prints the route, the adopted domain, the user
 * and every text on screen. Finally it draws the window into target/screen.png. Nothing is
 * asserted; the output is for reading.
 */
package com.bratalor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): Android's start of MyApp and MainActivity under Robolectric,
 * against the stand-in server; prints the texts on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w390dp-h844dp-xhdpi")
class StartApp {
    private val server = TestApp.startServer()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("stand-in server: " + server.baseUrl())
        // 3000 ms is past the 1500 ms that StartTest shows splash needs before handing over to
        // home.
        rule.mainClock.advanceTimeBy(3000)
        rule.waitForIdle()
        println("route: " + TestApp.route)
        val profile = GlobalProfile.instance
        println("domain: ${profile.domain} (${HttpService.getUrl()}), user: ${profile.userInfo?.username} level ${profile.userInfo?.level}")
        // The matcher accepts every node, and the unmerged tree keeps each text node separate;
        // nodes with no text add nothing, through orEmpty.
        val texts = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        println("texts on screen: " + texts.joinToString(" | "))
        val view = rule.activity.window.decorView
        // At xhdpi there are 2 px per dp, so a decor view filling the 390 x 844 dp screen gives a
        // 780 x 1688 px bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, where a target directory must
        // already exist.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.absolutePath)
        server.stop()
    }
}
