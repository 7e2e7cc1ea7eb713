/*
 * Holds a Bayeux unsubscribe message that kotlinx.serialization encodes with the given JSON keys.
 */
package zendesk.faye.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * ext and id default to null, so callers may leave them out.
 */
@Serializable
internal data class UnsubscribeRequest(
	@SerialName("channel")
	override val channel: String,
	@SerialName("clientId")
	val clientId: String,
	@SerialName("subscription")
	val subscription: String,
	@SerialName("ext")
	override val ext: JsonObject? = null,
	@SerialName("id")
	override val id: String? = null
) : BayeuxRequest
