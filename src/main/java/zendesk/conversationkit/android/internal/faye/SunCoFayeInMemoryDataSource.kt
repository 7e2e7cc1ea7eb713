/*
 * Gives Faye code the current user by handing the call to the user action processor's in-memory
 * data source. It keeps no state of its own.
 */
package zendesk.conversationkit.android.internal.faye

import zendesk.conversationkit.android.internal.user.data.UserActionProcessorInMemoryDataSource
import zendesk.conversationkit.android.model.User

internal class SunCoFayeInMemoryDataSource(
    private val userActionProcessorInMemoryDataSource: UserActionProcessorInMemoryDataSource
) {
    /**
     * This is suspend because the delegate's getUser suspends.
     */
    suspend fun getUser(): User = userActionProcessorInMemoryDataSource.getUser()
}
