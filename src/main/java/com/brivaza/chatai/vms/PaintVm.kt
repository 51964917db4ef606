package com.brivaza.chatai.vms

import androidx.lifecycle.viewModelScope
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.repo.net.model.MessageCell
import com.brivaza.chatai.repo.net.model.MessageReqV2
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.ChatMessage
import unnamed.DelayUtils
import unnamed.ModelPreloader

class PaintVm : HomeChatVm(), AIStreamListener {

    override fun receiveError(chatMessage: ChatMessage<String>) {
        viewModelScope.launch {
            cacheMessage(chatMessage)
        }
    }

    override fun receiveSuccess(
            aiModel: AssistantPaintModel,
            receiveMessage: ChatMessage<String>
    ) {
        aiModel.let {
            viewModelScope.launch {
                // Replies are saved under the paint model's id.
                ChatDbRepo.shared.saveMessage(it.id, receiveMessage)
            }
        }
    }

    fun sendMessage(content: String, local: Boolean) {
        viewModelScope.launch {
            val sendMessage = ChatMessage<String>(2, content, 0).also {
                it.silent = local
            }
            // The user's message is added before the dealer check, so it is shown on both paths.
            kotlin.run {
                sendMessage.asText()
                addMessage(sendMessage)
            }
            // When the dealer returns a reply, the request below is never sent: the reply is
            // shown, held for 4 seconds, then marked and posted before returning.
            messageDealer.deal(sendMessage)?.let { receiveMessage ->
                receiveMessage.asText()
                sendMessage.state = 1
                addMessage(receiveMessage)
                refreshMessages(true)
                DelayUtils.delay(4000L)
                receiveMessage.state = 1
                postMessage(receiveMessage)
                return@launch
            }

            val oldPrompt = content
            // Instruction prefix telling the model to translate the Chinese input into English
            // only, with no explanation or formatting.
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

            // The timeout budget shrinks with the prompt size, e.g. a 400-token prompt leaves 3900
            // - 400 = 3500.
            val request = MessageReqV2(
                    messageCellList = AppUtils.listOf(
                            MessageCell.fromText(
                                    initPrompt
                            ),
                            MessageCell.fromText(
                                    oldPrompt
                            )
                    ),
                    timeOut = 3900 - prompt,
                    promptLength = prompt,
                    oldPrompt = oldPrompt,
                    chatModel = ChatModel.GPT_3
            )
            val receiveMessage = ChatMessage<String>(6, null, 0, oldMessage = sendMessage)
            sendRequest(request, sendMessage, receiveMessage)
        }
    }

}
