/*
 * Serializable user payload with three optional name and email fields, each defaulting to null so
 * decoding accepts a missing key.
 */
package zendesk.android.internal.proactivemessaging.campaigntriggerservice.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SuncoAppUserDto(
    @SerialName("givenName")
    val givenName: String? = null,
    @SerialName("surname")
    val surname: String? = null,
    @SerialName("email")
    val email: String? = null
)
