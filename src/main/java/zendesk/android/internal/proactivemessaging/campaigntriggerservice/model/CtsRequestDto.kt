/*
 * Maps a User to a SuncoAppUserDto, copying only its given name, surname and email.
 */
package zendesk.android.internal.proactivemessaging.campaigntriggerservice.model

import zendesk.conversationkit.android.model.User

internal fun User.toSuncoAppUserDto() = SuncoAppUserDto(
    givenName = this.givenName,
    surname = this.surname,
    email = this.email
)
