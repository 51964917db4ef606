package com.brivaza.chatai.vms

import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AiModel
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import unnamed.ChatMessage

class ChatVm {
    val messages = mutableListOf<ChatMessage<*>>()
    var assistant: AiModel? = null

    private suspend fun saveAssistantMessage(model: AssistantTextModel, msg: ChatMessage<String>) {
        ChatDbRepo.saveMessage(model.id, msg)
    }

    /**
     * 清除对话记录
     */
    private suspend fun clearHistory(model: AssistantTextModel) {
        // Memory and stored history are cleared before start, so the assistant restarts with an
        // empty conversation.
        messages.clear()
        ChatDbRepo.getMessageDao().deleteByAssistant(model.id)
        notifyListChanged(true)
        start(model)
    }

    /**
     * 点击快捷按钮栏直接发送对话内容
     */
    private fun clickFunctionBar(function: AssistantFunctionMessage<RoleConfig>) {
        UmengEvent.ASSISTANT_CLICK_FUNCTION.postMap(
            mapOf("name" to (assistant?.title ?: "unknown"), "function" to function.q)
        )
        // The function's own config wins over the assistant's, and the role switches before the
        // question is sent.
        val config: RoleConfig? = function.config ?: (assistant?.aiConfig as RoleConfig?)
        switchRole(config, 0L)
        sendMessage(function.q)
    }

    /**
     * 删除对话内容
     */
    private suspend fun deleteMsg(message: ChatMessage<*>) {
        messages.remove(message)
        // Also drops the parent from the list, so a reply and the message it answers are removed
        // together.
        messages.removeAll { it.id == message.parentId }
        ChatDbRepo.getMessageDao().delete(message.id)
        val parentId = message.parentId
        if (parentId == null) {
            notifyListChanged(true)
            return
        }

        // The parent row is deleted too, matching the in-memory removal; with no parent, only the
        // message itself goes.
        ChatDbRepo.getMessageDao().delete(parentId)
        notifyListChanged(true)
    }

    /**
     * 加载助手
     */
    private suspend fun loadAssistant(functional: AssistantTextModel?) {
        val model = functional ?: AiModuleFactory.getMainAssistant()
        // The usage event fires only on switching assistants, not when reloading the current one.
        if (assistant != model) {
            UmengEvent.USE_MODULE.postMap(mapOf("name" to model.title, "type" to AIType.ASSISTANT.display))
        }
        start(model)
        postLoadState(true)
    }
}
