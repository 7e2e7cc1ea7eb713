/*
 * Enum of button origins, whose only value is the conversation list.
 */
package zendesk.android.events

public enum class NewConversationSource {
    CONVERSATION_LIST,
}
