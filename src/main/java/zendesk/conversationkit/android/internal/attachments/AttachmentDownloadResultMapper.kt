/*
 * Turns a DownloadManager query cursor into an UpdateDownloadStatusAction for one attachment. It
 * reads status and title from the first row and splits the title into message id, conversation id
 * and display filename. It reports success only when the download succeeded and the file is found
 * in the SDK's external Documents storage. Every other case is reported as a failure.
 */
package zendesk.conversationkit.android.internal.attachments

import android.app.DownloadManager.STATUS_SUCCESSFUL
import android.content.Context
import android.database.Cursor
import android.os.Environment
import zendesk.conversationkit.android.internal.Action.UpdateDownloadStatusAction
import zendesk.conversationkit.android.internal.downloads.DownloadResultMapper
import zendesk.conversationkit.android.model.attachments.DownloadAttachmentStatus.DownloadAttachmentFailed
import zendesk.conversationkit.android.model.attachments.DownloadAttachmentStatus.DownloadAttachmentSuccess
import zendesk.core.android.internal.findInSDKExternalStorage

internal class AttachmentDownloadResultMapper(
    private val context: Context
) : DownloadResultMapper<UpdateDownloadStatusAction> {

    override suspend fun createResult(cursor: Cursor): UpdateDownloadStatusAction? {
        // An empty cursor yields null, so no status action is emitted.
        if (!cursor.moveToFirst()) return null

        val status = cursor.getStatus()
        val title = cursor.getFilePath()
        // For the title "report_m1_c9.pdf", this gives messageId "m1", conversationId "c9" and
        // filename "report.pdf".
        val messageId = title.extractMessageIdFromFilePath()
        val conversationId = title.extractConversationIdFromFilePath()
        val externalDocumentsStorage =
            findInSDKExternalStorage(title, context, Environment.DIRECTORY_DOCUMENTS)
        val filename = title.retrieveFilename()
        val attachmentStatus = when (status) {
            STATUS_SUCCESSFUL -> {
                // A successful status whose file cannot be located is still reported as a failure.
                if (externalDocumentsStorage != null) {
                    DownloadAttachmentSuccess(
                        externalDocumentsStorage,
                        filename,
                        messageId,
                        conversationId
                    )
                } else {
                    DownloadAttachmentFailed(filename, messageId, conversationId)
                }
            }
            else -> {
                DownloadAttachmentFailed(filename, messageId, conversationId)
            }
        }

        return UpdateDownloadStatusAction(attachmentStatus)
    }
}
