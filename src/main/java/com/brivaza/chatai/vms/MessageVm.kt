/*
 * Sends a chat message in two stages and streams back the reply, leaving display to subclasses
 * through postMessage. realSendMessage first runs getChatToken, which checks the text for blocked
 * words, asks NetRepo for a key and token, and marks the sent message; only on success does
 * startReceive open an SSE stream through SseRepo. Stream chunks are appended to the reply
 * message, throttled, and re-checked for blocked words as they arrive. Stream cancel handles are
 * tracked in activeRequests so onCleared can stop them all.
 */
package com.brivaza.chatai.vms

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.module.BlackListManager
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.SseRepo
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.sso.UserManager
import kotlinx.coroutines.launch
import kotlin.math.max
import unnamed.Call
import unnamed.CallCanceler
import unnamed.ChatSseMessage
import unnamed.DelayConstants
import unnamed.LoadViewModel
import unnamed.MenuItem
import unnamed.Message2
import unnamed.SessionEventListener

abstract class MessageVm : LoadViewModel() {

    /**
     * Cancel handles of open streams, kept in insertion order; startReceive adds them, onState
     * removes the matching one, and onCleared cancels whatever is left.
     */
    val activeRequests = linkedSetOf<CallCanceler>()

    var lastSendTime = 0L

    abstract fun postMessage(msg: Message2<*>)

    /**
     * Uses the monotonic elapsedRealtime clock, the same one onSendSuccess stores, so wall-clock
     * changes do not affect the cooldown.
     */
    fun isWithinCooldown(): Boolean {
            val elapsedTime = SystemClock.elapsedRealtime() - lastSendTime
            return elapsedTime < DelayConstants.SHORT_DELAY_MILLIS
        }

    /**
     * A failed token step returns quietly, because getChatToken has already reported the error
     * through onSendError.
     */
    open suspend fun realSendMessage(v: MessageReqV2, msg: Message2<String>, receiveMessage: Message2<String>) {
        val rest = getChatToken(v, msg, receiveMessage)
        if (!rest.isSuccess) {
            return
        }
        val value = rest.value!!
        startReceive(value, v, receiveMessage)
    }

    /**
     * Sets the send time used by isWithinCooldown, copies the server chat count onto the current
     * user and saves it, and swaps the message text for the server messageCode with state 1.
     */
    open fun onSendSuccess(msg: Message2<String>, receiveMessage: Message2<String>, token: SendMessageResp) {
        lastSendTime = SystemClock.elapsedRealtime()
        val chatCount = token.chatCount
        UserManager.currentUser?.chatCount = chatCount
        UserManager.saveUser(UserManager.currentUser, false)
        msg.text = token.messageCode
        msg.state = 1
    }

    /**
     * An expired wrapper is dropped from memory and from preferences; a valid one has its use
     * count raised and is saved; observers get the new value either way, which is null after a
     * drop.
     */
    open fun updateGoodsUsage() {
        val upgradeGoodHolder = UserManager.upgradeGoodHolder
        val upgradeGoodWrapper = upgradeGoodHolder.goodWrapper
        if (upgradeGoodWrapper != null) {
            if (!upgradeGoodWrapper.valid()) {
                upgradeGoodHolder.goodWrapper = null
                upgradeGoodHolder.spManager?.remove2("KEY_UPDATE_GOODS")
            } else {
                upgradeGoodWrapper.times++
                upgradeGoodHolder.save()
            }
            upgradeGoodHolder.goodLiveData.postValue(upgradeGoodHolder.goodWrapper)
        }
    }

    suspend fun getChatToken(
        v: MessageReqV2,
        msg: Message2<String>,
        receiveMessage: Message2<String>
    ): Rest<MenuItem> {
        // msg.data must be non-null here; a blocked-word failure is shown on the sent message
        // before returning.
        val rest = BlackListManager.checkValidWord(msg.data!!, true, true)
        if (!rest.isSuccess) {
            onSendError(msg, receiveMessage, rest.msg)
            return Rest.failWithMsg(msg = "黑名单")
        }


        v.needSend = false


        // Creates and stores the shared NetRepo on first use.
        val netRepo = NetRepo.instance ?: NetRepo(true).also {
            NetRepo.instance = it
        }
        val rest1: Rest<SendMessageResp> = netRepo.sendMessageV2(v)
        if (!rest1.isSuccess) {
            onSendError(msg, receiveMessage, "请求失败,请重试")
            return Rest.failWithMsg(msg = "请求失败")
        }
        val token = rest1.value

        // A MenuItem exists only when both gptKey and messageToken are present; a response missing
        // either counts as a send failure.
        val menuItem = token?.gptKey?.let { gptKey ->
            val cpToken = token.messageToken ?: return@let null

            MenuItem(gptKey, cpToken, 3)
        }
        if (menuItem == null) {
            onSendError(msg, receiveMessage, "发送请求失败")
            return Rest.failWithMsg(msg = "请求失败")
        }
        onSendSuccess(msg, receiveMessage, token!!)
        return Rest.success2(menuItem)
    }

