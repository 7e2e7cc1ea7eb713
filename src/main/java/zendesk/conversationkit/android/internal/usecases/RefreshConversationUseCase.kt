/*
 * Refreshes one conversation and reports the outcome as a migration effect. It reads the persisted
 * copy, fetches the refreshed one and compares their server types to detect a handover from bot to
 * agent. It then dispatches events before returning Success. Any non-cancellation exception that
 * escapes the auth error handler is logged and becomes a Failure.
 */
package zendesk.conversationkit.android.internal.usecases

import java.util.concurrent.CancellationException
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.internal.Action
import zendesk.conversationkit.android.internal.ConversationKitEventDispatcher
import zendesk.conversationkit.android.internal.Effect
import zendesk.conversationkit.android.internal.extension.ServerType
import zendesk.conversationkit.android.internal.extension.serverType
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.UserActionProcessorRepository
import zendesk.logger.Logger

internal class RefreshConversationUseCase(
    private val userActionProcessorRepository: UserActionProcessorRepository,
    private val authenticationErrorHandler: AuthenticationErrorHandler,
    private val eventDispatcher: ConversationKitEventDispatcher
) : ConversationKitUseCase<Action.RefreshConversation, Effect> {

    override suspend fun execute(action: Action.RefreshConversation): Effect {
        return try {
            authenticationErrorHandler.executeWithAuthErrorHandling {

                // This read must happen before the refresh, because the handover check needs the
                // server type from before the update.
                val previousConversation = userActionProcessorRepository
                    .getPersistedConversation(action.conversationId)

                val previousServerType = previousConversation.serverType()

                val updatedConversation = userActionProcessorRepository
                    .refreshConversation(action.conversationId)

                val newServerType = updatedConversation.serverType()

                // Check if a user was served by an agent
                val wasServedByAgent = wasServedByAgent(previousServerType, newServerType)

                // This picks the last message not authored by myself, that is, from the other
                // party. It is null when there is no such message.
                val lastUserMessage = updatedConversation
                    .messages
                    .lastOrNull { !it.isAuthoredBy(updatedConversation.myself) }

                // When UserServedByAgent is added, it always precedes ConversationUpdated. A
                // handover with no qualifying message emits only the update.
                mutableListOf<ConversationKitEvent>().apply {
                    if (wasServedByAgent && lastUserMessage != null) {
                        add(
                            ConversationKitEvent.UserServedByAgent(
                                message = lastUserMessage,
                                conversationId = updatedConversation.id
                            )
                        )
                    }
                    add(ConversationKitEvent.ConversationUpdated(updatedConversation))
                }.also { addedEvents -> eventDispatcher.dispatchEvents(addedEvents) }

                Effect.MigrationEffect(ConversationKitResult.Success(updatedConversation))
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // Failure effect.
            if (e is CancellationException) throw e
            Logger.e(LOG_TAG, "Failed to refresh conversation.", e)

            Effect.MigrationEffect(ConversationKitResult.Failure(e))
        }
    }

    private fun wasServedByAgent(currentServer: ServerType, newServer: ServerType): Boolean {
        // Only a change from BOT to AGENT counts. AGENT to AGENT gives false, so later refreshes
        // emit no repeated UserServedByAgent event.
        return currentServer == ServerType.BOT && newServer == ServerType.AGENT
    }

    private companion object {
        private const val LOG_TAG = "RefreshConversationUseCase"
    }
}
