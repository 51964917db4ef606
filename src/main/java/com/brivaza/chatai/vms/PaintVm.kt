/*
 * A view model for a painting assistant chat. It keeps an in-memory message list, publishes the
 * whole list and single-message changes through LiveData, and drives a paint job from the user's
 * text to an image. A sent message first goes through messageDealer's handlers. If none of them
 * answers, the text is wrapped in a translation prompt and passed to realSendMessage. startReceive
 * then commits the streamed result as a paint task, and receivePaint polls for it until it
 * succeeds, fails or times out. currentTaskId is shared state: changing or clearing it ends a
 * running poll loop at its next turn. Several paths return early while model is null, so start
 * must run first.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.isCollectionNotEmpty
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AiModel
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.PainterConfig
import com.brivaza.chatai.module.MessageDealer
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.PaintRepo
import com.brivaza.chatai.repo.net.SseRepo
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.repo.net.model.MessageCell
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.PaintImageCellResp
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.sso.UserManager
import java.util.LinkedList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.ChatCommandProcessor
import unnamed.ChatMessage
import unnamed.DelayConstants
import unnamed.LoginInterceptor
import unnamed.MenuItem
import unnamed.MessageListState
import unnamed.ModelPreloader
import unnamed.ModelProvider
import unnamed.ToastMessage
import unnamed.VipPurchaseInterceptor

class PaintVm : MessageVm(), ModelProvider<PainterConfig, Any>, AIStreamListener {
    @JvmField
    var model: AssistantPaintModel? = null
    /**
     * Id of the task whose poll loop may keep running. It is cleared on success, on failure and in
     * start.
     */
    var currentTaskId: String? = null
    /**
     * Backing list for the chat screen. It is passed to the initial MessageListState, changed in
     * place, and then reposted through refreshMessages.
     */
    val messages = LinkedList<ChatMessage<*>>()
    override fun getModel(): AiModel<PainterConfig, Any>? {
        return model
    }

    val messageDealer = MessageDealer()

    /**
     * Handlers are added in this order: VIP purchase check, login check, then the command
     * processor. Any of them may answer a message in deal before a network request is made.
     */
    init {
        messageDealer.priorityHandlers.add(VipPurchaseInterceptor(true))
        messageDealer.priorityHandlers.add(LoginInterceptor())
        messageDealer.priorityHandlers.add(ChatCommandProcessor<Any>(this))
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Exposed as read-only LiveData; only postErrorState casts it back to post values.
     */
    val errorState: LiveData<ToastMessage> = MutableLiveData()
    val messageListState: MutableLiveData<MessageListState> =
        MutableLiveData(MessageListState(messages, true))
    val messageUpdates: MutableLiveData<ChatMessage<*>> = MutableLiveData()

    suspend fun loadHistory() {
        // Long.MAX_VALUE is passed as the bound to loadMessage. The non-clickable history divider
        // is appended only when at least one stored message was loaded.
        val id = model?.id ?: return
        val list = ChatDbRepo.loadMessage(id, Long.MAX_VALUE)
        messages.addAll(list)
        if (list.isNotEmpty()) {
            addMessage(
                ChatMessage(
                    state = 1,
                    type = 4,
                    tag = "ID_HISTORY_TIPS",
                    data = "以上是历史消息"
                ).also {
                    it.clickable = false
                }
            )
        }
        refreshMessages(true)
    }

    /**
     * 分析描述内容，提交绘画任务并轮询结果
     */
    override suspend fun startReceive(
        menuItem: MenuItem,
        req: MessageReqV2,
        receiveMessage: ChatMessage<String>
    ) {
        // A missing model or a missing user both end the flow with state 2 and a generic data
        // error shown on the reply.
        val model = model ?: run {
            receiveMessage.errorMessage = "数据异常"
            receiveMessage.state = 2
            postMessage(receiveMessage)
            return
        }
        UserManager.userInfo ?: run {
            receiveMessage.errorMessage = "数据异常"
            receiveMessage.state = 2
            postMessage(receiveMessage)
            return
        }
        receiveMessage.state = 0
        receiveMessage.errorMessage = "正在分析描述的内容"
        postMessage(receiveMessage)
        // The analysed text returned here becomes the prompt source for newPrompt below, so a
        // failure stops the flow before any token is requested.
        val sseRest = SseRepo.loadData(menuItem, req)
        if (!sseRest.isSuccess) {
            receiveMessage.errorMessage = "请求失败"
            receiveMessage.state = 2
            postMessage(receiveMessage)
            return
        }
        receiveMessage.state = 0
        receiveMessage.errorMessage = "分析完成， 准备创作~"
        postMessage(receiveMessage)
        // Creates the shared NetRepo lazily and stores it as the instance on first use.
        val service = NetRepo.instance ?: NetRepo(true).run { NetRepo.instance = this; this }
        val tokenRest = service.loadPaintToken()
        if (!tokenRest.isSuccess) {
            receiveMessage.fail(tokenRest.msg)
            postMessage(receiveMessage)
            return
        }
        // Safe to unwrap only because isSuccess was checked just above; the same applies to
        // sseRest.value and resp.value.
        val token = tokenRest.value!!
        val painterConfig = model.aiConfig.newPrompt(sseRest.value!!, req.user)
        val paintRepo = PaintRepo.instance ?: PaintRepo(true).run {
            PaintRepo.instance = this
            this
        }
        val resp = paintRepo.commit(token, painterConfig)
        if (!resp.isSuccess) {
            receiveMessage.fail(resp.msg)
            postMessage(receiveMessage)
            return
        }
        // The task id is kept in the reply's text, and state 4 marks it as submitted. The reply is
        // persisted before polling starts.
        val taskId = resp.value!!.id.toString()
        receiveMessage.text = taskId
        receiveMessage.state = 4
        receiveMessage.errorMessage = "绘画任务已提交， 可点击刷新获取结果"
        cacheMessage(receiveMessage)
        postMessage(receiveMessage)
        receivePaint(taskId, receiveMessage)
    }

    override fun updateGoodsUsage() {
        super.updateGoodsUsage()
        // Drops the first reply that is still pending (state 0), then refreshes the list.
        val item = messages.firstOrNull { it.isReply() && it.state == 0 }
        if (item != null) {
            messages.remove(item)
        }
        refreshMessages(true)
    }

    /**
     * postValue can be called off the main thread. If several updates are posted before observers
     * run, only the latest one is delivered.
     */
    override fun postMessage(msg: ChatMessage<*>) {
        messageUpdates.postValue(msg)
    }

    override fun onReceiveSuccess(receiveMessage: ChatMessage<String>) {
        super.onReceiveSuccess(receiveMessage)
        // Clearing the id lets the same or a new task id start polling again later.
        currentTaskId = null
        model?.let { model ->
            viewModelScope.launch { receiveSuccess(model, receiveMessage) }
        }
    }

    override fun onSendError(
        sendMsg: ChatMessage<String>,
        receiveMessage: ChatMessage<String>,
        error: String
    ) {
        super.onSendError(sendMsg, receiveMessage, error)
        postErrorState(ToastMessage(type = 2, error))
    }

    override fun onSendSuccess(
        msg: ChatMessage<String>,
        receiveMessage: ChatMessage<String>,
        resp: SendMessageResp
    ) {
        super.onSendSuccess(msg, receiveMessage, resp)
        addMessage(receiveMessage)
        model?.let { model ->
            viewModelScope.launch { afterSendMessage(model, msg) }
        }
    }


    /**
     * True when any message is in state 3 or 0, or when the last reply reports isComplete.
     */
    fun hasRunningMessage() =
        messages.firstOrNull { it.state == 3 || it.state == 0 } != null ||
                messages.lastOrNull { it.isReply() }?.isComplete() ?: false

    fun addMessage(message: ChatMessage<*>) {
        messages.add(message)
        if (message.isReply()) {
            // Only the newest reply stays enabled; every earlier message is disabled.
            messages.forEach { it.enabled = false }
            message.enabled = true
        }
        refreshMessages(true)
    }

    private suspend fun cacheMessage(message: ChatMessage<String>) {
        val model = model ?: return
        ChatDbRepo.saveMessage(model.id, message)
    }

    fun refreshMessages(refresh: Boolean) {
        // Updates scrollToEnd on the existing state object, then reposts that same object so
        // observers are notified.
        messageListState.value?.apply {
            this.scrollToEnd = refresh
        }
        messageListState.postValue(messageListState.value)
    }

    /**
     * @param taskId 查询任务ID
     */
    fun receivePaint(taskId: String?, receiveMessage: ChatMessage<String>) {
        // A null id, or the id already being polled, is ignored. This keeps a second refresh from
        // starting a duplicate loop.
        taskId ?: return
        if (taskId == currentTaskId) return
        currentTaskId = taskId
        viewModelScope.launch {
            val userId = UserManager.userInfo?.id ?: run {
                failReceive(receiveMessage, "用户尚未登录")
                return@launch
            }
            // 累计延时
            var currentDelay = 0L
            while (true) {
                // Another task id or a cleared id stops this loop. An unreceived reply is put back
                // to state 4 with no status text so that it can be refreshed.
                if (currentTaskId != taskId) {
                    if (taskId == currentTaskId) {
                        currentTaskId = null
                    }
                    if (!receiveMessage.isReceived()) {
                        receiveMessage.state = 4
                        receiveMessage.errorMessage = null
                        postMessage(receiveMessage)
                    }
                    break
                }
                // 先延时，然后查询结果
                receiveMessage.state = 0
                receiveMessage.errorMessage = "AI正在创作, 预计时间3分钟"
                postMessage(receiveMessage)
                // Each turn waits 6000 ms before querying. With LONG_DELAY_MILLIS = N, the loop
                // runs floor(N / 6000) + 1 queries before the timeout branch ends it, because the
                // check comes after each query.
                delay(6000L)
                currentDelay += 6000L
                val rest = loadPaintResult(taskId, userId)
                if (rest.isSuccess) {
                    val value = rest.value
                    // The original URL becomes the data (an empty string when the value is null),
                    // and the thumbnail URL is stored in tag.
                    receiveMessage.data = value?.originUrl ?: ""
                    receiveMessage.tag = value?.thumbUrl
                    onReceiveSuccess(receiveMessage)
                    return@launch
                }
                // Only a result marked as retryable keeps polling. Any other failure shows the
                // server message, or a resend hint when that message is empty.
                if (!rest.canRetry) {
                    // 请求出错
                    failReceive(
                        receiveMessage,
                        if (rest.msg.isNotEmpty()) rest.msg else "生成失败， 您可以尝试重新发送"
                    )
                    return@launch
                }
                if (currentDelay > DelayConstants.LONG_DELAY_MILLIS) {
                    // 超时
                    failReceive(receiveMessage, "请求超时")
                    return@launch
                }
            }
        }
    }

    /**
     * Clears currentTaskId, marks the reply as failed with a fallback text when error is null, and
     * persists it through receiveError.
     */
    fun failReceive(receiveMessage: ChatMessage<String>, error: String?) {
        currentTaskId = null
        receiveMessage.errorMessage = error ?: "请求失败"
        receiveMessage.state = 2
        postMessage(receiveMessage)
        viewModelScope.launch { receiveError(receiveMessage) }
    }

    private suspend fun loadPaintResult(taskId: String, userId: Long): Rest<PaintImageCellResp> {
        val paintRepo = PaintRepo.instance ?: PaintRepo(true).run {
            PaintRepo.instance = this
            this
        }
        val rest = paintRepo.query(taskId, userId)
        // 请求失败
        if (!rest.isSuccess) {
            // Keeps the error details. The result is retryable only for server codes 1002 and
            // 1001, which lets receivePaint keep polling.
            return Rest.copyError<PaintImageCellResp>(rest).apply {
                canRetry = rest.code == 1002 || rest.code == 1001
            }
        }
        // 数据异常
        val value = rest.value
        // A successful response with a null or empty list is still treated as a failure with a
        // generic message.
        if (value.isNullOrEmpty()) {
            return Rest.failWithMsg(msg = "请求失败")
        }
        // 请求成功
        return value.first().rest
    }

    /**
     * 发送本地消息
     */
    private suspend fun sendLocalMessage(content: String, reply: String?) {
        val message = ChatMessage(type = 2, data = content, state = 0)
        // Local messages are marked done immediately. The reply appears empty in state 0 and is
        // filled in with its text after one second.
        message.state = 1
        addMessage(message)
        reply?.let {
            val aiPaintMessage = ChatMessage<String>(type = 1, data = null, state = 0, parent = message)
            addMessage(aiPaintMessage)
            delay(1000L)
            aiPaintMessage.data = it
            aiPaintMessage.state = 1
            refreshMessages(true)
        }
    }

    /**
     * Skips a toast that duplicates the last value. errorState.value only reflects a postValue
     * after the main thread applies it.
     */
    fun postErrorState(t: ToastMessage) {
        val last = errorState.value
        if (last != null) {
            if (t.isDuplicateOf(last)) {
                return
            }
        }
        (errorState as MutableLiveData).postValue(t)
    }

    fun sendMessage(content: String, flag: Boolean) {
        // Removes a pending reply before the new send is launched.
        updateGoodsUsage()
        viewModelScope.launch {
            sendMessageCoroutine(content, flag)
        }
    }

    fun start(model: AssistantPaintModel) {
        // The usage event is posted only when the new model differs from the current one by
        // equals.
        if (model != this.model) {
            UmengEvent.USE_MODULE.postMap(
                mapOf(
                    "name" to model.title,
                    "type" to AIType.PAINT.display
                )
            )
        }
        this.model = model
        // Clears old messages and resets currentTaskId, so any running poll stops at its next
        // check. History, the guide message and the function bar are then appended in that order.
        messages.clear()
        messageDealer.updateModel(model)
        refreshMessages(true)
        currentTaskId = null
        viewModelScope.launch {
            loadHistory()
            // valid() is checked before q is unwrapped. The reply part is optional.
            model.guideMessage?.takeIf { it.valid() }?.let {
                sendLocalMessage(it.q!!, it.a)
            }
            model.function?.let { list ->
                if (list.isCollectionNotEmpty()) {
                    addMessage(
                        ChatMessage(
                            type = 3,
                            data = list,
                            state = 1,
                            tag = "ID_FUNCTION_BAR"
                        )
                    )
                }
            }
        }
    }


    override fun receiveError(chatMessage: ChatMessage<String>) {
        viewModelScope.launch {
            cacheMessage(chatMessage)
        }
    }

    override fun receiveSuccess(
            aiModel: AssistantPaintModel,
            receiveMessage: ChatMessage<String>
    ) {
        // Persists the finished reply under the model's id.
        aiModel.let {
            viewModelScope.launch {
                ChatDbRepo.saveMessage(it.id, receiveMessage)
            }
        }
    }

    private suspend fun sendMessageCoroutine(content: String, local: Boolean) {
        run {
            val sendMessage = ChatMessage<String>(2, content, 0).also {
                // The local flag only sets silent on the outgoing message.
                it.silent = local
            }
            kotlin.run {
                sendMessage.asText()
                addMessage(sendMessage)
            }
            // When a handler produces a reply, it is shown as pending, marked done after four
            // seconds, and the network request is skipped.
            messageDealer.deal(sendMessage)?.let { receiveMessage ->
                receiveMessage.asText()
                sendMessage.state = 1
                addMessage(receiveMessage)
                refreshMessages(true)
                delay(4000L)
                receiveMessage.state = 1
                postMessage(receiveMessage)
                return
            }

            val oldPrompt = content
            // Instructs the model to translate the Chinese description into English only, with no
            // explanation or extra formatting.
            val initPrompt = "你来充当一位翻译助理。\n" +
                    "## 任务\n" +
                    "\n" +
                    "我用中文告诉你要生成的内容，你的任务是将提供的内容翻译成英文\n" +
                    "\n" +
                    "### 限制：\n" +
                    "\n" +
                    "- 你只需要进行翻译，不要有任何解释，不要做额外的创作。\n" +
                    "\n" +
                    "- 我给你的内容可能是用中文描述，你给出的回答只用英文。\n" +
                    "\n" +
                    "- 请把结果直接返回，请勿使用其他排版以及格式。\n" +
                    "\n" +
                    "将这段文字翻译成英文: \n"
            val message = initPrompt + oldPrompt
            // Token count of the whole prompt, or its character count when no tokenizer is loaded
            val prompt = ModelPreloader.gptModel?.tokenize(message)?.size ?: message.length

            // The prompt size sets the generation budget. For example, a 400-token prompt gives
            // maxTokens 3500 and maxGenTokens 400.
            val request = MessageReqV2(
                    messages = AppUtils.listOf(
                            MessageCell.fromText(
                                    initPrompt
                            ),
                            MessageCell.fromText(
                                    oldPrompt
                            )
                    ),
                    maxTokens = 3900 - prompt,
                    maxGenTokens = prompt,
                    user = oldPrompt,
                    model = ChatModel.GPT_3
            )
            // The reply is created as type 6 with the sent message as its parent.
            val receiveMessage = ChatMessage<String>(6, null, 0, parent = sendMessage)
            realSendMessage(request, sendMessage, receiveMessage)
        }
    }
}