    open fun onReceiveSuccess(receiveMessage: Message2<String>) {
        receiveMessage.state = 1
        postMessage(receiveMessage)
    }

    open fun onSendError(sendMsg: Message2<String>, receiveMessage: Message2<String>, error: String) {
        sendMsg.errorMessage = error
        sendMsg.state = 2
        postMessage(sendMsg)
    }

    /**
     * The handle is added to activeRequests only after streamChat has been called.
     */
    open suspend fun startReceive(item: MenuItem, v: MessageReqV2, receiveMessage: Message2<String>) {
        var isFinish = false
        val sseRepo = SseRepo
        val body = ChatSseMessage(v.messages, v.maxTokens, v.model, 0.8f, true)
        val cpRequest = CallCanceler(item)
        var lastLength = 0
        sseRepo.streamChat(body, cpRequest, object : SessionEventListener {
            override fun onStart() {

            }

            // Cancels the call and sets isFinish so later chunks, updates and errors are ignored,
            // then shows the error on the reply.
            fun failRequest(source: CallCanceler, err: String? = "请求失败") {
                val showRiseVipTip = UserManager.isVip()
                receiveMessage.errorMessage = err
                receiveMessage.state = 2
                source.cancelCall()
                isFinish = true
                item.order = 0

                postMessage(receiveMessage)
            }

            override fun onMessage(req: CallCanceler, data: String) {

                if (isFinish) {
                    req.cancelCall()
                    return
                }

                var needUpdate = false
                // The first chunk replaces any placeholder data with an empty string and moves the
                // reply to state 3; later chunks append. Updates are posted at most once per 50
                // ms: with lastUpdated at 1000, a chunk at 1030 is appended without posting and
                // one at 1060 posts.
                if (receiveMessage.isReply()) {
                    var text: String?
                    if (receiveMessage.state == 3) {
                        text = receiveMessage.data as String
                    } else {
                        text = ""
                        receiveMessage.state = 3
                    }

                    receiveMessage.data = text + data

                    val now = System.currentTimeMillis()
                    if (now - receiveMessage.lastUpdated > 50) {
                        receiveMessage.lastUpdated = now
                        needUpdate = true
                    }
                }
                if (needUpdate) {
                    val text = receiveMessage.data
                    // Each posted update runs a local check on the whole text before the
                    // incremental remote check.
                    if (!BlackListManager.isFreeOfBlockedWords(text)) {
                        failRequest(req)
                        return
                    }
                    checkWord(req, false)
                    postMessage(receiveMessage)
                }
            }

            // Marks the reply done and runs a forced check on the full text.
            override fun onUpdate(req: CallCanceler) {
                if (isFinish) return
                onReceiveSuccess(receiveMessage)

                checkWord(req, force = true)
                postMessage(receiveMessage)
            }

            // Shows the error without cancelling the call or setting isFinish.
            override fun onError(e: Throwable?, s: String) {
                if (isFinish) return
                receiveMessage.errorMessage = s
                receiveMessage.state = 2
                postMessage(receiveMessage)
            }

            // Runs the remote check once the text has grown more than 150 chars past the last
            // check, covering from 10 chars before that point. From lastLength 0, length 160
            // checks from 0; the next check needs more than 310, so length 320 checks from 150.
            // The check is launched asynchronously, so a failure may land after further chunks.
            fun checkWord(req: CallCanceler, force: Boolean) {
                val text = receiveMessage.data
                val length = if (text == null) 0 else text.length

                if (force || length > lastLength + 150) {
                    val start = max(0, lastLength - 10)
                    lastLength = length
                    val substring = if (force) {
                        text!!
                    } else {
                        text!!.substring(start)
                    }
                    viewModelScope.launch {
                        val rest = BlackListManager.checkValidWord(substring, force, false)
                        if (!rest.isSuccess) {
                            failRequest(req, rest.msg)
                        }
                    }
                }
            }

            // Resets the growth counter and finalizes the reply.
            override fun onStop() {
                lastLength = 0
                receiveMessage.finish()
                postMessage(receiveMessage)
            }

            // Drops the handle whose call matches the one reported.
            override fun onState(call: Call) {
                val firstOrNull = activeRequests.firstOrNull { it.call == call }
                if (firstOrNull != null) {
                    activeRequests.remove(firstOrNull)
                }
            }

        })
        activeRequests.add(cpRequest)

    }

    /**
     * Cancels every open stream before clearing the set, so no stream keeps posting after the view
     * model is gone.
     */
    override fun onCleared() {
        val iterator = activeRequests.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.cancelCall()
        }
        activeRequests.clear()
    }
}
