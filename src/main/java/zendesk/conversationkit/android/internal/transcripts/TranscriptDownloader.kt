/*
 * Builds a transcript download for one conversation and hands it to the file downloader. The
 * filename comes from the current time and the brand name, and the URL points at the
 * conversation's transcript endpoint. The token travels in an Authorization header. The download
 * is first registered for public external storage in the Downloads directory, then enqueued, and
 * failures are only logged.
 */
package zendesk.conversationkit.android.internal.transcripts

import android.os.Environment
import java.util.Collections
import java.util.Date
import zendesk.conversationkit.android.internal.downloads.Destination
import zendesk.conversationkit.android.internal.downloads.FileDownloader
import zendesk.logger.Logger

internal class TranscriptDownloader(
    private val fileDownloader: FileDownloader,
    private val baseUrl: String,
    private val filenameProvider: TranscriptFilenameProvider
) {

    @Suppress("LongParameterList")
    fun processDownloadTranscript(conversationId: String, authToken: String, brandName: String) {
        val transcriptFilename = filenameProvider.createTranscriptFilename(
            timestamp = Date(System.currentTimeMillis()),
            brandName = brandName,
        )
        val url = createTranscriptDownloadUrl(baseUrl, conversationId)
        // The one-entry header map carries the token exactly as passed, with no scheme prefix
        // added here.
        val headers = Collections.singletonMap(AUTHORIZATION_HEADER, authToken)

        val downloadId = fileDownloader.downloadFile(
            url = url,
            newVisibleFilename = transcriptFilename,
            1,
            destination = Destination.PUBLIC_EXTERNAL_STORAGE,
            externalStorageDir = Environment.DIRECTORY_DOWNLOADS,
            headers = headers
        )

        // Enqueueing needs the id returned by downloadFile, so registration must come first. The
        // failure callback only logs, so the caller is never told that a download failed.
        fileDownloader.enqueueFileDownload(downloadId, transcriptFilename) {
            Logger.e(LOG_TAG, "Failed to download transcript for file: $it")
        }
    }

    private fun createTranscriptDownloadUrl(
        baseUrl: String,
        conversationId: String,
        messageCount: Int = DEFAULT_MESSAGE_COUNT
    ): String {
        // Example: baseUrl "B" and id "c1" give
        // "B/api/services/end_user_connector/conversations/c1/transcript/download?message_count=500".
        return "$baseUrl/api/services/end_user_connector/conversations/$conversationId/" +
            "transcript/download?message_count=$messageCount"
    }

    private companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val LOG_TAG = "TranscriptDownloader"
        private const val DEFAULT_MESSAGE_COUNT = 500
    }
}
