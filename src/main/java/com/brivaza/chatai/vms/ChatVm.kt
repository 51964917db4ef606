/*
 * ChatVm runs a chat screen for one assistant model. It keeps an in-memory LinkedList of messages,
 * publishes list snapshots, tips and events through LiveData, and saves sent and received messages
 * through ChatDbRepo. Outgoing text first goes to the MessageDealer's handlers for a local answer;
 * otherwise it becomes a request built from the role, the message history and the session start
 * time, which realSendMessage then sends. The base-class callbacks onSendSuccess, onReceiveSuccess
 * and onSendError then add the reply, cache and save it, or show a tip. The assistant model is
 * registered with the dealer only when start runs, via loadAssistant or clearHistory.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AiModel
import com.brivaza.chatai.model.AiRecordType
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.MessageDealer
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.model.SendMessageResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatCommandProcessor
import unnamed.ChatMessage
import unnamed.ChatRequestBuilder
import unnamed.LoginInterceptor
import unnamed.MessageListState
import unnamed.ModelProvider
import unnamed.ResetSessionCommand
import unnamed.ToastMessage
import unnamed.VipPurchaseInterceptor
import java.util.LinkedList

class ChatVm : MessageVm(), ModelProvider<RoleConfig, RoleConfig> {
    /**
     * Returns null until start has set assistant; the command handlers registered in init reach
     * the model through this provider.
     */
    override fun getModel(): AiModel<RoleConfig, RoleConfig>? = assistant

    var assistant: AssistantTextModel? = null
    /**
     * The same LinkedList instance is wrapped in messageListState, so observers see changes to it
     * only after notifyListChanged reposts the state.
     */
    val messages = LinkedList<ChatMessage<*>>()

    val dealer = MessageDealer()
    val loading = MutableLiveData<Boolean>()
    /**
     * Exposed as read-only LiveData; postTip casts it back to MutableLiveData to publish.
     */
    val tipState: LiveData<ToastMessage> = MutableLiveData()  // Toast消息，内容,延迟时间
    val errorState: LiveData<ToastMessage> = MutableLiveData()
    val historyState = MutableLiveData<List<ChatMessage<*>>>()  // 加载到的历史消息
    val messageListState = MutableLiveData<MessageListState>(
        MessageListState(messages, true)
    )  // 消息列表
    val messageEvent = MutableLiveData<ChatMessage<*>>()  //消息事件
    val assistantLiveData = MutableLiveData<AssistantTextModel>()

    /**
     * Reset only by restartSession and passed to ChatRequestBuilder.buildRequest with each server
     * request.
     */
    private var sessionStartTime = System.currentTimeMillis()  // 最近发送信息时间
    /**
     * switchRole compares against this exact instance by identity to tell whether the role is
     * still the initial default.
     */
    private val defaultRole = RoleConfig(null, 0, AiRecordType.ALL)
    private var role: RoleConfig = defaultRole

    init {
        dealer.priorityHandlers.add(LoginInterceptor())
        dealer.priorityHandlers.add(VipPurchaseInterceptor())
        dealer.priorityHandlers.add(ChatCommandProcessor<Any>(this@ChatVm as ModelProvider<*, *>))
        dealer.priorityHandlers.add(ChatCommandProcessor<Any>(this@ChatVm))
        dealer.priorityHandlers.add(ResetSessionCommand(this@ChatVm))
    }

    private suspend fun saveAssistantMessage(model: AssistantTextModel, msg: ChatMessage<String>) {
        ChatDbRepo.saveMessage(model.id, msg)
    }

    /**
     * 清除对话记录
     */
    fun clearHistory() {
        // Without an assistant there is nothing to clear, and no coroutine is started.
        val model = assistant ?: return
        viewModelScope.launch {
            messages.clear()
            // Stored messages for this model id are deleted before start re-registers the model
            // and begins a fresh chat.
            ChatDbRepo.getMessageDao().deleteByAssistant(model.id)
            notifyListChanged(true)
            start(model)
        }
    }

    /**
     * 点击快捷按钮栏直接发送对话内容
     */
    fun clickFunctionBar(function: AssistantFunctionMessage<RoleConfig>) {
        UmengEvent.ASSISTANT_CLICK_FUNCTION.postMap(
            mapOf("name" to (assistant?.title ?: "unknown"), "function" to function.q)
        )
        // The button's own config wins over the assistant's config; a delay of 0 adds any
        // session-restart tip before the message is sent.
        val config: RoleConfig? = function.config ?: assistant?.aiConfig
        switchRole(config, 0L)
        sendMessage(function.q)
    }

    /**
     * 删除对话内容
     */
    fun deleteMsg(message: ChatMessage<*>) {
        viewModelScope.launch {
            messages.remove(message)
            // Also drops the deleted message's parent, so deleting a reply removes the question it
            // answered from memory and, below, from the database.
            messages.removeAll { it.id == message.parentId }
            ChatDbRepo.getMessageDao().delete(message.id)
            val parentId = message.parentId
            if (parentId == null) {
                notifyListChanged(true)
                return@launch
            }

            ChatDbRepo.getMessageDao().delete(parentId)
            notifyListChanged(true)
        }
    }

    /**
     * A null or empty content only resets the session time and adds no tip.
     */
    fun restartSession(content: String? = "已经为您开启新的会话", delay: Long = 0) {
        sessionStartTime = System.currentTimeMillis()
        if (content.isNullOrEmpty())
            return
        val tip = ChatMessage(4, content, 1, "ID_HISTORY_TIPS")
        tip.clickable = false
        if (delay <= 0)
            addMessage(tip)
        else
            viewModelScope.launch {
                restartSessionDelayed(delay, tip)
            }
    }

    fun switchRole(role: RoleConfig?, delay: Long) {
        // A null role counts as changed unless the current role and recordCount match the null/0
        // that the safe calls yield. For example, defaultRole (null, 0) compared with a config of
        // role null and count 0 is unchanged, so the method returns early.
        val changed = (this.role.role != role?.role || this.role.recordCount != role?.recordCount)
        // Read before this.role is reassigned below.
        val isDefaultRole = (this.role === defaultRole)  //若一开始就是默认角色，则不重开session
        if (!changed)
            return
        this.role = role ?: RoleConfig.NONE

        // The dealer is rebuilt so that the assistant is its only message handler.
        dealer.clear()
        assistant?.let {
            dealer.addMessageHandler(it)
        }

        // On the first switch away from the initial default, the content is empty, so
        // restartSession resets the time without a tip.
        val content = if (isDefaultRole) "" else "角色设定已切换, 已经为您开启新的会话"
        if (delay <= 0)
            restartSession(content)
        else
            viewModelScope.launch {
                delay(delay)
                restartSession(content)
            }
    }

    private fun start(model: AssistantTextModel) {
        assistant = model
        assistantLiveData.postValue(model)
        // The message list is cleared and the dealer rebuilt before startChat runs, so any history
        // that startChat loads starts from an empty list.
        messages.clear()
        notifyListChanged()
        dealer.clear()
        dealer.addMessageHandler(model)
        viewModelScope.launch {
            startChat(model)
        }
    }

    override fun onReceiveSuccess(receiveMessage: ChatMessage<String>) {
        super.onReceiveSuccess(receiveMessage)
        // Caches the question text (the parent's data) together with the answer, only while
        // history saving is enabled.
        if (App.AppContextHolder.getSettings().isSaveHistoryEnabled()) {
            dealer.cacheDealMessage(receiveMessage.parent?.data, receiveMessage.data)
        }
        // Without an assistant the reply is shown but not saved.
        val model = assistant ?: return
        viewModelScope.launch {
            saveReceived(model, receiveMessage)
        }
    }

    private suspend fun saveReceived(model: AssistantTextModel, received: ChatMessage<String>) = withContext(Dispatchers.IO) {
        persistAndReport(model, received)
    }

    override fun onSendSuccess(msg: ChatMessage<String>, receiveMessage: ChatMessage<String>, resp: SendMessageResp) {
        super.onSendSuccess(msg, receiveMessage, resp)
        // The reply is added after the base class has processed the successful send.
        addMessage(receiveMessage)
        val model = assistant ?: return
        viewModelScope.launch {
            saveSentMessage(model, msg)
        }
    }

    private suspend fun saveSentMessage(model: AssistantTextModel, sendMsg: ChatMessage<String>) = withContext(Dispatchers.IO) {
        saveAssistantMessage(model, sendMsg)
    }

    fun addMessage(commitMsg: ChatMessage<*>) {
        messages.add(commitMsg)
        //若是typing则所有消息无效
        if (commitMsg.isReply()) {
            messages.forEach {
                it.enabled = false
            }
            commitMsg.enabled = true
        }
        notifyListChanged()
    }

    fun isReceiving(): Boolean {
        // trySendMessage refuses to send while any message is in state 3.
        return messages.any { it.state == 3 }
    }


    override fun updateGoodsUsage() {
        super.updateGoodsUsage()
        // Removes the first reply still in state 0 before the list is reposted.
        messages.find { it.isReply() && it.state == 0 }?.let {
            messages.remove(it)
        }
        notifyListChanged()
    }

    override fun postMessage(msg: ChatMessage<*>) {
        messageEvent.postValue(msg)
    }

    override fun onSendError(sendMsg: ChatMessage<String>, receiveMessage: ChatMessage<String>, error: String) {
        super.onSendError(sendMsg, receiveMessage, error)
        // The error text is shown as a type-2 tip after the base handling.
        postTip(ToastMessage(2, error))
    }

    private suspend fun restartSessionDelayed(delay: Long, tip: ChatMessage<*>) {
        delay(delay)
        addMessage(tip)
    }

    /**
     * 加载助手
     */
    fun loadAssistant(functional: AssistantTextModel?) {
        postLoading()
        viewModelScope.launch {
            // A null argument loads the main assistant; the usage event is sent only when the
            // model differs from the current one.
            val model = functional ?: AiModuleFactory.getMainAssistant()
            if (assistant != model) {
                UmengEvent.USE_MODULE.postMap(mapOf("name" to model.title, "type" to AIType.ASSISTANT.display))
            }
            start(model)
            postLoadState(true)
        }
    }

    /**
     * Requires an assistant; Long.MAX_VALUE is passed as the bound to ChatDbRepo.loadMessage. The
     * rows are appended to messages, and a non-clickable separator is added only when history
     * exists.
     */
    suspend fun loadHistory() {
        val id = assistant?.id ?: return
        val list = ChatDbRepo.loadMessage(id, Long.MAX_VALUE)
        historyState.postValue(list)
        messages.addAll(list)
        if (list.isNotEmpty()) {
            ChatMessage(4, "以上是历史消息", 1, "ID_HISTORY_TIPS").let {
                it.clickable = false
                addMessage(it)
            }
        }
        notifyListChanged()
    }

    /**
     * Adds the user message and, if replyMessage is given, an empty reply that is filled in one
     * second later; nothing is sent to the server.
     */
    suspend fun sendLocalMessage(message: String, replyMessage: String?) {  // 尝试本地独立发送
        ChatMessage(2, message, 0).let {
            it.state = 1 // 纯本地
            addMessage(it)
            if (replyMessage != null) {
                ChatMessage(1, null, 0, parent = it).let { reply ->
                    addMessage(reply)
                    delay(1000)
                    reply.data = replyMessage
                    reply.state = 1 // 纯本地
                    notifyListChanged()
                }
            }
        }
    }

    /**
     * Checks run in order (empty text, cooldown, pending receive), and each failure posts its own
     * tip and returns false.
     */
    fun trySendMessage(message: String): Boolean {  // 尝试 直接发送---从输入框
        if (message.isEmpty()) {
            postTip(ToastMessage(1, "内容不能为空"))
            return false
        }
        if (isWithinCooldown()) {
            postTip(ToastMessage(1, "发送过于频繁"))
            return false
        }
        if (isReceiving()) {
            postTip(ToastMessage(1, "请稍后, 正在接收中..."))
            return false
        }
        sendMessage(message)
        return true
    }

    fun postTip(tip: ToastMessage) {
        val value = tipState.value
        // Drops a tip that duplicates the last value.
        if (value != null && tip.isDuplicateOf(value)) {
            return
        }
        (tipState as MutableLiveData).postValue(tip)
    }

    fun notifyListChanged(tips: Boolean = true) {
        // Mutates scrollToEnd on the shared state object, then reposts that same instance.
        messageListState.value?.scrollToEnd = tips
        messageListState.postValue(messageListState.value)
    }

    fun sendMessage(message: String) {
        // Removes a pending empty reply before the new message is added.
        updateGoodsUsage()
        viewModelScope.launch {
            // With no assistant yet, the main assistant is loaded; sending does not wait for it.
            if (assistant == null) {
                // loadAssistant launches its own coroutine, so this send continues before the
                // model is set.
                loadAssistant(null)
            }
            val sendMessage = ChatMessage(
                2, message, 0
            ).apply {
                copyTag()
            }
            addMessage(sendMessage)
            //local handle
            dealer.deal(sendMessage)?.let {
                sendMessage.state = 1 // 纯本地
                it.copyTag()
                addMessage(it)
                notifyListChanged()
                delay(1000)
                it.state = 1 // 纯本地
                postMessage(it)
                return@launch
            }

            val rest = ChatRequestBuilder.buildRequest(message, role, messages, sessionStartTime)
            // If the request cannot be built, the sent message is marked failed with rest.msg and
            // posted instead of being sent.
            if (!rest.isSuccess()) {
                sendMessage.fail(rest.msg)
                postMessage(sendMessage)
                return@launch
            }

            // The reply keeps the sent message as its parent, which onReceiveSuccess uses to cache
            // the question together with the answer.
            val replyMessage = ChatMessage(
                1, null, 0, parent = sendMessage
            )
            realSendMessage(rest.value!!, sendMessage, replyMessage)
        }

    }
}
