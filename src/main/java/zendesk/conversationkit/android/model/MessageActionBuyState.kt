package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName, values are serialized by constant name, so renaming changes the wire format.
 */
@Serializable
/**
 * Defines the state of a purchase.
 */
enum class MessageActionBuyState {
    /**
     * The purchase has been offered but not completed.
     */
    OFFERED,

    /**
     * The purchase has been completed.
     */
    PAID,
}
