/*
 * Models a Bayeux publish message for kotlinx.serialization; only channel is required, and the
 * other fields default to null.
 */
package zendesk.faye.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Channel, ext and id fulfil the BayeuxRequest contract, so this message can be handled alongside
 * other requests.
 */
@Serializable
internal data class PublishRequest(
    @SerialName("channel") override val channel: String,
    @SerialName("clientId") val clientId: String? = null,
    @SerialName("data") val data: JsonElement? = null,
    @SerialName("ext") override val ext: JsonElement? = null,
    @SerialName("id") override val id: String? = null
) : BayeuxRequest
