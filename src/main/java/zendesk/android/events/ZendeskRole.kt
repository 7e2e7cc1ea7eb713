package zendesk.android.events

/**
 * Enumeration that represents a role for a message.
 */
public enum class ZendeskRole {
    /**
     * The message is from the user.
     */
    USER,

    /**
     * The message is from the business.
     */
    BUSINESS
}
