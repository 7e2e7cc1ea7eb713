/*
 * Checks whether a JWT's exp claim, which is in seconds, has passed a time given in milliseconds.
 */
package zendesk.conversationkit.android.internal.extension

import zendesk.conversationkit.android.internal.user.Jwt

internal const val MILLISECONDS_IN_SECOND = 1000L

/**
 * A missing exp counts as not expired. For example, exp 100 becomes 100000 ms, so a time of 100001
 * is expired.
 */
internal fun Jwt.isJwtExpired(currentTimeMillis: Long = System.currentTimeMillis()) =
    exp?.let { currentTimeMillis > (it * MILLISECONDS_IN_SECOND) } ?: false
