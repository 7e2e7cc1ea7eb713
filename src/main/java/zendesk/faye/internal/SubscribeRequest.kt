/*
 * Models a Bayeux subscribe message for kotlinx.serialization; unlike a publish, clientId and
 * subscription must always be given.
 */
package zendesk.faye.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Only ext and id default to null; channel, ext and id fulfil the BayeuxRequest contract.
 */
@Serializable
internal data class SubscribeRequest(
        @SerialName("channel") override val channel: String,
        @SerialName("clientId") val clientId: String,
        @SerialName("subscription") val subscription: String,
        @SerialName("ext") override val ext: JsonElement? = null,
        @SerialName("id") override val id: String? = null
) : BayeuxRequest
