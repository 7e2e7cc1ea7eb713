/*
 * Wraps an InformationBannerState. InformationBannerView.render replaces whole renderings.
 */
package zendesk.ui.android.conversations.informationbanner

class InformationBannerRendering(
    val state: InformationBannerState = InformationBannerState()
)
