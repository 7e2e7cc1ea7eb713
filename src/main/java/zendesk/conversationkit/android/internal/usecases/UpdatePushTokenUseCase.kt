/*
 * Saves a new push token, announces it, then sends it on and reports the outcome. The token is
 * stored through the repository and a PushTokenPrepared event is dispatched before updatePushToken
 * runs inside the auth error handler. On success or failure, a PushTokenUpdateResult event
 * carrying the same token is dispatched, and the result is returned wrapped in an Effect.
 */
package zendesk.conversationkit.android.internal.usecases

import java.util.concurrent.CancellationException
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.internal.Action
import zendesk.conversationkit.android.internal.ConversationKitEventDispatcher
import zendesk.conversationkit.android.internal.Effect
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.UserActionProcessorRepository
import zendesk.logger.Logger

internal class UpdatePushTokenUseCase(
    private val userActionProcessorRepository: UserActionProcessorRepository,
    private val authenticationErrorHandler: AuthenticationErrorHandler,
    private val eventDispatcher: ConversationKitEventDispatcher
) : ConversationKitUseCase<Action.UpdatePushToken, Effect> {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(action: Action.UpdatePushToken): Effect {
        val pushToken = action.pushToken
        return try {
            // An exception from saving, dispatching or updating falls to the catch below. A failed
            // save therefore yields a Failure result without any PushTokenPrepared event.
            userActionProcessorRepository.setPushToken(pushToken)
            eventDispatcher.dispatchEvent(ConversationKitEvent.PushTokenPrepared(pushToken))
            // The success event is dispatched inside the block, only after updatePushToken returns
            // without throwing.
            authenticationErrorHandler.executeWithAuthErrorHandling {
                userActionProcessorRepository.updatePushToken(pushToken)
                val result = ConversationKitResult.Success(Unit)
                eventDispatcher.dispatchEvent(ConversationKitEvent.PushTokenUpdateResult(result, pushToken))
                Effect.MigrationEffect(result)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not turned into a Failure result and event.
            if (e is CancellationException) throw e
            Logger.e(LOG_TAG, "Failed to update push token.", e)
            val result = ConversationKitResult.Failure<Unit>(e)
            eventDispatcher.dispatchEvent(ConversationKitEvent.PushTokenUpdateResult(result, pushToken))
            Effect.MigrationEffect(result)
        }
    }

    private companion object Constants {
        private const val LOG_TAG = "UpdatePushTokenUseCase"
    }
}
