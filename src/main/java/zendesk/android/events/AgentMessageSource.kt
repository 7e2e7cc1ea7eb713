/*
 * Enum of the two origins an agent message can be tagged with.
 */
package zendesk.android.events

public enum class AgentMessageSource {
    AGENT_WORKSPACE,
    AGENT_COPILOT,
}
