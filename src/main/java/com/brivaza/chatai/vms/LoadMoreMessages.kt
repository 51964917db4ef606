package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.db.ChatDbRepo

suspend fun ChatVm.loadMoreMessages() {
    loading.postValue(true)
    val assistantId = assistant?.id ?: return
    // Messages with createdAt 0 are ignored; minOf throws if no timed message remains.
    val earliestLocal = messages.filter { it.createdAt != 0L }.minOf { it.createdAt }
    // load up to 40 messages older than the earliest one already shown
    val historys = ChatDbRepo.loadMessage(assistantId, earliestLocal, 40)
    messages.addAll(0, historys)
    notifyListChanged(false)
    loading.postValue(false)
}
