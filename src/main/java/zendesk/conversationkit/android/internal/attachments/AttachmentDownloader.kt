/*
 * Handles an attachment request. It builds a title that encodes the message and conversation ids,
 * returns the stored file if one already exists in external Documents storage, and otherwise
 * starts a download and reports it as pending. Download outcomes arrive later on
 * attachmentChannel. That flow merges failures sent when enqueueing fails with completions coming
 * from the downloads receiver.
 */
package zendesk.conversationkit.android.internal.attachments

import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import zendesk.conversationkit.android.internal.Action.UpdateDownloadStatusAction
import zendesk.conversationkit.android.internal.downloads.Destination
import zendesk.conversationkit.android.internal.downloads.DownloadsReceiver
import zendesk.conversationkit.android.internal.downloads.FileDownloader
import zendesk.conversationkit.android.model.attachments.DownloadAttachmentStatus.DownloadAttachmentFailed
import zendesk.conversationkit.android.model.attachments.ProcessAttachmentStatus
import zendesk.conversationkit.android.model.attachments.ProcessAttachmentStatus.AttachmentAvailableInStorage
import zendesk.conversationkit.android.model.attachments.ProcessAttachmentStatus.AttachmentToBeDownloaded
import zendesk.core.android.internal.getMimeType

/**
 * A class handling Attachment download requests based on the external storage availability.
 *
 */
@Suppress("LongParameterList", "Detekt:ReturnCount")
internal class AttachmentDownloader(
    downloadsReceiver: DownloadsReceiver,
    private val fileDownloader: FileDownloader
) {
    /**
     * With a rendezvous channel, send suspends until a collector takes the value, so enqueue
     * failures are delivered only while attachmentChannel is being collected.
     */
    private val _attachmentChannel = Channel<UpdateDownloadStatusAction>(Channel.RENDEZVOUS)

    /**
     * receiveAsFlow hands each sent failure to just one collector, even when several collect at
     * once.
     */
    val attachmentChannel: Flow<UpdateDownloadStatusAction> =
        merge(
            _attachmentChannel.receiveAsFlow(),
            downloadsReceiver.getDownloadsCompletions()
        )

    /**
     *
     * Given a mediaUrl, check if the file exists in external storage,
     * if it does, returns a [ProcessAttachmentStatus] with the File path to be opened,
     * otherwise it starts the download through [FileDownloader] and returns
     * ProcessAttachmentStatus.AttachmentToBeDownloaded.
     *
     */
    @Suppress("Detekt:LongParameterList")
    internal fun processAttachment(
        mediaUrl: String,
        fileName: String,
        authorizationHeader: String?,
        messageId: String,
        conversationId: String
    ): ProcessAttachmentStatus {
        // The title must keep the name_messageId_conversationId.ext form, because
        // AttachmentDownloadResultMapper parses the ids back out of it when the download
        // completes.
        val attachmentTitle = constructFilename(fileName, mediaUrl, messageId, conversationId)

        val externalDocumentsStorage =
            fileDownloader.findExistingFileInExternalStorage(attachmentTitle, Environment.DIRECTORY_DOCUMENTS)

        // A file already on disk is returned right away, and no download is started.
        if (externalDocumentsStorage != null) return AttachmentAvailableInStorage(
            externalDocumentsStorage
        )

        val mimeType = getMimeType(Uri.parse(mediaUrl))

        // The Authorization header is sent only when a value is supplied; a null value means no
        // headers at all.
        val headers = authorizationHeader?.let {
            mapOf(AUTHORIZATION_HEADER to it)
        } ?: emptyMap()
        val downloadId = fileDownloader.downloadFile(
            url = mediaUrl,
            newVisibleFilename = attachmentTitle,
            2,
            destination = Destination.APPLICATION_EXTERNAL_STORAGE,
            externalStorageDir = Environment.DIRECTORY_DOCUMENTS,
            mimeType = mimeType,
            headers = headers,
        )

        // If enqueueing fails, a failed status is pushed with the title the downloader passes
        // back, along with this request's message and conversation ids.
        fileDownloader.enqueueFileDownload(downloadId, fileName) { title ->
            _attachmentChannel.send(
                UpdateDownloadStatusAction(
                    DownloadAttachmentFailed(
                        title,
                        messageId,
                        conversationId
                    )
                )
            )
        }
        // Pending means the final result arrives through attachmentChannel, not through this
        // return value.
        return AttachmentToBeDownloaded
    }

    private fun constructFilename(
        fileName: String,
        mediaUrl: String,
        messageId: String?,
        conversationId: String?
    ): String {
        val fileExt = ".${fileName.substringAfterLast(".")}"
        val urlExt = ".${mediaUrl.substringAfterLast(".")}"

        // When the extensions differ, the one from the URL wins. For example, fileName
        // "photo.jpeg" with a URL ending in ".jpg" yields ".jpg".
        val extension = if (fileExt != urlExt) {
            urlExt
        } else {
            fileExt
        }

        val messageIdAndConversationId = "_${messageId}_$conversationId"
        // For example, "photo.jpeg" with messageId "m1" and conversationId "c9" becomes
        // "photo_m1_c9.jpg".
        return "${fileName.substringBeforeLast(".")}$messageIdAndConversationId$extension"
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
