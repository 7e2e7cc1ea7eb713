/*
 * Decides which conversation the messaging screen opens by fetching, creating or referring one
 * through ConversationKit. resolveConversation first looks up the most recently updated IDLE
 * conversation and then chooses between a given id, a fresh conversation, the user's default one,
 * or that idle one. Most ConversationKit failures are rethrown as their cause, but a failed idle
 * lookup becomes null. A successful creation or referral sends UpdateProactiveReferralData through
 * eventsChannel.
 */
package zendesk.messaging.android.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import zendesk.android.messaging.MessagingScreen
import zendesk.android.messaging.model.MessagingSettings
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationStatus
import zendesk.logger.Logger
import zendesk.messaging.android.internal.conversationscreen.ConversationResolver
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRepositoryEvent
import zendesk.messaging.android.internal.conversationscreen.ProactiveParams
import zendesk.messaging.android.internal.events.MessagingEventDispatcher

internal class DefaultConversationResolver(
    private val messagingSettings: MessagingSettings,
    private val conversationKit: ConversationKit,
    private val messagingEventDispatcher: MessagingEventDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : ConversationResolver {

    /**
     * Default Channel() is rendezvous, so each send suspends until a collector takes the event,
     * and receiveAsFlow hands each event to only one of several collectors.
     */
    private val _eventsChannel = Channel<ConversationScreenRepositoryEvent>()
    override val eventsChannel = _eventsChannel.receiveAsFlow()

    private suspend fun createConversation(proactiveParams: ProactiveParams): Conversation {
        when (val conversation = conversationKit.createConversation(proactiveParams.hasSendReferralInfo)) {
            is ConversationKitResult.Failure -> {
                throw conversation.cause
            }

            is ConversationKitResult.Success -> {
                // The referral update is sent before the started event, so the started event waits
                // until some collector receives the update.
                updateProactiveReferralLocalData()
                messagingEventDispatcher.handleConversationStartedEvent(conversationId = conversation.value.id)
                return conversation.value
            }
        }
    }

    private suspend fun getProactiveMessageReferral(
        conversationId: String,
        proactiveParams: ProactiveParams
    ): Conversation {
        // The result carries the conversation the referral applied to, and it is returned in place
        // of a separately fetched one.
        return when (val result = conversationKit.proactiveMessageReferral(
            proactiveNotificationId = proactiveParams.proactiveNotificationId,
            conversationId = conversationId
        )) {
            is ConversationKitResult.Failure -> {
                throw result.cause
            }

            is ConversationKitResult.Success -> {
                updateProactiveReferralLocalData()
                result.value
            }
        }
    }

    private suspend fun getRemoteConversation(conversationId: String): Conversation {
        return when (val result = conversationKit.getConversation(conversationId)) {
            is ConversationKitResult.Failure -> {
                throw result.cause
            }

            is ConversationKitResult.Success -> result.value
        }
    }

    private suspend fun getUserDefaultConversation(
        defaultConversationId: String?,
        proactiveParams: ProactiveParams
    ): Conversation {
        // A null default id always leads to a new conversation, whether or not proactive
        // parameters are present.
        return if (defaultConversationId != null) {
            resolveProactiveConversation(defaultConversationId, proactiveParams)
        } else {
            Logger.i(
                LOG_TAG,
                "No default conversation found creating a new conversation with proactive ${proactiveParams.proactiveNotificationId != null}"
            )
            createConversation(proactiveParams)
        }
    }

    private suspend fun latestClosedConversationId(): String? {
        // A Failure returns null instead of throwing, so resolveConversation treats a failed
        // lookup like having no idle conversation.
        when (val result = conversationKit.getConversations(0, true)) {
            is ConversationKitResult.Failure -> {
                return null
            }

            is ConversationKitResult.Success -> {
                // Only IDLE conversations count. With IDLE conversations updated at 5 and 9, the
                // id of the one at 9 is returned. sortedByDescending is stable, so a tie keeps the
                // earlier one in list order.
                return result.value.conversations.filter { it.status == ConversationStatus.IDLE }
                    .sortedByDescending { it.lastUpdatedAt }
                    .firstOrNull()?.id
            }
        }
    }

    private suspend fun resolveProactiveConversation(
        conversationId: String,
        proactiveParams: ProactiveParams
    ): Conversation {
        // Only non-null is checked, so a hasSendReferralInfo of false still takes the referral
        // path.
        return if (proactiveParams.hasSendReferralInfo != null) {
            Logger.i(LOG_TAG, "Fetching proactive message referral conversation")
            getProactiveMessageReferral(conversationId, proactiveParams)
        } else {
            Logger.i(
                LOG_TAG,
                "No proactive conversation, fetching the remote conversation."
            )
            getRemoteConversation(conversationId)
        }
    }

    override suspend fun resolveConversation(
        conversationId: String?,
        defaultConversationId: String?,
        shouldStartDefaultConversation: Boolean,
        proactiveParams: ProactiveParams,
        messagingScreenNavigation: MessagingScreen
    ): Conversation {
        // The lookup runs on every call, even when an explicit conversationId makes its result
        // unused.
        val latestClosedConversationId = latestClosedConversationId()
        val enableMultiConversation =
            messagingSettings.isMultiConversationsEnabled && messagingSettings.canUserCreateMoreConversations
        // An explicit id wins over every other input. Example: id null,
        // shouldStartDefaultConversation true, multi-conversations off, and an idle conversation
        // "c1" exists, so the last branch resolves "c1".
        return if (conversationId != null) {
            getRemoteConversation(conversationId)
        } else if (!shouldStartDefaultConversation && messagingScreenNavigation is MessagingScreen.NewConversation) {
            createConversation(proactiveParams)
        } else if ((enableMultiConversation || latestClosedConversationId == null)) {
            // When the user may create more conversations and referral info is present, a new
            // conversation is created even if a default id exists.
            if (messagingSettings.canUserCreateMoreConversations && proactiveParams.hasSendReferralInfo != null) {
                createConversation(proactiveParams)
            } else {
                getUserDefaultConversation(defaultConversationId, proactiveParams)
            }
        } else {
            resolveProactiveConversation(latestClosedConversationId, proactiveParams)
        }
    }

    override suspend fun updateProactiveReferralLocalData() {
        // The send runs on defaultDispatcher, and the caller stays suspended until the event is
        // collected.
        withContext(defaultDispatcher) {
            _eventsChannel.send(ConversationScreenRepositoryEvent.UpdateProactiveReferralData)
        }
    }

    companion object {
        private const val LOG_TAG = "DefaultConversationResolver"
    }
}
