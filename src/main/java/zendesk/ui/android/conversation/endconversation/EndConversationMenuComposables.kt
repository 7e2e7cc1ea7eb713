package zendesk.ui.android.conversation.endconversation

import androidx.compose.runtime.Composable
import unnamed.ob0
import unnamed.yg4

object EndConversationMenuComposables {

    /**
     * Light variant; callbacks are no-ops, so clicks do nothing. Text, close button and button
     * background share one color, and button text matches the menu background.
     */
    internal val lambda834621971: @Composable () -> Unit = @Composable {
        EndConversationMenu(
            textColor = ob0.a.current.o,
            closeButtonColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            buttonTextColor = ob0.a.current.n,
            buttonBackgroundColor = ob0.a.current.o,
            isDarkTheme = false,
            menuElevation = false,
            onCloseButtonClicked = {
            },
            onEndConversationButtonClicked = {
            },
        )
    }

    /**
     * Runs the light variant inside yg4.a; the dark wrapper below mirrors this.
     */
    internal val lambda1101016648: @Composable () -> Unit = @Composable {
        yg4.a {
            lambda834621971()
        }
    }

    /**
     * Identical to the light variant except isDarkTheme is true.
     */
    internal val lambda372337481: @Composable () -> Unit = @Composable {
        EndConversationMenu(
            textColor = ob0.a.current.o,
            closeButtonColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            buttonTextColor = ob0.a.current.n,
            buttonBackgroundColor = ob0.a.current.o,
            isDarkTheme = true,
            menuElevation = false,
            onCloseButtonClicked = {
            },
            onEndConversationButtonClicked = {
            },
        )
    }

    internal val lambda1835851406: @Composable () -> Unit = @Composable {
        yg4.a {
            lambda372337481()
        }
    }
}
