/*
 * Helpers that read the status and title columns of a DownloadManager row. They split titles
 * shaped name_messageId_conversationId.ext into their parts.
 */
@file:JvmName("AttachmentDownloadResultMapperKt")

package zendesk.conversationkit.android.internal.attachments

import android.app.DownloadManager.COLUMN_STATUS
import android.app.DownloadManager.COLUMN_TITLE
import android.database.Cursor

internal fun Cursor.getStatus(): Int = getInt(getColumnIndex(COLUMN_STATUS))

internal fun Cursor.getFilePath(): String = getString(getColumnIndex(COLUMN_TITLE))

// The file path has the form name_messageId_conversationId.ext
internal fun String.extractMessageIdFromFilePath(): String =
    substringBeforeLast("_").substringAfterLast("_")

internal fun String.extractConversationIdFromFilePath(): String =
    substringAfterLast("_").substringBeforeLast(".")

/**
 * Parts are cut from the right, so underscores in the name survive. For example,
 * "my_file_m1_c9.pdf" becomes "my_file" + ".pdf".
 */
internal fun String.retrieveFilename(): String =
    substringBeforeLast("_").substringBeforeLast("_") + "." + substringAfterLast(".")
