/*
 * Collects the CarouselCell previews and their slot contents as composable lambdas held in object
 * properties. CarouselCell previews read these properties for their content and buttons arguments,
 * so one preview's Content runs inside another's slot. Each property is created once, when the
 * object is first accessed, and is shared from then on.
 */
package zendesk.ui.android.conversation.carousel

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object CarouselCellSingletons {
    /**
     * This property and the next both wrap Content functions with empty bodies, which emit no UI.
     */
    val lambda_2064204770: @Composable () -> Unit = { CarouselCellNothingPreview.Content() }
    val lambda_2146472494: @Composable () -> Unit = { CarouselCellEmptyPreview.Content() }
    /**
     * The properties wrapping ImagePreview variants are passed as a CarouselCell content slot, and
     * those wrapping ButtonContainer previews fill the buttons slot.
     */
    val lambda_1142392754: @Composable () -> Unit = { ImagePreviewFour.Content() }
    val lambda_390843601: @Composable () -> Unit = { CarouselCellSingleActionCopyPreview.Content() }
    /**
     * Some properties wrap whole CarouselCell previews rather than slot contents; those previews
     * in turn read the slot lambdas held here.
     */
    val lambda_634567976: @Composable () -> Unit = { CarouselCellImageAndSingleActionPreview.Content() }
    val lambda_460895401: @Composable () -> Unit = { ImagePreviewTwo.Content() }
    val lambda_522097976: @Composable () -> Unit = { CarouselCellSingleActionPreview.Content() }
    val lambda_1799744481: @Composable () -> Unit = { CarouselCellLongTextPreview.Content() }
    val lambda_1414740691: @Composable () -> Unit = { CarouselCellActionButtonPreview.Content() }
    val lambda_1040313098: @Composable () -> Unit = { CarouselCellWithActionPreview.Content() }
    val lambda_127688981: @Composable () -> Unit = { ImagePreviewThree.Content() }
    val lambda_2023794154: @Composable () -> Unit = { CarouselCellThreeButtonsPreview.Content() }
    val lambda_1152176351: @Composable () -> Unit = { CarouselCellImageAndThreeButtonsPreview.Content() }
    val lambda_344584776: @Composable () -> Unit = { ImagePreview.Content() }
    val lambda_234181369: @Composable () -> Unit = { CarouselCellLoadingButtonPreview.Content() }
    val lambda_124524542: @Composable () -> Unit = { CarouselCellWithImageAndLoadingPreview.Content() }
    val lambda_2133823878: @Composable () -> Unit = { ImagePreviewFive.Content() }
    val lambda_1725800263: @Composable () -> Unit = { CarouselCellEmptyButtonContainerPreview.Content() }
    val lambda_773464272: @Composable () -> Unit = { CarouselCellImageAndEmptyButtonsPreview.Content() }
    val lambda_1455195503: @Composable () -> Unit = { CarouselCellPlainPreview.Content() }
}
