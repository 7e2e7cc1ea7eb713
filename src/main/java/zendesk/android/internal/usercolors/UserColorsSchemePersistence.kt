/*
 * Pairs optional light and dark user color sets into one serializable scheme.
 */
package zendesk.android.internal.usercolors

import kotlinx.serialization.Serializable

/**
 * Either theme may be null when that variant is absent.
 */
@Serializable
internal data class UserColorsSchemePersistence(
    val light: UserColorsPersistence?,
    val dark: UserColorsPersistence?,
)
