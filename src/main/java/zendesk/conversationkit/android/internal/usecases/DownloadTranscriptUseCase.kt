/*
 * Adapts a DownloadTranscriptAction to TranscriptDownloader by forwarding its conversation id,
 * token and brand name. It returns Effect.None as soon as the download is enqueued, so the effect
 * never reflects whether the download succeeded.
 */
package zendesk.conversationkit.android.internal.usecases

import zendesk.conversationkit.android.internal.Action
import zendesk.conversationkit.android.internal.Effect
import zendesk.conversationkit.android.internal.transcripts.TranscriptDownloader

internal class DownloadTranscriptUseCase(
    private val transcriptDownloader: TranscriptDownloader
) : ConversationKitUseCase<Action.DownloadTranscriptAction, Effect> {

    override suspend fun execute(action: Action.DownloadTranscriptAction): Effect {
        transcriptDownloader.processDownloadTranscript(
            conversationId = action.conversationId,
            authToken = action.authToken,
            brandName = action.brandName
        )
        return Effect.None
    }
}
