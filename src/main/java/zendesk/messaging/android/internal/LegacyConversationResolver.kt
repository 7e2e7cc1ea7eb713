/*
 * Decides which conversation the messaging screen opens: a requested id, a new conversation, the
 * user's default one, or the most recently updated idle one. resolveConversation reads the
 * multi-conversation settings and the latest idle id, then picks a helper that calls
 * ConversationKit and rethrows any Failure's cause to the caller. Creating a conversation or
 * fetching a proactive referral also posts UpdateProactiveReferralData on a channel exposed as
 * eventsChannel. A newly created conversation is also reported to the event dispatcher as started.
 */
package zendesk.messaging.android.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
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

internal class LegacyConversationResolver(
    private val messagingSettings: MessagingSettings,
    private val conversationKit: ConversationKit,
    private val messagingEventDispatcher: MessagingEventDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : ConversationResolver {

    /**
     * Unbuffered rendezvous channel: each send suspends until a collector takes the event, so a
     * resolve that creates a conversation or fetches a referral waits for eventsChannel to be
     * collected.
     */
    private val _eventsChannel = Channel<ConversationScreenRepositoryEvent>()
    /**
     * receiveAsFlow delivers each event to only one collector, even when several collect.
     */
    override val eventsChannel: Flow<ConversationScreenRepositoryEvent> =
        _eventsChannel.receiveAsFlow()

    /**
     * hasSendReferralInfo may be null here. On success the referral event is sent first, then the
     * started event with the new id, and only then is the conversation returned.
     */
    private suspend fun createConversation(proactiveParams: ProactiveParams): Conversation {
        return when (val result = conversationKit.createConversation(proactiveParams.hasSendReferralInfo)) {
            is ConversationKitResult.Failure -> throw result.cause
            is ConversationKitResult.Success -> {
                updateProactiveReferralLocalData()
                messagingEventDispatcher.handleConversationStartedEvent(result.value.id)
                result.value
            }
        }
    }

    private suspend fun getProactiveMessageReferral(
        conversationId: String,
        proactiveParams: ProactiveParams
    ): Conversation {
        // Needs both the proactive notification id and an existing conversation id. A failure is
        // rethrown, not mapped to null.
        return when (val result = conversationKit.proactiveMessageReferral(
            proactiveParams.proactiveNotificationId,
            conversationId
        )) {
            is ConversationKitResult.Failure -> throw result.cause
            is ConversationKitResult.Success -> {
                updateProactiveReferralLocalData()
                result.value
            }
        }
    }

    /**
     * Plain fetch by id with no proactive handling; a failure throws.
     */
    private suspend fun getRemoteConversation(conversationId: String): Conversation =
        when (val result = conversationKit.getConversation(conversationId)) {
            is ConversationKitResult.Failure -> throw result.cause
            is ConversationKitResult.Success -> result.value
        }

    private suspend fun getUserDefaultConversation(
        defaultConversationId: String?,
        proactiveParams: ProactiveParams
    ): Conversation? {
        // Both branches return a conversation or throw, so this never yields null despite its
        // return type. A missing default id leads to a new conversation.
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
        // Id of the most recently updated idle conversation, or null when none can be fetched.
        return when (val result = conversationKit.getConversations(0, true)) {
            is ConversationKitResult.Failure -> null

            is ConversationKitResult.Success ->
                result.value.conversations
                    .filter { it.status == ConversationStatus.IDLE }
                    .sortedByDescending { it.lastUpdatedAt }
                    .firstOrNull()
                    ?.id
        }
    }

    private suspend fun resolveProactiveConversation(
        conversationId: String,
        proactiveParams: ProactiveParams
    ): Conversation {
        // Any non-null value, true or false, marks a proactive launch; only null falls back to the
        // plain fetch.
        return if (proactiveParams.hasSendReferralInfo != null) {
            Logger.i(LOG_TAG, "Fetching proactive message referral conversation")
            getProactiveMessageReferral(conversationId, proactiveParams)
        } else {
            Logger.i(LOG_TAG, "No proactive conversation, fetching the remote conversation.")
            getRemoteConversation(conversationId)
        }
    }

    override suspend fun resolveConversation(
        conversationId: String?,
        defaultConversationId: String?,
        shouldStartDefaultConversation: Boolean,
        proactiveParams: ProactiveParams,
        messagingScreenNavigation: MessagingScreen
    ): Conversation? {

        // Fetched on every call, before any branch, so this request runs even when conversationId
        // is given and the result goes unused. Its failure becomes null.
        val latestClosedConversationId = latestClosedConversationId()
        val multiConversationsEnabled = messagingSettings.isMultiConversationsEnabled
        val canUserCreateMoreConversations = messagingSettings.canUserCreateMoreConversations

        // True only when multi-conversation is on and the user is at the limit. For example,
        // enabled=true and canCreate=false gives true.
        val doNotShowConversationList = multiConversationsEnabled && !canUserCreateMoreConversations

        // && binds tighter than ||, so the second branch runs when multi-conversation is on and
        // the user can create more, or when no idle conversation exists. For example, multi=false
        // with idle id "x" falls through to the last branch and reopens "x".
        return when {
            // Conversation ID specified.
            conversationId != null -> getRemoteConversation(conversationId)

            // Conversation list shown, or no closed conversation to reopen.
            multiConversationsEnabled && !doNotShowConversationList || latestClosedConversationId == null -> {

                // Example: canCreate=true and hasSendReferralInfo=false creates a new
                // conversation. With the user at the limit, creation needs a NewConversation
                // navigation and shouldStartDefaultConversation=false.
                val shouldCreateANewConversation =
                    (canUserCreateMoreConversations && proactiveParams.hasSendReferralInfo != null) ||
                            (
                                    !shouldStartDefaultConversation &&
                                            messagingScreenNavigation is MessagingScreen.NewConversation &&
                                            doNotShowConversationList
                                    )

                if (shouldCreateANewConversation) {
                    createConversation(proactiveParams)
                } else {
                    // Otherwise we fetch the default conversation Id configured
                    getUserDefaultConversation(defaultConversationId, proactiveParams)
                }
            }

            // Reopens the latest closed conversation.
            else -> resolveProactiveConversation(latestClosedConversationId, proactiveParams)
        }
    }

    /**
     * Sends on defaultDispatcher and suspends until a collector receives the event.
     */
    override suspend fun updateProactiveReferralLocalData() =
        withContext(defaultDispatcher) {
            _eventsChannel.send(ConversationScreenRepositoryEvent.UpdateProactiveReferralData)
        }

    companion object {
        /**
         * Tag passed to Logger.i.
         */
        private const val LOG_TAG = "LegacyConversationResolver"
    }
}
