/*
 * Builds transcript filenames shaped as Message-history_<brandName>_<timestamp>.txt, with the
 * brand name inserted unchanged and the timestamp supplied by TranscriptTimestampFormatter.
 */
package zendesk.conversationkit.android.internal.transcripts

import java.util.Date

internal class TranscriptFilenameProvider(
    private val timeFormatter: TranscriptTimestampFormatter
) {

    fun createTranscriptFilename(timestamp: Date, brandName: String): String {
        val formattedTimestamp = timeFormatter.getFormattedTimestamp(timestamp)
        return "$FILE_PREFIX" +
            "_$brandName" +
            "_$formattedTimestamp." +
            FILE_EXTENSION
    }

    private companion object {
        const val FILE_EXTENSION = "txt"
        const val FILE_PREFIX = "Message-history"
    }
}
