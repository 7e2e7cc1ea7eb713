package zendesk.android

import unnamed.ComposeFunction

/**
 * Implementations receive the auth error together with updateToken; both are non-null.
 */
public interface ZendeskAuthenticationDelegate {
    public fun onInvalidAuth(error: Throwable, updateToken: ComposeFunction)
}
