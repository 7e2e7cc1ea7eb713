package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values are serialized by their lowercase SerialName, so renaming a constant keeps the wire
 * format.
 */
@Serializable
/**
 * Status of the conversation.
 */
enum class ConversationStatus {
    /**
     * Status of the conversation is active.
     */
    @SerialName("active")
    ACTIVE,

    /**
     * Status of the conversation is idle.
     */
    @SerialName("idle")
    IDLE,
}
