/*
 * Exposes each ButtonContainer preview's Content as a composable lambda stored in an object
 * property, so callers can pass it as a slot.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable

/**
 * The properties are built once, on first access to the object, and every reader then shares that
 * lambda instance.
 */
@Suppress("ktlint:standard:property-naming")
internal object ButtonContainerSingletons {
    val lambda_2100280450: @Composable () -> Unit = { ButtonContainerTwoActionsPreview.Content() }
    val lambda_1245666504: @Composable () -> Unit = { ButtonContainerSingleActionPreview.Content() }
    val lambda_1004598625: @Composable () -> Unit = { ButtonContainerThreeActionsPreview.Content() }
    val lambda_277372302: @Composable () -> Unit = { ButtonContainerLoadingPreview.Content() }
    val lambda_1018304143: @Composable () -> Unit = { ButtonContainerEmptyPreview.Content() }
}
