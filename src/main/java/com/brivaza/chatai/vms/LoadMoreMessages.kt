package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.db.ChatDbRepo

suspend fun ChatVm.loadMoreMessages() {
    loading.postValue(true)
    val assistantId = assistant?.id ?: return
    // Messages with createdAt 0 are ignored; nothing is loaded if no timed message remains.
    val earliestLocal = messages.filter { it.createdAt != 0L }.minOfOrNull { it.createdAt } ?: run {
        loading.postValue(false)
        return
    }
    // load up to 40 messages older than the earliest one already shown
    val historys = ChatDbRepo.loadMessage(assistantId, earliestLocal, 40)
    messages.addAll(0, historys)
    notifyListChanged(false)
    loading.postValue(false)
}
