/*
 * Wraps content in a Material 3 theme that uses dark colours when the system is in night mode,
 * unless the caller passes darkTheme. Only background and onBackground are overridden; every other
 * colour keeps the Material default.
 */
package zendesk.ui.android.compose.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

private val LightColors = lightColorScheme(
    background = Color.White,
    onBackground = Color.Black
)

private val DarkColors = darkColorScheme(
    background = Color.Black,
    onBackground = Color.White
)

/**
 * The default applies the night mask to uiMode first, so other mode bits are ignored; an undefined
 * or "no" night value gives the light scheme.
 */
@Composable
fun UiComposeAndroidTheme(
    darkTheme: Boolean =
        LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    val colors = if (!darkTheme) LightColors else DarkColors

    MaterialTheme(
        colorScheme = colors,
        content = content
    )
}
