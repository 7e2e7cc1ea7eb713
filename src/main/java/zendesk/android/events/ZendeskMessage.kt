package zendesk.android.events

/**
 * Data class that represents a message.
 *
 * @property id The id of the message.
 * @property role The role of the message's sender.
 * @property timestamp The Unix timestamp when the message was created.
 */
public data class ZendeskMessage(
    val id: String,
    val role: ZendeskRole,
    val timestamp: Long
)
