/*
 * Two server kinds, AGENT and BOT, kept internal to this module.
 */
package zendesk.conversationkit.android.internal.extension

internal enum class ServerType {
    AGENT,
    BOT
}
