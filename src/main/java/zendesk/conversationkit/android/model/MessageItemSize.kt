package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName, values are serialized by constant name, so renaming changes the wire format.
 */
@Serializable
/**
 * Defines the size of a [MessageItem].
 **/
enum class MessageItemSize {

    /**
     * The message item is rendered in a compact size.
     */
    COMPACT,

    /**
     * The message item is rendered in a large size.
     */
    LARGE,
}
