/*
 * Supplies two Android Studio previews of WaitTimeBanner. The first stacks an Assigned banner and
 * three Queued variants in one column. The second shows the Cleared banner on its own. Every call
 * passes the same theme colors positionally, Color.Unspecified in the fourth slot, false and an
 * empty lambda, so the rendered banners differ only in the WaitTimeBannerType given first. Each
 * column sits inside a Material 3 Surface, so the banners draw on the theme's surface rather than
 * a bare background.
 */
package zendesk.ui.android.conversation.waittimebanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Only the preview tooling renders this, and private keeps it callable from this file alone.
 */
@Preview(showBackground = true)
@Composable
private fun WaitTimeBannerAllPreview() {
    Surface {
        // spacedBy(20.dp) leaves a fixed gap between the stacked banners so each variant can be
        // told apart.
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Assigned is passed without arguments, so this banner depends only on the shared
            // color, flag and lambda arguments.
            WaitTimeBanner(
                WaitTimeBannerType.Assigned,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                Color.Unspecified,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.surface,
                false,
                { }
            )
            // Queued with showPosition false; queuePosition and totalQueuedChats are omitted, so
            // they take whatever defaults Queued declares.
            WaitTimeBanner(
                WaitTimeBannerType.Queued(
                    currentlyQueued = true,
                    averageResponseTime = ResponseTime(1800000004532567453, 9000000674532536754),
                    showPosition = false
                ),
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                Color.Unspecified,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.surface,
                false,
                { }
            )
            // Same queued state and response time as above, but with showPosition true and
            // queuePosition equal to totalQueuedChats, both 50.
            WaitTimeBanner(
                WaitTimeBannerType.Queued(
                    currentlyQueued = true,
                    averageResponseTime = ResponseTime(1800000004532567453, 9000000674532536754),
                    showPosition = true,
                    queuePosition = 50,
                    totalQueuedChats = 50
                ),
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                Color.Unspecified,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.surface,
                false,
                { }
            )
            // currentlyQueued false with a default ResponseTime, so lower and upper are both 0,
            // while position and total are both 11.
            WaitTimeBanner(
                WaitTimeBannerType.Queued(
                    currentlyQueued = false,
                    averageResponseTime = ResponseTime(),
                    showPosition = true,
                    queuePosition = 11,
                    totalQueuedChats = 11
                ),
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                Color.Unspecified,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.surface,
                false,
                { }
            )
        }
    }
}

/**
 * Separate preview for Cleared, using the same Surface and Column layout as the combined one.
 */
@Preview(showBackground = true)
@Composable
private fun WaitTimeBannerClearedPreview() {
    Surface {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Cleared is passed without arguments, like Assigned, with the same shared arguments
            // as every other call.
            WaitTimeBanner(
                WaitTimeBannerType.Cleared,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                Color.Unspecified,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.onBackground,
                MaterialTheme.colorScheme.surface,
                false,
                { }
            )
        }
    }
}
