package zendesk.conversationkit.android

import kotlin.jvm.functions.Function1 as ComposeFunction

/**
 * Delegate to provide updated authentication parameters when the previous ones have expired.
 *
 * When invalidation of the user's credential is detected at the SDK, [onInvalidAuth] will be called
 * with the failure cause and a function to update the authentication parameters.
 */
interface AuthenticationDelegate {
    /**
     * This method is called when the SDK detects invalid user credential.
     */
    fun onInvalidAuth(error: Throwable, updateToken: ComposeFunction<String, Unit>)
}
