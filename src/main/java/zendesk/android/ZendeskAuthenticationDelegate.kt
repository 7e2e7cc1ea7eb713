/*
 * Callback interface that receives an authentication error plus a function for passing back a new
 * token string.
 */
package zendesk.android

import kotlin.jvm.functions.Function1 as ComposeFunction

public interface ZendeskAuthenticationDelegate {
    public fun onInvalidAuth(error: Throwable, updateToken: ComposeFunction<String, Unit>)
}
