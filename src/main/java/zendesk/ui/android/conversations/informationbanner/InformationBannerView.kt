/*
 * Hosts the information banner composable inside a FrameLayout so view-based screens can show it.
 * The view keeps the current rendering plus two Compose state holders. render applies an update
 * function to the rendering and copies its text and color into those holders, and this recomposes
 * the embedded ComposeView.
 */
package zendesk.ui.android.conversations.informationbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

import zendesk.ui.android.R
import zendesk.ui.android.Renderer

class InformationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs, defStyleRes), Renderer<InformationBannerRendering> {

    private var rendering = InformationBannerRendering()
    private val text = mutableStateOf(rendering.state.text)
    /**
     * Seeds textColor, and is used by render whenever the state leaves its color unset (0).
     */
    private val textDefaultColor = context.getColor(R.color.default_color_on_background)
    private val textColor = mutableStateOf(Color(textDefaultColor))

    init {
        addView(
            ComposeView(context = context).apply {
                id = R.id.zuia_information_banner_compose_view
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                isFocusable = true

                // Reading the holders' values here subscribes the content to them, so each
                // assignment in render triggers recomposition.
                setContent {
                    InformationBanner(
                        text = this@InformationBannerView.text.value,
                        textColor = this@InformationBannerView.textColor.value
                    )
                }
            }
        )

        // The identity update pushes the initial rendering into the holders, so the banner starts
        // with empty text and the default color.
        render { rendering -> rendering }
    }

    override fun render(renderingUpdate: (InformationBannerRendering) -> InformationBannerRendering) {
        rendering = renderingUpdate(rendering)
        text.value = rendering.state.text
        // Colors other than 0 pass through unchanged.
        textColor.value = Color(rendering.state.textColor.takeIf { it != 0 } ?: textDefaultColor)
    }
}
