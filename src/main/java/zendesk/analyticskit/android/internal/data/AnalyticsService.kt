/*
 * Retrofit declaration of one suspend POST that uploads a batch of analytics events, with the
 * client id as a query parameter.
 */
package zendesk.analyticskit.android.internal.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import zendesk.analyticskit.android.internal.model.AnalyticsEventsDto

internal interface AnalyticsService {
    @POST("/frontendevents/dl")
    suspend fun sendAnalyticsEvents(
        @Query("client") clientId: String,
        @Body events: AnalyticsEventsDto,
    )
}
