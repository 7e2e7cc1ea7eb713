package zendesk.ui.android.conversation.endconversation

import androidx.compose.runtime.Composable
import unnamed.ob0
import unnamed.yg4

object EndConversationMenuComposables {

    /**
     * Variant that is not loading; callbacks are no-ops, so clicks do nothing. Text, close button
     * and button background share one color, and button text matches the menu background.
     */
    internal val lambda834621971: @Composable () -> Unit = @Composable {
        EndConversationMenu(
            menuTextColor = ob0.a.current.o,
            closeButtonColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            buttonTextColor = ob0.a.current.n,
            buttonBackgroundColor = ob0.a.current.o,
            isLoading = false,
            atEnd = false,
            onCloseButtonClick = {
            },
            onButtonClick = {
            },
        )
    }

    /**
     * Runs the variant that is not loading inside yg4.a; the loading wrapper below mirrors this.
     */
    internal val lambda1101016648: @Composable () -> Unit = @Composable {
        yg4.a {
            lambda834621971()
        }
    }

    /**
     * Identical to the variant above except isLoading is true.
     */
    internal val lambda372337481: @Composable () -> Unit = @Composable {
        EndConversationMenu(
            menuTextColor = ob0.a.current.o,
            closeButtonColor = ob0.a.current.o,
            backgroundColor = ob0.a.current.n,
            buttonTextColor = ob0.a.current.n,
            buttonBackgroundColor = ob0.a.current.o,
            isLoading = true,
            atEnd = false,
            onCloseButtonClick = {
            },
            onButtonClick = {
            },
        )
    }

    internal val lambda1835851406: @Composable () -> Unit = @Composable {
        yg4.a {
            lambda372337481()
        }
    }
}
