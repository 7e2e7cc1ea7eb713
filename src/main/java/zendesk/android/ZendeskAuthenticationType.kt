/*
 * Enum of the three authentication modes: session token, JWT, or none.
 */
package zendesk.android

public enum class ZendeskAuthenticationType {
    SessionToken,

    Jwt,

    Unauthenticated
}
