package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GROUP is serialized as "sdkGroup", not its constant name; only the SerialName must match the
 * payload.
 */
@Serializable
/**
 * Type of the conversation.
 */
enum class ConversationType {
    /**
     * Personal conversation type.
     */
    @SerialName("personal")
    PERSONAL,

    /**
     * Group conversation type.
     */
    @SerialName("sdkGroup")
    GROUP,
}
