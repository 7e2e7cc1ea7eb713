/*
 * Hosts the ActivityMessage composable in a FrameLayout and updates it through the Renderer
 * interface. render applies an update function to the stored rendering. It then copies the text
 * and color into two Compose states that the ComposeView content reads, so each change recomposes
 * the existing view.
 */
package zendesk.ui.android.conversation.activitymessage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import zendesk.ui.android.R
import zendesk.ui.android.Renderer

public class ActivityMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttrs, defStyleRes),
    Renderer<ActivityMessageRendering> {

    private var rendering = ActivityMessageRendering()
    private val text = mutableStateOf(rendering.state.text)
    private val textDefaultColor = context.getColor(R.color.default_color_on_background)
    private val textColor = mutableStateOf(Color(textDefaultColor))

    init {
        val composeView = ComposeView(context)
            .apply {
                id = R.id.zuia_activity_message_compose_view
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                isFocusable = true
                setContent {
                    ActivityMessage(
                        text = text.value,
                        textColor = textColor.value
                    )
                }
            }
        addView(composeView)

        // The identity update pushes the initial default state into the Compose states.
        render { it }
    }

    override fun render(renderingUpdate: (ActivityMessageRendering) -> ActivityMessageRendering) {
        // The update function receives the current rendering, so successive calls build on one
        // another.
        rendering = renderingUpdate(rendering)

        text.value = rendering.state.text
        // A color of zero falls back to the default on-background color, so the default state
        // shows text in that color.
        textColor.value = Color(rendering.state.textColor.takeIf { it != 0 } ?: textDefaultColor)
    }
}
