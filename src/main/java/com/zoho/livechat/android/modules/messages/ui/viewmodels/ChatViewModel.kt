/*
 * Backs a chat screen by holding the current chat id and acknowledgement key, and by forwarding
 * screen actions to use cases that are created lazily over shared repository instances.
 * setAndRefreshCurrentConversationData is the entry point: it stores the ids, then starts jobs
 * that push messages, sync markers and transfer progress into the mutable state flows the screen
 * observes. Sending and adding messages read the reply and edit state held here, and pending
 * upload jobs are registered in UploadManager.uploadJobs under "chatId_messageId" keys. The
 * pre-chat form path chooses, per form field, whether to ask the visitor, answer automatically
 * from stored preferences, start the conversation or leave it as missed. Some work runs on
 * viewModelScope and some on the app-wide AppCoroutines scope, so it does not all share one
 * lifetime.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appcoroutines.AppCoroutines
import appstatusext.isOffline
import branddata.BrandRepository
import callbackresults.ChatCallbackError
import callbackresults.ChatCallbackResult
import callbackresults.ChatCallbackStatus
import callsdata.CallsRepository
import callusecases.InitiateCallUseCase
import chatcallbacks.ChatCallbackNotifier
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import commondata.CommonRepository
import commonentities.AppStatus
import commonentities.DebugInfoData
import conversationsdata.ConversationsRepository
import conversationusecases.FlowMessageType
import conversationusecases.GetFlowMessage
import conversationusecases.JoinConversation
import conversationusecases.LeaveAsMissedConversation
import conversationusecases.LoadDraftMessageIntoConversationFromForms
import conversationusecases.SaveDraftMessage
import conversationusecases.StartNewConversation
import conversationusecases.UpdateConversation
import debuginfo.LogDebugInfo
import errormapping.toErrorType
import errors.ErrorModule
import errors.FormFallbackError
import errors.GenericError
import extensions.isNotNullAndNotEmpty
import extensions.orFalse
import formstatus.resolveAppStatus
import formusecases.ClearFormUseCase
import formusecases.GetCurrentFormMessageUseCase
import formusecases.GetFormUseCase
import formusecases.SyncBrandStatusUseCase
import formusecases.SyncFormUseCase
import helpers.FileHelper
import helpers.UploadManager
import helpers.getDepartment
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import messageactions.MessageAction
import messagesdata.MessagesRepository
import messageusecases.AddMessageUseCase
import messageusecases.AddMessages
import messageusecases.CancelMessageTransfer
import messageusecases.DeleteFeedbackCardsIfExpiredUseCase
import messageusecases.DeleteMessage
import messageusecases.GetLastMessage
import messageusecases.GetMessageDataTransferProgressUseCase
import messageusecases.GetMessageUseCase
import messageusecases.GetMessagesUseCase
import messageusecases.GetTopAndBottomSyncCompletionData
import messageusecases.IsFeedbackExpired
import messageusecases.MessageActionUseCases
import messageusecases.ReadMessage
import messageusecases.RefreshMessages
import messageusecases.RetrySendingMessageUseCase
import messageusecases.SendAllMessageAsSingleMessage
import messageusecases.SendContextMessage
import messageusecases.SendMessage
import messageusecases.SyncMessage
import messageusecases.SyncMessagesTranscript
import messageusecases.SyncType
import messageusecases.UpdateMessageExtras
import messageusecases.UpdateMessageStatus
import messageusecases.UpdateMessageTypingStatus
import preferencekeys.PreferenceKey
import preferences.PreferenceHelper
import sdkutils.MessageIdGenerator
import sdkutils.SdkUtil
import triggers.TriggerType
import triggersdata.TriggersRepository
import triggerusecases.InitiateTrigger
import triggerusecases.InitiateVTSTrigger

@Keep
class ChatViewModel : ViewModel() {
    /**
     * Each repository is fetched on first access through its getInstance, and every use case below
     * is built on these same instances.
     */
    val messagesRepository by lazy { MessagesRepository.getInstance() }
    val conversationsRepository by lazy { ConversationsRepository.getInstance() }
    val triggersRepository by lazy { TriggersRepository.getInstance() }
    val commonRepository by lazy { CommonRepository.getInstance() }
    val brandRepository by lazy { BrandRepository.getInstance() }
    val callsRepository by lazy { CallsRepository.getInstance() }

    /**
     * A given department decides on its own: isOnline true gives Online, while false or null gives
     * Offline. Only when no department is given does the stored AppChatStatus preference decide,
     * and it defaults to false, so a fresh install with no department reads as Offline.
     */
    fun getAppStatus(department: Channel.Department? = null): AppStatus =
        department?.let { if (it.isOnline == true) AppStatus.Online else AppStatus.Offline }
            ?: if (PreferenceHelper.getBoolean(PreferenceKey.AppChatStatus, false)) AppStatus.Online else AppStatus.Offline

    /**
     * The id is resolved through getDepartment. When that gives no department, the
     * preference-based branch above decides.
     */
    fun getAppStatus(departmentId: String?): AppStatus = getAppStatus(getDepartment(departmentId))

    /**
     * Picks the form that matches the department's online or offline status, and returns null when
     * the use case has no form data.
     */
    fun getCurrentForm(departmentId: String?): Form? = getFormUseCase(getAppStatus(departmentId)).data

    fun getCurrentFormMessage(): Form.Message? = getCurrentFormMessageUseCase().data

    val syncBrandStatusUseCase by lazy { SyncBrandStatusUseCase(brandRepository) }
    val syncFormUseCase by lazy { SyncFormUseCase(commonRepository) }
    val clearFormUseCase by lazy { ClearFormUseCase(commonRepository) }
    private val getFormUseCase by lazy { GetFormUseCase(commonRepository) }
    private val getCurrentFormMessageUseCase by lazy { GetCurrentFormMessageUseCase(commonRepository) }

    val startNewConversation by lazy { StartNewConversation(conversationsRepository) }
    private val getFlowMessage by lazy { GetFlowMessage(conversationsRepository) }

    /**
     * Searches only the list most recently emitted into messagesStateFlow, matching on uniqueID.
     * It returns null when the list is null or nothing matches.
     */
    fun getMessage(uId: String?): Message? = messagesStateFlow.value?.find { it?.uniqueID == uId }

    /**
     * Gives the index in the current list, or -1 when the list is null or no message has this id.
     * For example, with [A, B] and B's id, the result is 1.
     */
    fun getMessagePositionById(id: String): Int =
        messagesStateFlow.value?.indexOfFirst { it?.id == id }?.toString()?.toIntOrNull() ?: -1

    /**
     * Same lookup as getMessagePositionById, but it matches uniqueID instead of id.
     */
    fun getMessagePositionUID(id: String): Int =
        messagesStateFlow.value?.indexOfFirst { it?.uniqueID == id }?.toString()?.toIntOrNull() ?: -1

    /**
     * Blocks the calling thread until the question lookup on Dispatchers.IO finishes, for callers
     * that are not in a coroutine.
     */
    fun getQuestionBlocking(chatId: String): Message? = runBlocking(Dispatchers.IO) { getQuestion(chatId) }

    /**
     * Uses the given chat id, falls back to the view model's chatId, and passes an empty string
     * when both are null.
     */
    fun getStatusMessage(
        chatId: String?,
        type: FlowMessageType
    ): String = getFlowMessage(chatId ?: this.chatId ?: "", type)

    /**
     * Takes the first list the question flow emits, then the first message in that list. The
     * acknowledgement key is passed as null here, so only the chat id narrows the query.
     */
    suspend fun getQuestion(
        chatId: String?
    ): Message? = getMessagesUseCase(null, chatId, Message.Type.Question).data?.firstOrNull()?.firstOrNull()

    /**
     * Runs when the form status and the department status may disagree. It either starts the
     * conversation, leaves it as missed, shows the inline form, answers the current form field
     * automatically, or posts that field as a new question. Fields already posted are remembered
     * in the OngoingConversationContextRequestedMessages preference set, so repeated calls move
     * through the form one field at a time.
     */
    suspend fun handleFormAndDepartmentStatusDiffersFallback(
        salesIQChat: SalesIQChat?,
        appStatus: AppStatus?
    ) {
        // The question is looked up with the view model's own acknowledgementKey and chatId, not
        // with ids taken from the salesIQChat argument.
        val question = getMessagesUseCase(acknowledgementKey, chatId, Message.Type.Question)
            .data?.firstOrNull()?.firstOrNull()
        val chat = salesIQChat ?: LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        val department = getDepartment(chat?.deptid)
        val currentFormMessage = getCurrentFormMessageUseCase().data
        // Both a stored question and a chat are needed; without either one this method does
        // nothing.
        if (question == null || chat == null) {
            return
        }

        // Value already known for a form field, or null when it still has to be asked
        fun getFieldValue(formMessage: Form.Message): String? {
            val type = formMessage.meta?.inputCard?.type
            when {
                // A stored name counts as known only when isAnnonVisitorbyName rejects it.
                // Otherwise control falls through to the final return null, and the field is
                // treated as still unanswered.
                type == Form.Message.Meta.InputCard.Type.VisitorName -> {
                    val name = PreferenceHelper.getString(PreferenceKey.VisitorName, null)
                    if (!LiveChatUtil.isAnnonVisitorbyName(name)) {
                        return name
                    }
                }
                type == Form.Message.Meta.InputCard.Type.VisitorEmail ->
                    return PreferenceHelper.getString(PreferenceKey.VisitorEmail, null)
                type == Form.Message.Meta.InputCard.Type.VisitorPhone ->
                    return PreferenceHelper.getString(PreferenceKey.VisitorPhone, null)
                // The department field is matched by fieldName, and only after the type checks
                // above. It yields the chat's department name only when that name is non-empty.
                formMessage.meta?.fieldName == "department" -> {
                    val departmentName = chat.departmentName
                    if (departmentName.isNotNullAndNotEmpty()) {
                        return departmentName
                    }
                }
                // The campaign answer exists only if the subscription preference has been written
                // at all. In that case it becomes the localized "sent" or "not sent" string, while
                // a missing key gives null.
                type == Form.Message.Meta.InputCard.Type.Campaign -> {
                    val key = PreferenceKey.IsCampaignSuggestionsSubscribed
                    if (PreferenceHelper.contains(key)) {
                        return application.getString(
                            when (PreferenceHelper.getBoolean(key, false)) {
                                true -> R.string.mobcx_sent
                                else -> R.string.mobcx_not_sent
                            }
                        )
                    }
                }
            }
            return null
        }

        // The as? cast gives null when no set is stored or the stored set is not a HashSet. A null
        // set means no field has been asked yet in this context.
        var requestedMessages =
            PreferenceHelper.getStringSet(PreferenceKey.OngoingConversationContextRequestedMessages) as? HashSet<String>
        val form = if (appStatus != null) getFormUseCase(appStatus).data else null
        // A field is skipped as not pending only when its key is already in the requested set and
        // it is either skippable or has a known value. For example, with fields [name, email],
        // requested {name key} and a known name, name is skipped and email makes
        // hasPendingMessages true.
        var hasPendingMessages = false
        val formMessages = form?.messages
        if (formMessages != null) {
            for (formMessage in formMessages) {
                val fieldValue = getFieldValue(formMessage)
                if (requestedMessages != null) {
                    val inputCardType = formMessage.meta?.inputCard?.type
                    val key = if (inputCardType != null) Form.Message.Meta.InputCard.Type.getKey(inputCardType) else null
                    if (requestedMessages.contains(key)) {
                        if (formMessage.meta?.isSkippable == true || fieldValue.isNotNullAndNotEmpty()) {
                            continue
                        }
                    }
                }
                hasPendingMessages = true
            }
        }
        // A form with no current form message means the form has not begun, so its first message
        // is posted inline and nothing else happens.
        if (currentFormMessage == null && form != null) {
            addInlineFormMessageAsync(chat)
            return
        }
        // With nothing pending, or no current field, the form context is marked completed. An
        // online department starts the conversation; otherwise the question text is left as a
        // missed conversation. No department id means neither happens.
        if (!hasPendingMessages || currentFormMessage == null) {
            val departmentId = department?.id
            if (departmentId != null) {
                LiveChatUtil.setFormContextCompleted()
                if (department.isOnline == true) {
                    startNewConversation(
                        chat.convID,
                        departmentId,
                        chat.status,
                        chat.attenderEmail,
                        chat.attenderid,
                        chat.isBotAttender
                    )
                    return
                }
                val content = question.content
                if (content != null) {
                    leaveAsMissedConversation(chat.chid, chat.convID, departmentId, content, SdkUtil.getVisitorId())
                    return
                }
                // Reached only for an offline department whose question has no content, so the
                // conversation is neither started nor left as missed.
                LiveChatUtil.log("Question content is null")
            }
            return
        }
        // From here a field is still pending. The context is marked started, auto-reply is
        // switched on, and the question is synced to the form without the intermediate Sending
        // state.
        LiveChatUtil.setFormContextStarted()
        PreferenceHelper.put(PreferenceKey.IsOngoingConversationContextAutoReplyOn, true).commit(false)
        sendPreChatFormQuestion(chat, question, appStatus, false)

        val meta = currentFormMessage.meta ?: return
        val inputCardType = meta.inputCard?.type
        // This value is read again for the current field, because it decides both the message type
        // and whether the field can be answered automatically.
        var fieldValue = getFieldValue(currentFormMessage)
        val messageType: Message.Type
        // A skippable field with no known value is sent as a Skip message with "-" as its content.
        // A non-skippable empty field stays Text and falls through to being asked.
        if (fieldValue.isNullOrEmpty() && meta.isSkippable == true) {
            messageType = Message.Type.Skip
            fieldValue = "-"
        } else {
            messageType = Message.Type.Text
        }
        // Reports whether this field's key was already posted earlier. With no stored set, the
        // answer is false.
        val isRequested = if (requestedMessages != null) {
            requestedMessages.contains(
                if (inputCardType != null) Form.Message.Meta.InputCard.Type.getKey(inputCardType) else null
            )
        } else {
            false
        }
        // A value is sent automatically only when the field was asked before, or is the department
        // field, and a value is known. Sending needs the chat's chid.
        if ((isRequested || meta.fieldName == "department") && fieldValue.isNotNullAndNotEmpty()) {
            if (chat.chid == null) {
                return
            }
            val clientMessageId = MessageIdGenerator.generate().toString()
            val result = sendContextMessage.invoke(
                chat.convID,
                chat.chid!!,
                fieldValue,
                clientMessageId,
                messageType,
                true,
                true,
                true
            )
            // On success the screen is told to refresh for this chat and conversation.
            if (result.isSuccess) {
                sendRefreshBroadCast(chat.chid, chat.convID)
            }
            if (!result.isSuccess) {
                // When the error has no type mapping, GenericError is used, and that case only
                // returns. FormFallbackError with a department id follows the same
                // start-or-leave-missed choice as above.
                val errorType = result.error?.toErrorType(ErrorModule.Messages) ?: GenericError
                result.error as SalesIQResult.Error
                val departmentId = department?.id
                if (errorType == FormFallbackError && departmentId != null) {
                    if (department.isOnline == true) {
                        startNewConversation(
                            chat.convID,
                            departmentId,
                            chat.status,
                            chat.attenderEmail,
                            chat.attenderid,
                            chat.isBotAttender
                        )
                        return
                    }
                    val content = question.content
                    if (content != null) {
                        leaveAsMissedConversation(chat.chid, chat.convID, departmentId, content, SdkUtil.getVisitorId())
                        return
                    }
                    LiveChatUtil.log("Question content is null")
                    return
                }
            }
            return
        }
        // Otherwise the current field is posted as a new question. On success its key is added to
        // the requested set and written back, so the next pass treats it as asked.
        val result = addMessageUseCase(chat, currentFormMessage, false)
        if (result.isSuccess) {
            val key = PreferenceKey.OngoingConversationContextRequestedMessages
            if (requestedMessages == null) {
                requestedMessages = HashSet()
            }
            if (inputCardType != null) {
                requestedMessages.add(Form.Message.Meta.InputCard.Type.getKey(inputCardType))
            }
            val editor = PreferenceHelper.edit()
            editor.values[key] = requestedMessages
            editor.commit(true)
        }
        // Without a chat id the draft step is skipped. Otherwise any draft saved from the form is
        // loaded into the conversation.
        val chatId = chatId ?: return
        loadDraftIntoConversation(chatId)
    }

    /**
     * Fire-and-forget on the app scope. No result is returned to the caller, and it is reported
     * only through the callback dispatch.
     */
    fun invokeStartChatCallbackAsync(acknowledgementKey: String) {
        appScope.launch { invokeStartChatCallback(acknowledgementKey) }
    }

    /**
     * Dispatches the visitor chat object when a chat exists for the key, and the ChatUnavailable
     * status when none does.
     */
    suspend fun invokeStartChatCallback(acknowledgementKey: String?) {
        val chat = LiveChatUtil.getChatWithAnyId(acknowledgementKey)
        val callbackResult = if (chat != null) {
            ChatCallbackResult(LiveChatUtil.getVisitorChatObject(chat))
        } else {
            ChatCallbackResult(ChatCallbackStatus.ChatUnavailable)
        }
        ChatCallbackNotifier.dispatch(acknowledgementKey, callbackResult)
    }

    /**
     * A missing error code is reported as -1, and the message is passed through as it is.
     */
    suspend fun invokeStartChatCallbackFailure(acknowledgementKey: String?, error: SalesIQResult.Error) {
        ChatCallbackNotifier.dispatch(
            acknowledgementKey,
            ChatCallbackResult(ChatCallbackError(error.code ?: -1, error.message))
        )
    }

    /**
     * The refresh broadcast is sent only when no message is being edited, meaning the edit
     * message's uniqueID is null or empty.
     */
    suspend fun loadDraftIntoConversation(
        chatId: String
    ) {
        loadDraftMessageIntoConversationFromForms(chatId)
        if (currentEditMessage.value?.uniqueID.isNullOrEmpty()) {
            sendRefreshBroadCast(chatId = chatId)
        }
    }

    /**
     * Holds the current collection job, so each loadMessages call cancels the previous chat's
     * collection before starting a new one.
     */
    private var messageLoadingJob: Job? = null
    /**
     * Work launched here is not tied to viewModelScope, so clearing this ViewModel does not cancel
     * it through that scope.
     */
    private val appScope: CoroutineScope
        get() = AppCoroutines.scope

    /**
     * Collection runs on Dispatchers.IO, and each emitted list replaces messagesMutableStateFlow
     * wholesale. If the use case gives no flow, nothing is emitted and the previous list stays.
     */
    fun loadMessages(acknowledgementKey: String?, chatId: String?) {
        messageLoadingJob?.cancel()
        messageLoadingJob = viewModelScope.launch(Dispatchers.IO) {
            getMessagesUseCase(acknowledgementKey, chatId, null).data?.collect { messages ->
                messagesMutableStateFlow.value = messages
            }
        }
    }

    /**
     * A one-shot refresh on the app scope; its result is not observed here.
     */
    private fun refreshMessages(acknowledgementKey: String?, chatId: String?) {
        appScope.launch {
            refreshMessages.invoke(acknowledgementKey, chatId)
        }
    }

    private var messageDataTransferProgressJob: Job? = null

    /**
     * Same replace-and-collect pattern as loadMessages, feeding transfer progress into its own
     * state flow.
     */
    private fun collectMessageDataTransferProgress(chatId: String) {
        messageDataTransferProgressJob?.cancel()
        messageDataTransferProgressJob = viewModelScope.launch(Dispatchers.IO) {
            getMessageDataTransferProgressUseCase(chatId).data?.collect { progress ->
                messageDataTransferProgressMutableStateFlow.value = progress
            }
        }
    }

    /**
     * The retry job is stored in UploadManager.uploadJobs under per-message keys. A chained
     * message registers one key per chained id, built from the message's own chatId; for example
     * chatId "c1" with chained ids [5, 6] gives "c1_5" and "c1_6". Any other message uses the view
     * model's chatId.
     */
    fun retrySendingMessage(message: Message, onComplete: ((SalesIQResult<Unit>) -> Unit)? = null) {
        val job = appScope.launch {
            val result = retrySendingMessageUseCase(message)
            onComplete?.invoke(result)
        }
        if (message.isChainedMessage()) {
            message.extras?.chainedMessageIds?.forEach { id ->
                UploadManager.uploadJobs.put("${message.chatId}_$id", job)
            }
            return
        }
        UploadManager.uploadJobs.put("${chatId}_${message.id}", job)
    }

    /**
     * All the messages share one job, so each of their "chatId_id" keys maps to the same job.
     */
    fun sendAllAsSingleMessage(
        conversationId: String?,
        chatId: String,
        visitorId: String,
        messages: List<Message>
    ) {
        val job = appScope.launch {
            sendAllMessageAsSingleMessage(
                conversationId,
                chatId,
                visitorId,
                messages
            )
        }
        messages.forEach { message ->
            UploadManager.uploadJobs.put("${chatId}_${message.id}", job)
        }
    }

    /**
     * The use case result alone picks which optional callback runs, and either callback may be
     * null.
     */
    fun sendContextMessage(
        chatId: String,
        conversationId: String?,
        messageType: Message.Type = Message.Type.Text,
        sucessCallBack: (() -> Unit)? = null,
        failureCallBack: (() -> Unit)? = null
    ) {
        appScope.launch {
            val result = sendContextMessage.invoke(conversationId, chatId, messageType)
            if (result.isSuccess) sucessCallBack?.invoke() else failureCallBack?.invoke()
        }
    }

    /**
     * A null value means no chat-opening call has been recorded. startNewConversation sets it to
     * true, and only setChatOpeningApiInProgress changes it afterwards.
     */
    private var isChatOpeningApiInProgress: Boolean? = null
    private var isInitialTranscriptCallCompleted = false
    @JvmField
    var isMessagesApiInProgress = false
    private var isMessagesReceivedAfterFirstApi = false

    /**
     * Sends the collected log lines through the sendMessage use case on Dispatchers.IO, using its
     * list-taking overload.
     */
    fun sendLog(
        encryptedConversationId: String,
        containerId: String?,
        chatId: String,
        logs: ArrayList<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            sendMessage.invoke(encryptedConversationId, containerId, chatId, logs)
        }
    }

    /**
     * Sends a visitor message on the app scope and then clears the reply and edit state.
     * doNotPersist skips the send but still clears that state.
     */
    fun sendMessage(
        conversationId: String?,
        chatId: String,
        visitorId: String,
        content: String?,
        messageType: Message.Type = Message.Type.Text,
        clientMessageId: String,
        attachment: Message.Attachment? = null,
        extras: Message.Extras? = null,
        responded: Message.RespondedMessage? = null,
        file: File? = null,
        doNotPersist: Boolean = false
    ) {
        if (!doNotPersist) {
            // The reply id and the edit message are captured before launching, so clearing them at
            // the end of this method cannot change what the send uses.
            val replyMessageUId = replyMessageUId.value
            val editMessage = currentEditMessage.value
            val job = appScope.launch {
                sendMessage.invoke(
                    conversationId,
                    chatId,
                    visitorId,
                    clientMessageId,
                    replyMessageUId,
                    editMessage,
                    content,
                    messageType,
                    attachment,
                    extras,
                    responded,
                    file
                )
            }
            // Only messages with a file or attachment register their job in the upload map, keyed
            // by "chatId_clientMessageId".
            if ((file ?: attachment) != null) {
                UploadManager.uploadJobs.put("${chatId}_$clientMessageId", job)
            }
        }
        // The reply id is kept while dismissEditReplyLayoutInNextUpdate is true. The edit message
        // is always cleared.
        if (replyMessageUId.value != null && !dismissEditReplyLayoutInNextUpdate) {
            replyMessageUId.value = null
        }
        currentEditMessage.value = null
    }

    /**
     * Syncs one pre-chat form answer and reports the result to the optional callback on the main
     * thread. When showIntermediateLoading is true, a copy of the message is shown as Sending
     * first and is then set to Sent or Failure from the result.
     */
    suspend fun sendPreChatFormQuestion(
        salesIQChat: SalesIQChat?,
        message: Message,
        appStatus: AppStatus? = null,
        showIntermediateLoading: Boolean = true,
        callback: ((SalesIQResult<Unit>) -> Unit)? = null
    ) {
        // Logs the caller's stack trace each time a form question is sent.
        LiveChatUtil.log("sendPreChatFormQuestion-viewModel " + Log.getStackTraceString(Throwable()))
        if (showIntermediateLoading) {
            syncMessage(message.copy(status = Message.Status.Sending), true)
        }
        // An explicit appStatus is used as given. Otherwise it is resolved from the chat's convID,
        // or the view model's acknowledgementKey when there is no chat, together with the
        // department and the chat's triggered flag.
        val result = syncFormUseCase(
            true,
            message.content,
            appStatus ?: resolveAppStatus(
                salesIQChat?.convID ?: acknowledgementKey,
                salesIQChat?.deptid,
                salesIQChat != null && salesIQChat.isTriggeredChat
            )
        )
        if (result.isSuccess) {
            // FormSynced is dispatched only on success and only when the chat has a convID.
            salesIQChat?.convID?.let {
                ChatCallbackNotifier.dispatch(it, ChatCallbackResult(ChatCallbackStatus.FormSynced))
            }
        }
        if (showIntermediateLoading) {
            updateMessageStatus.invoke(
                message.chatId,
                message.id,
                if (result.isSuccess) Message.Status.Sent else Message.Status.Failure
            )
        }
        AppCoroutines.runOnMain { callback?.invoke(result) }
    }

    /**
     * Uses the defaults of sendPreChatFormQuestion, so the status is resolved and the Sending
     * state is shown.
     */
    fun sendPreChatFormQuestionAsync(
        salesIQChat: SalesIQChat?,
        message: Message,
        callback: ((SalesIQResult<Unit>) -> Unit)?
    ) {
        appScope.launch {
            sendPreChatFormQuestion(
                salesIQChat,
                message = message,
                callback = callback
            )
        }
    }

    private val messageActionUseCases by lazy { MessageActionUseCases(commonRepository) }
    val logDebugInfo by lazy { LogDebugInfo(commonRepository) }

    @JvmField
    val messagesMutableStateFlow = MutableStateFlow<List<Message?>?>(emptyList())
    val messagesStateFlow: StateFlow<List<Message?>?> by lazy { messagesMutableStateFlow.asStateFlow() }
    @JvmField
    val messagesSyncDataMutableStateFlow = MutableStateFlow(MessageSyncData(true))
    val messagesSyncDataStateFlow: StateFlow<MessageSyncData> by lazy { messagesSyncDataMutableStateFlow.asStateFlow() }
    @JvmField
    val messageDataTransferProgressMutableStateFlow = MutableStateFlow<List<Message>?>(emptyList())
    val messageDataTransferProgressStateFlow: StateFlow<List<Message>?> by lazy {
        messageDataTransferProgressMutableStateFlow.asStateFlow()
    }

    /**
     * A non-null edit message blocks addMessage, addFormMessage, addMessageBlocking and
     * syncMessagesAsync. A non-null reply id attaches the replied-to message as responded. These
     * fields are vars so the setters below can swap whole flow objects.
     */
    private var currentEditMessage = MutableStateFlow<Message?>(null)
    private var replyMessageUId = MutableStateFlow<String?>(null)
    private var originalMessageContent = MutableStateFlow<String?>(null)
    private var dismissEditReplyLayoutInNextUpdate = false
    /**
     * Ids of read calls still in flight, used by readMessage to skip duplicate requests for the
     * same id.
     */
    private var currentOnGoingReadMessageIds: MutableSet<String> = LinkedHashSet()

    val addMessageUseCase by lazy { AddMessageUseCase(messagesRepository) }

    @JvmOverloads
    fun addFormMessageAsync(
        chat: SalesIQChat,
        message: Form.Message,
        showIntermediateLoading: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            addFormMessage(
                chat,
                message,
                showIntermediateLoading,
                onComplete
            )
        }
    }

    /**
     * The method returns early, without calling onComplete, while a message is being edited. If
     * the add is attempted, onComplete runs whether it succeeds or fails, and only a success sends
     * the refresh broadcast.
     */
    suspend fun addFormMessage(
        chat: SalesIQChat,
        message: Form.Message,
        showIntermediateLoading: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        // With a reply pending and no intermediate loading, the dismiss flag is reset, so the next
        // sendMessage clears the reply.
        if (replyMessageUId.value != null && !showIntermediateLoading) {
            dismissEditReplyLayoutInNextUpdate = false
        }
        if (currentEditMessage.value != null) return
        val result = addMessageUseCase(chat, message, true)
        if (result.isSuccess) {
            sendRefreshBroadCast(chatId = chat.chid)
        }
        onComplete.invoke()
    }

    /**
     * Posts only the first message of the form chosen for the chat's department; with no form or
     * no messages, nothing is posted.
     */
    fun addInlineFormMessageAsync(chat: SalesIQChat) {
        appScope.launch {
            getCurrentForm(chat.deptid)?.messages?.firstOrNull()?.let { addFormMessage(chat, it) }
        }
    }

    /**
     * The reply id is captured once, and when it is set, the message is synced as a copy carrying
     * the replied-to message from the current list. While editing, nothing is launched and
     * onComplete is never called.
     */
    @JvmOverloads
    fun addMessageAsync(
        message: Message,
        showIntermediateLoading: Boolean = false,
        onComplete: () -> Unit = {}
    ) {
        val replyMessageUId = replyMessageUId.value
        if (replyMessageUId != null && !showIntermediateLoading) {
            dismissEditReplyLayoutInNextUpdate = false
        }
        if (currentEditMessage.value == null) {
            viewModelScope.launch(Dispatchers.IO) {
                syncMessage(
                    replyMessageUId?.let { message.copy(responded = getMessage(it)) } ?: message,
                    showIntermediateLoading
                )
                onComplete.invoke()
            }
        }
    }

    /**
     * runBlocking blocks the caller until the sync finishes, and does nothing while a message is
     * being edited.
     */
    fun addMessageBlocking(message: Message, isHighPriority: Boolean = true) {
        if (currentEditMessage.value == null) runBlocking {
            addMessage(message, isHighPriority)
        }
    }

    /**
     * isHighPriority is passed in the same argument position that addMessageAsync uses for
     * showIntermediateLoading.
     */
    suspend fun addMessage(
        message: Message,
        isHighPriority: Boolean = true
    ) {
        if (currentEditMessage.value == null) {
            syncMessage(
                if (replyMessageUId.value != null) message.copy(responded = getMessage(replyMessageUId.value)) else message,
                isHighPriority
            )
        }
    }

    suspend fun endChatTimer(chatId: String?) {
        updateConversation(chatId, null, 0L, 0L)
    }

    /**
     * The Top position gives the first stored message for the key or chat, and the Bottom position
     * in getLastMessage gives the last one.
     */
    suspend fun getFirstMessage(acknowledgementKey: String?, chatId: String?): Message? {
        return getMessageUseCase(acknowledgementKey, chatId, Message.Position.Top).data
    }

    suspend fun getLastMessage(acknowledgementKey: String?, chatId: String?): Message? {
        return getMessageUseCase(acknowledgementKey, chatId, Message.Position.Bottom).data
    }

    /**
     * The callback is invoked from the Dispatchers.IO coroutine, not on the main thread.
     */
    fun getLastOperatorMessage(onComplete: (Message?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            onComplete(getLastMessage.invoke(acknowledgementKey, chatId).data)
        }
    }

    val cancelMessageTransfer by lazy { CancelMessageTransfer(messagesRepository) }

    /**
     * The name refers both to this method and to the use case property; the invoke call reaches
     * the property.
     */
    fun cancelMessageTransfer(chatId: String, messageId: String) {
        viewModelScope.launch {
            cancelMessageTransfer.invoke(chatId, messageId)
        }
    }

    private val readMessage by lazy { ReadMessage(messagesRepository) }

    val addMessages by lazy { AddMessages(messagesRepository) }

    /**
     * Skipped while a message is being edited; lastSyncedMessageId is passed on unchanged.
     */
    fun syncMessagesAsync(
        messages: List<Message>,
        lastSyncedMessageId: Long? = null
    ) {
        if (currentEditMessage.value == null) appScope.launch {
            addMessages(messages, lastSyncedMessageId)
        }
    }

    private val isFeedbackExpired by lazy { IsFeedbackExpired(messagesRepository) }

    /**
     * Returns false when there is no chat id, or when the use case gives no data. Otherwise the
     * returned function is called with true and the chat id.
     */
    suspend fun isFeedbackExpired(): Boolean {
        val chatId = chatId
        var isExpired: Boolean? = null
        if (chatId != null) {
            isExpired = isFeedbackExpired.invoke().data?.invoke(true, chatId)
        }
        return isExpired.orFalse()
    }

    fun resetMessageActionState() {
        currentEditMessage.value = null
        replyMessageUId.value = null
    }

    val refreshMessages by lazy { RefreshMessages(messagesRepository) }
    val updateMessageTypingStatus by lazy { UpdateMessageTypingStatus(messagesRepository) }

    /**
     * The screen refreshes only after the unread count is stored successfully.
     */
    suspend fun updateUnreadCount(
        chatId: String,
        unreadCount: Int?
    ) {
        val result = updateConversation(chatId, unreadCount)
        if (result.isSuccess) {
            sendRefreshBroadCast(chatId = chatId)
        }
    }

    val initiateCallUseCase by lazy { InitiateCallUseCase(callsRepository) }

    fun startCall(context: Context, chat: SalesIQChat) {
        appScope.launch {
            initiateCallUseCase(context, chat)
        }
    }

    val retrySendingMessageUseCase by lazy { RetrySendingMessageUseCase(messagesRepository) }
    val syncMessagesTranscript by lazy { SyncMessagesTranscript(messagesRepository) }

    /**
     * Drops the call silently, without calling the callback, when API calls are not allowed or a
     * transcript sync is already running. The in-progress flag is cleared once the use case
     * returns, just before the callback runs.
     */
    fun syncMessagesTranscript(
        conversationId: String?,
        acknowledgementKey: String?,
        chatId: String,
        visitorId: String?,
        lastSyncedMessageId: Long? = null,
        lastSyncedMessageTimestamp: Long? = null,
        anyMessageIdForInit: String? = null,
        shouldLoadTopMessages: Boolean = false,
        isInitialTranscriptsLoad: Boolean = false,
        syncType: SyncType = SyncType.Top,
        callback: ((SalesIQResult<Unit>) -> Unit)? = null
    ) {
        if (SdkUtil.isApiCallAllowed() && !isMessagesApiInProgress) {
            isMessagesApiInProgress = true
            appScope.launch {
                val result = syncMessagesTranscript.invoke(
                    conversationId,
                    acknowledgementKey,
                    chatId,
                    visitorId,
                    anyMessageIdForInit,
                    lastSyncedMessageId,
                    lastSyncedMessageTimestamp,
                    shouldLoadTopMessages,
                    syncType,
                    isInitialTranscriptsLoad
                )
                isMessagesApiInProgress = false
                callback?.invoke(result)
            }
        }
    }

    val syncMessage by lazy { SyncMessage(messagesRepository) }

    val getLastMessage by lazy { GetLastMessage(messagesRepository) }

    val getMessagesUseCase by lazy { GetMessagesUseCase(messagesRepository) }

    val getMessageDataTransferProgressUseCase by lazy { GetMessageDataTransferProgressUseCase(messagesRepository) }

    private val getMessageUseCase by lazy { GetMessageUseCase(messagesRepository) }

    val getTopAndBottomSyncCompletionData by lazy { GetTopAndBottomSyncCompletionData(messagesRepository) }

    /**
     * Reads the view model's current chatId when the coroutine runs, and replaces the sync data
     * only when the use case gives data.
     */
    fun syncTopSyncCompletionData() {
        appScope.launch {
            getTopAndBottomSyncCompletionData(chatId).data?.let { messagesSyncDataMutableStateFlow.value = it }
        }
    }

    val updateMessageExtras by lazy { UpdateMessageExtras(messagesRepository) }

    fun updateMessageExtras(messageId: String, extras: Message.Extras?) {
        viewModelScope.launch {
            updateMessageExtras.invoke(messageId, extras)
        }
    }

    val updateMessageStatus by lazy { UpdateMessageStatus(messagesRepository) }

    fun updateMessageStatus(chatId: String, messageId: String, status: Message.Status) {
        appScope.launch {
            updateMessageStatus.invoke(chatId, messageId, status)
        }
    }

    private val loadDraftMessageIntoConversationFromForms by lazy {
        LoadDraftMessageIntoConversationFromForms(conversationsRepository)
    }

    val deleteFeedbackCardsIfExpiredUseCase by lazy { DeleteFeedbackCardsIfExpiredUseCase(messagesRepository) }

    fun deleteFeedbackCardsIfExpired(chatId: String) {
        appScope.launch {
            deleteFeedbackCardsIfExpiredUseCase(chatId)
        }
    }

    val deleteMessage by lazy { DeleteMessage(messagesRepository) }

    /**
     * Deletes one message by id, and also remotely only when deleteFromRemote is true.
     */
    fun deleteMessage(
        chatId: String,
        messageId: String,
        deleteFromRemote: Boolean = false
    ) {
        viewModelScope.launch {
            deleteMessage.invoke(chatId, messageId, deleteFromRemote)
        }
    }

    /**
     * This overload deletes by message type within the chat, not by id.
     */
    fun deleteMessage(
        chatId: String,
        messageType: Message.Type
    ) {
        viewModelScope.launch {
            deleteMessage.invoke(chatId, messageType)
        }
    }

    /**
     * Calls the repository directly, without a use case, on the app scope.
     */
    fun deleteMessageFromRemote(
        conversationId: String,
        messageUId: String
    ) {
        appScope.launch {
            messagesRepository.deleteMessageFromRemote(conversationId, messageUId)
        }
    }

    val sendMessage by lazy { SendMessage(messagesRepository) }

    val sendContextMessage by lazy { SendContextMessage(messagesRepository) }

    val sendAllMessageAsSingleMessage by lazy { SendAllMessageAsSingleMessage(messagesRepository) }

    val leaveAsMissedConversation by lazy { LeaveAsMissedConversation(conversationsRepository) }

    val saveDraftMessage by lazy { SaveDraftMessage(conversationsRepository) }

    val joinConversation by lazy { JoinConversation(conversationsRepository) }

    private val updateConversation by lazy { UpdateConversation(conversationsRepository) }

    val initiateVTSTrigger by lazy { InitiateVTSTrigger(triggersRepository) }
    val initiateTrigger by lazy { InitiateTrigger(triggersRepository) }

    /**
     * Moves the trigger call onto Dispatchers.IO and passes the arguments in the order the use
     * case expects.
     */
    private suspend fun initiateTrigger(
        triggerType: TriggerType?,
        chatId: String?,
        acknowledgementKey: String?,
        departmentId: String?,
        isNewChat: Boolean,
        actionName: String? = null,
        skipForm: Boolean = false,
        isProactive: Boolean = false,
        isRetry: Boolean = false
    ): SalesIQResult<*> = withContext(Dispatchers.IO) {
        initiateTrigger.invoke(
            triggerType,
            actionName,
            acknowledgementKey,
            chatId,
            isRetry,
            departmentId,
            isNewChat,
            skipForm,
            isProactive
        )
    }

    /**
     * With tracking enabled and no action name, the VTS trigger is used, and triggerType,
     * acknowledgementKey, departmentId, skipForm and isProactive are not passed on. Any action
     * name, or tracking off, uses the general trigger.
     */
    suspend fun initiateTriggerApi(
        triggerType: TriggerType?,
        chatId: String?,
        acknowledgementKey: String?,
        departmentId: String?,
        actionName: String? = null,
        isNewChat: Boolean,
        skipForm: Boolean = false,
        isProactive: Boolean = false,
        isRetry: Boolean = false
    ): SalesIQResult<*> {
        if (UTSUtil.isTrackingEnabled() && actionName.isNullOrEmpty()) {
            return initiateVTSTriggerApi(chatId, isNewChat, actionName, isRetry)
        }
        return initiateTrigger(triggerType, chatId, acknowledgementKey, departmentId, isNewChat, actionName, skipForm, isProactive, isRetry)
    }

    private suspend fun initiateVTSTriggerApi(
        chatId: String?,
        isNewChat: Boolean,
        actionName: String? = null,
        isRetry: Boolean = false
    ): SalesIQResult<*> = withContext(Dispatchers.IO) {
        initiateVTSTrigger.invoke(actionName, isNewChat, chatId, isRetry)
    }

    /**
     * While a read call for an id is in flight, further calls for the same id return at once. The
     * id is removed once the call returns.
     */
    suspend fun readMessage(visitorId: String?, messageId: String) {
        if (!currentOnGoingReadMessageIds.contains(messageId)) {
            currentOnGoingReadMessageIds.add(messageId)
            readMessage.invoke(visitorId, messageId)
            currentOnGoingReadMessageIds.remove(messageId)
        }
    }

    /**
     * Saves the draft against the current chatId, which may be null.
     */
    fun saveDraft(draft: String?) {
        viewModelScope.launch {
            saveDraftMessage(chatId, draft)
        }
    }

    /**
     * Needs at least one id, and returns without sending otherwise. The local broadcast carries
     * action "receivelivechat" with message "refreshchat", plus chid, conversation_id, and
     * StartWaitingTimer=true when chainActions is set.
     */
    fun sendRefreshBroadCast(chatId: String? = null, conversationId: String? = null, chainActions: Boolean = false) {
        if (chatId == null && conversationId == null) return
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("receivelivechat").also {
            it.putExtra("message", "refreshchat")
            chatId?.let { cId -> it.putExtra("chid", cId) }
            conversationId?.let { oId -> it.putExtra("conversation_id", oId) }
            if (chainActions) it.putExtra("StartWaitingTimer", true) }
        )
    }

    fun join(chatId: String, conversationId: String) {
        appScope.launch {
            joinConversation(chatId, conversationId)
        }
    }

    fun leaveAsMissedConversation(
        chatId: String,
        acknowledgementKey: String,
        departmentId: String,
        message: String,
        visitorId: String?
    ) {
        appScope.launch {
            leaveAsMissedConversation.invoke(chatId, acknowledgementKey, departmentId, message, visitorId)
        }
    }

    fun loadDraftIntoConversationAsync() {
        appScope.launch {
            chatId?.let { loadDraftIntoConversation(it) }
        }
    }

    fun logDebugInfo(debugInfoData: DebugInfoData) {
        appScope.launch {
            logDebugInfo.invoke(debugInfoData)
        }
    }

    fun isMultipleChatRestrictedAsync(onComplete: (Boolean) -> Unit) {
        viewModelScope.launch {
            onComplete(LiveChatUtil.isMultipleChatRestricted())
        }
    }

    /**
     * The chat-opening flag is set before the call is launched, and nothing here resets it when
     * the call ends.
     */
    fun startNewConversation(
        acknowledgementKey: String,
        departmentId: String,
        status: Int,
        attenderEmail: String?,
        attenderId: String?,
        isBotAttender: Boolean
    ) {
        isChatOpeningApiInProgress = true
        appScope.launch {
            startNewConversation.invoke(acknowledgementKey, departmentId, status, isBotAttender, attenderEmail, attenderId)
        }
    }

    /**
     * A refresh runs when the key differs from the stored one, or the chat id differs or none is
     * stored. The new ids are stored first because syncTopSyncCompletionData reads this.chatId. If
     * both ids match what is stored, no job is restarted.
     */
    fun setAndRefreshCurrentConversationData(acknowledgementKey: String?, chatId: String) {
        var shouldRefresh = false
        if (this.acknowledgementKey == null && acknowledgementKey.isNotNullAndNotEmpty() ||
            acknowledgementKey != this.acknowledgementKey
        ) {
            this.acknowledgementKey = acknowledgementKey
            shouldRefresh = true
        }
        val currentChatId = this.chatId
        if (currentChatId == null || chatId != currentChatId) {
            this.chatId = chatId
            shouldRefresh = true
        }
        if (shouldRefresh) {
            syncTopSyncCompletionData()
            refreshMessages(acknowledgementKey, chatId)
            loadMessages(acknowledgementKey, chatId)
            collectMessageDataTransferProgress(chatId)
        }
    }

    /**
     * Appends the text and a newline to the file, creating it if it is absent. Any failure is
     * logged, and the file is still returned.
     */
    fun writeStringToFile(builder: StringBuilder, fileName: String): File {
        val file = FileHelper.getFileFromDisk(fileName)
        runCatching {
            file.createNewFile()
            val writer = BufferedWriter(FileWriter(file, true))
            writer.append(builder)
            writer.newLine()
            writer.close()
        }.exceptionOrNull()?.let { LiveChatUtil.log(it) }
        return file
    }

    /**
     * GETTER & SETTER
     */

    val application: Application
        get() = MobilistenInitProvider.application()!!

    /**
     * The acknowledgement key is used as a fallback chat key by the form, trigger and message
     * lookups above.
     */
    private var acknowledgementKey: String? = null

    fun getAcknowledgementKey(): String? = acknowledgementKey

    fun setAcknowledgementKey(acknowledgementKey: String?) {
        this.acknowledgementKey = acknowledgementKey
    }

    private var chatId: String? = null

    fun getChatId(): String? = chatId

    fun setChatId(chatId: String?) {
        this.chatId = chatId
    }

    /**
     * The setters replace the flow objects themselves, so code that still holds the old flow will
     * not see values written to the new one.
     */
    fun getCurrentEditMessage(): MutableStateFlow<Message?> = currentEditMessage

    fun setCurrentEditMessage(currentEditMessage: MutableStateFlow<Message?>) {
        this.currentEditMessage = currentEditMessage
    }

    fun getReplyMessageUId(): MutableStateFlow<String?> = replyMessageUId

    fun setReplyMessageUId(replyMessageUId: MutableStateFlow<String?>) {
        this.replyMessageUId = replyMessageUId
    }

    fun getDismissEditReplyLayoutInNextUpdate(): Boolean = dismissEditReplyLayoutInNextUpdate

    fun setDismissEditReplyLayoutInNextUpdate(dismissEditReplyLayoutInNextUpdate: Boolean) {
        this.dismissEditReplyLayoutInNextUpdate = dismissEditReplyLayoutInNextUpdate
    }

    fun getOriginalMessageContent(): MutableStateFlow<String?> = originalMessageContent

    fun setOriginalMessageContent(originalMessageContent: MutableStateFlow<String?>) {
        this.originalMessageContent = originalMessageContent
    }

    fun isInitialTranscriptCallCompleted(): Boolean = isInitialTranscriptCallCompleted

    fun isChatOpeningApiInProgress(): Boolean? = isChatOpeningApiInProgress

    fun setInitialTranscriptCallCompleted(isInitialTranscriptCallCompleted: Boolean) {
        this.isInitialTranscriptCallCompleted = isInitialTranscriptCallCompleted
    }

    fun setChatOpeningApiInProgress(isChatOpeningApiInProgress: Boolean?) {
        this.isChatOpeningApiInProgress = isChatOpeningApiInProgress
    }

    fun isMessagesReceivedAfterFirstApi(): Boolean = isMessagesReceivedAfterFirstApi

    fun setMessagesReceivedAfterFirstApi(isMessagesReceivedAfterFirstApi: Boolean) {
        this.isMessagesReceivedAfterFirstApi = isMessagesReceivedAfterFirstApi
    }

    /**
     * Yields true only when the use case returns true; null data counts as disabled.
     */
    fun isActionEnabled(messageAction: MessageAction): Boolean {
        return messageActionUseCases(messageAction).data.orFalse()
    }

    /**
     * Returns false only when a form is in play and neither the form nor the current form message
     * passes validation. Here a form is in play when the status is online, a form exists or a
     * current message exists. For example, offline with no form and no current message returns
     * true without validating.
     */
    fun isAllFormMessagesReceived(departmentId: String?): Boolean {
        val appStatus = getAppStatus(departmentId)
        val form = getFormUseCase(appStatus).data
        if (!appStatus.isOffline() || form != null || getCurrentFormMessage() != null) {
            if (!Form.validate(form, false, acknowledgementKey)) {
                if (!Form.Message.validate(getCurrentFormMessage(), acknowledgementKey)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Same rule as isAllFormMessagesReceived, except the form is validated with true as the second
     * argument where that method passes false.
     */
    fun isAllFormMessagesReceivedForTrigger(departmentId: String?): Boolean {
        val appStatus = getAppStatus(departmentId)
        val form = getFormUseCase(appStatus).data
        if (!appStatus.isOffline() || form != null || getCurrentFormMessage() != null) {
            if (!Form.validate(form, true, acknowledgementKey)) {
                if (!Form.Message.validate(getCurrentFormMessage(), acknowledgementKey)) {
                    return false
                }
            }
        }
        return true
    }
}
