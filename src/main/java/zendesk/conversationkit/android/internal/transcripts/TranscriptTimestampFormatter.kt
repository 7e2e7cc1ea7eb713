/*
 * Passes the pattern yyyyMMdd-HHmm and the US locale to formatTimestamp, so filename timestamps
 * are digit groups for date and 24-hour time joined by one hyphen.
 */
package zendesk.conversationkit.android.internal.transcripts

import java.util.Date
import java.util.Locale
import zendesk.core.android.internal.formatTimestamp

internal class TranscriptTimestampFormatter {

    fun getFormattedTimestamp(timestamp: Date): String {
        return formatTimestamp(timestamp, TWENTY_FOUR_HOUR_FORMAT, Locale.US)
    }

    private companion object {
        private const val TWENTY_FOUR_HOUR_FORMAT = "yyyyMMdd-HHmm"
    }
}
