package zendesk.ui.android.common.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ob0

/**
 * Preview bodies for ActionButton. Each reads ob0.a.current during composition and maps its b, a,
 * s and r fields to the text, container, disabled-content and disabled-container colours, so all
 * four previews share one colour source.
 */
internal object ComposableSingletons {
    // Preview contents for ActionButton: enabled, disabled, long text and loading states
    val previewEnabled: @Composable () -> Unit =
        {
            val snapshot = ob0.a.current

            ActionButton(
                "Action Button",
                textColor = snapshot.b,
                containerColor = snapshot.a,
                contentColor = snapshot.s,
                disabledContainerColor = snapshot.r,
                onClick = remember { {} },
                enabled = true,
                isLoading = false
            )

        }

    /**
     * enabled is false, so this preview renders disabledContainerColor; onClick stays a remembered
     * no-op that keeps one instance across recompositions.
     */
    val previewDisabled: @Composable () -> Unit =
        {
            val snapshot = ob0.a.current

            ActionButton(
                "Disabled Button",
                textColor = snapshot.b,
                containerColor = snapshot.a,
                contentColor = snapshot.s,
                disabledContainerColor = snapshot.r,
                onClick = remember { {} },
                enabled = false,
                isLoading = false
            )

        }

    /**
     * The long label checks how the button wraps text over several lines.
     */
    val previewRegular: @Composable () -> Unit =
        {
            val snapshot = ob0.a.current

            ActionButton(
                "This is a very long button text that should span multiple lines to demonstrate how the button handles long content across four lines of text in the action button component with proper text wrapping and overflow handling in the UI. Let's see how it looks!",
                textColor = snapshot.b,
                containerColor = snapshot.a,
                contentColor = snapshot.s,
                disabledContainerColor = snapshot.r,
                onClick = remember { {} },
                enabled = true,
                isLoading = false
            )

        }

    /**
     * Loading while enabled stays true, so this state is seen apart from the disabled one.
     */
    val previewLoading: @Composable () -> Unit =
        {
            val snapshot = ob0.a.current

            ActionButton(
                "Loading...",
                textColor = snapshot.b,
                containerColor = snapshot.a,
                contentColor = snapshot.s,
                disabledContainerColor = snapshot.r,
                onClick = remember { {} },
                enabled = true,
                isLoading = true
            )

        }

}
