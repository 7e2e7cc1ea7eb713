/*
 * Injection component in AnalyticsKitScope that exposes the AnalyticsKit; its Factory builds the
 * component from an Android context, analytics settings and the coroutine scope to use.
 */
package zendesk.analyticskit.android.internal.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import zendesk.analyticskit.android.AnalyticsKit
import zendesk.analyticskit.android.model.AnalyticsSettings

@AnalyticsKitScope
internal interface AnalyticsKitComponent {
    fun analyticsKit(): AnalyticsKit

    interface Factory {
        fun create(
            context: Context,
            analyticsSettings: AnalyticsSettings,
            coroutineScope: CoroutineScope,
        ): AnalyticsKitComponent
    }
}
