/*
 * Sends a user's message in a conversation. It first stores the message as pending and announces
 * the updated conversation, may push conversation metadata on a separate coroutine, then sends the
 * message under auth-error handling and dispatches message and conversation updates. Blank
 * content, a missing conversation and a duplicate message are only logged and end as Effect.None.
 * Any other exception dispatches SendMessageFailed along with the persisted message and
 * conversation, and returns a failure result. Cancellation exceptions are rethrown on both the
 * background and the main path.
 */
package zendesk.conversationkit.android.internal.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.internal.Action
import zendesk.conversationkit.android.internal.ConversationKitEventDispatcher
import zendesk.conversationkit.android.internal.Effect
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException
import zendesk.conversationkit.android.internal.exception.MessageContentIsBlankException
import zendesk.conversationkit.android.internal.metadata.MetadataManager
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.UserActionProcessorRepository
import zendesk.conversationkit.android.model.Message
import zendesk.logger.Logger

/**
 * The injected coroutineScope hosts the metadata update, so execute never waits for it and its
 * failures never reach execute's catch blocks.
 */
internal class SendMessageUseCase(
    internal val userActionProcessorRepository: UserActionProcessorRepository,
    private val metadataManager: MetadataManager,
    private val eventDispatcher: ConversationKitEventDispatcher,
    private val authenticationErrorHandler: AuthenticationErrorHandler,
    private val coroutineScope: CoroutineScope
) : ConversationKitUseCase<Action.SendMessage, Effect> {

    @Throws(
        ConversationNotFoundException::class,
        MessageAlreadyInConversationException::class,
        MessageContentIsBlankException::class
    )
    private suspend fun createPendingMessage(
        conversationId: String,
        message: Message
    ): Message {
        // The pending message is written before the conversation is reloaded, so a missing
        // conversation throws after the message was already handed to the repository.
        return userActionProcessorRepository.createPendingMessage(conversationId, message)
            .also {
                // Reloading the persisted conversation lets listeners see the new pending message
                // in it.
                userActionProcessorRepository.getPersistedConversation(conversationId)?.let {
                    eventDispatcher.dispatchEvent(ConversationKitEvent.ConversationUpdated(it))
                } ?: throw ConversationNotFoundException()
            }
    }

    @Throws(ConversationNotFoundException::class)
    private suspend fun processUpdateConversationMetadata(
        conversationId: String
    ) {
        // The lambda throws ConversationNotFoundException itself, so callers get that type rather
        // than the IllegalStateException checkNotNull would raise.
        val conversation = checkNotNull(
            userActionProcessorRepository.getPersistedConversation(
                conversationId
            )
        ) { throw ConversationNotFoundException() }
        if (metadataManager.shouldUpdateMetadata(conversation.metadata)) {
            // Launched without being joined, so the send below starts without waiting for the
            // metadata push.
            coroutineScope.launch {
                try {
                    authenticationErrorHandler.executeWithAuthErrorHandling {
                        userActionProcessorRepository.updateConversationMetadata(
                            conversationId = conversationId,
                            updatedMetadata = conversation.metadata
                        )
                        Effect.None
                    }
                } catch (exception: Exception) {
                    // Rethrowing cancellation lets cancelling the scope stop the coroutine,
                    // instead of having it logged as a metadata failure.
                    if (exception is CancellationException) throw exception
                    Logger.e(LOG_TAG, "Failed updating Conversation with id = $conversationId", exception)
                }
            }
        }
    }

    override suspend fun execute(action: Action.SendMessage): Effect {
        try {
            // Sending below uses this returned pending message, not action.message, so creation
            // must succeed first.
            val message = createPendingMessage(
                action.conversationId,
                action.message
            )

            // Pushes the conversation metadata in the background when the metadata manager asks for it.
            processUpdateConversationMetadata(action.conversationId)

            // The block's Effect is returned directly, so a successful send always ends here with
            // a Success wrapping the repository's sent message.
            return authenticationErrorHandler.executeWithAuthErrorHandling {
                val sentMessage = userActionProcessorRepository.sendMessage(message, action.conversationId)

                // If the conversation is gone after a successful send,
                // ConversationNotFoundException is thrown and, if it reaches the catch below, only
                // logged.
                userActionProcessorRepository.getPersistedConversation(action.conversationId)?.let {
                    eventDispatcher.dispatchEvent(
                        ConversationKitEvent.MessageUpdated(sentMessage, action.conversationId)
                    )
                    eventDispatcher.dispatchEvent(
                        ConversationKitEvent.ConversationUpdated(it)
                    )
                } ?: throw ConversationNotFoundException()

                Effect.MigrationEffect(
                    ConversationKitResult.Success(sentMessage)
                )
            }
        } catch (exception: MessageContentIsBlankException) {
            // These three logged-only cases fall through to Effect.None with no event dispatched.
            Logger.e(LOG_TAG, "Message content is blank.", exception)
        } catch (exception: ConversationNotFoundException) {
            Logger.e(LOG_TAG, "Unable to find conversation.", exception)
        } catch (exception: MessageAlreadyInConversationException) {
            Logger.e(LOG_TAG, "Message already in conversation.", exception)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Logger.e(LOG_TAG, "Failed to send message.", exception)

            // Failed sends report whatever state was persisted. The message is looked up by the
            // action message's id, and no MessageUpdated is sent when it is absent.
            val persistedConversation = userActionProcessorRepository.getPersistedConversation(action.conversationId)
            val persistedMessage = persistedConversation
                ?.messages?.firstOrNull { it.id == action.message.id }

            // Listeners get the failure first, then the message state, then the conversation
            // state.
            eventDispatcher.dispatchEvent(ConversationKitEvent.SendMessageFailed(exception))

            if (persistedMessage != null) {
                eventDispatcher.dispatchEvent(
                    ConversationKitEvent.MessageUpdated(persistedMessage, action.conversationId)
                )
            }

            if (persistedConversation != null) {
                eventDispatcher.dispatchEvent(
                    ConversationKitEvent.ConversationUpdated(persistedConversation)
                )
            }

            return Effect.MigrationEffect(
                ConversationKitResult.Failure(
                    exception
                )
            )
        }
        // Reached only after one of the three specific exceptions above was logged.
        return Effect.None
    }

    private companion object {
        private const val LOG_TAG = "SendMessageUseCase"
    }
}
