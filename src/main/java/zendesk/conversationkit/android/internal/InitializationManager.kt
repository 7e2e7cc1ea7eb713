/*
 * Stores the integration id on startup. If the app storage holds a persisted user, it rebuilds
 * that user's access level in the store and announces the user with a PersistedUserReceived event.
 */
package zendesk.conversationkit.android.internal

import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.conversationkit.android.internal.app.AppStorage
import zendesk.conversationkit.android.model.User

internal class InitializationManager(
    private val conversationKitStore: ConversationKitStore,
    private val eventDispatcher: ConversationKitEventDispatcher,
    private val accessLevelBuilder: AccessLevelBuilder,
    private val appStorage: AppStorage,
    private val conversationKitStorage: ConversationKitStorage
) {

    suspend fun initialize(integrationId: String) {
        // The id is saved first, even when no persisted user exists.
        conversationKitStorage.setIntegrationId(integrationId)
        appStorage.getUser()?.let { user ->
            val access = accessLevelBuilder.buildUserAccess(user)
            // The access level is changed before the event goes out, in that order.
            conversationKitStore.changeAccessLevel(access)
            eventDispatcher.dispatchEvents(
                listOf(
                    ConversationKitEvent.PersistedUserReceived(user)
                )
            )
        }
    }
}
