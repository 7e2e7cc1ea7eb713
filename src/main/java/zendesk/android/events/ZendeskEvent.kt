/*
 * Defines a closed family of event values, each a nested data class extending ZendeskEvent, and
 * the private constructor allows no subclasses beyond those declared inside it. The first five
 * carry only a payload (a list of errors, an error, a connection status, a cause or a conversation
 * id). The rest add an id and a timestamp, and most also wrap a details object. Code handling a
 * ZendeskEvent can branch on its concrete type, and because the hierarchy is sealed, a Kotlin when
 * over it can be exhaustive without an else branch.
 */
package zendesk.android.events

import java.util.UUID
import zendesk.core.android.internal.InternalZendeskApi

/**
 * Because the class is sealed and its constructor private, adding a subclass here makes every
 * exhaustive when over ZendeskEvent stop compiling until it handles the new case.
 */
@Suppress("ArrayInDataClass", "LongParameterList")
public sealed class ZendeskEvent private constructor() {

    /**
     * Holds the failures as a list, so one event can report several rejected fields at once.
     */
    public data class FieldValidationFailed(
        public val errors: List<Throwable>
    ) : ZendeskEvent()

    public data class AuthenticationFailed(
        public val error: Throwable
    ) : ZendeskEvent()

    public data class ConnectionStatusChanged(
        public val connectionStatus: ConnectionStatus
    ) : ZendeskEvent()

    public data class SendMessageFailed(
        public val cause: Throwable
    ) : ZendeskEvent()

    public data class ConversationAdded(
        val conversationId: String
    ) : ZendeskEvent()

    /**
     * The id defaults to a fresh random UUID per instance, and data-class equality compares it
     * too, so two events with the same conversationId and timestamp are unequal unless the same id
     * is passed explicitly.
     */
    public data class ConversationStarted(
        val id: String = UUID.randomUUID().toString(),
        val conversationId: String,
        val timestamp: Long
    ) : ZendeskEvent()

    /**
     * conversationId is nullable here, unlike in ConversationStarted, so handlers must cope with
     * an opened event that names no conversation.
     */
    public data class ConversationOpened(
        val id: String = UUID.randomUUID().toString(),
        val conversationId: String?,
        val timestamp: Long
    ) : ZendeskEvent()

    /**
     * messages is compared element by element in equals and hashCode, so a long list makes those
     * calls proportionally costlier.
     */
    public data class MessagesShown(
        val id: String = UUID.randomUUID().toString(),
        val conversationId: String,
        val timestamp: Long,
        val messages: List<ZendeskMessage>
    ) : ZendeskEvent()

    /**
     * Carries the new total in currentUnreadCount beside the per-conversation change in data; they
     * are separate fields, and nothing here ties one to the other.
     */
    public data class UnreadMessageCountChanged @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ConversationUnreadCountChange,
        val currentUnreadCount: Int
    ) : ZendeskEvent()

    /**
     * Like the other events from here on, its constructor is annotated with InternalZendeskApi
     * while the class and its properties stay public.
     */
    public data class NotificationDisplayed @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: NotificationDisplayedDetails
    ) : ZendeskEvent()

    public data class NotificationOpened @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: NotificationOpenedDetails
    ) : ZendeskEvent()

    public data class PostbackButtonClicked @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: PostbackButtonClickedDetails
    ) : ZendeskEvent()

    public data class ConversationWithAgentRequested @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ConversationWithAgentRequestedDetails
    ) : ZendeskEvent()

    public data class ConversationAgentAssigned @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ConversationAgentAssignedDetails
    ) : ZendeskEvent()

    public data class ConversationServedByAgent @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ConversationServedByAgentDetails
    ) : ZendeskEvent()

    public data class ConversationExtensionDisplayed @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ConversationExtensionDisplayedDetails
        ) : ZendeskEvent()

    public data class ProactiveMessageDisplayed @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ProactiveMessageDisplayedDetails
    ) : ZendeskEvent()

    public data class ProactiveMessageClicked @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ProactiveMessageClickedDetails
    ) : ZendeskEvent()

    public data class NewConversationButtonClicked @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: NewConversationButtonClickedDetails
    ) : ZendeskEvent()

    public data class ArticleClicked @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ArticleClickedDetails
    ) : ZendeskEvent()

    public data class ArticleBrowserClicked @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ArticleBrowserClickedDetails
    ) : ZendeskEvent()

    /**
     * Has no data payload, and MessagingOpened below has the same shape, so handlers tell the two
     * apart only by type, and one closing from another only by id and timestamp.
     */
    public data class MessagingClosed @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long
    ) : ZendeskEvent()

    public data class MessagingOpened @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long
    ) : ZendeskEvent()

    /**
     * Shares its shape with ConversationExtensionDisplayed but wraps a different details type, so
     * the two stay distinct cases in a when.
     */
    public data class ConversationExtensionOpened @InternalZendeskApi constructor(
        val id: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val data: ConversationExtensionOpenedDetails
    ) : ZendeskEvent()
}
