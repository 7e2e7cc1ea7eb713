/*
 * Holds the banner text and packed ARGB text color.
 */
package zendesk.ui.android.conversations.informationbanner

import androidx.annotation.ColorInt

data class InformationBannerState(
    val text: String = "",
    @get:ColorInt internal val textColor: Int = 0x00000000
)
