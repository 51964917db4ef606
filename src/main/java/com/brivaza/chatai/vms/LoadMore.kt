package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.db.ChatDbRepo

/**
 * 查询历史消息
 */
internal suspend fun PaintVm.loadMore() {
    loading.postValue(true)
    val assId = model?.id ?: return
    // Zero timestamps are skipped; nothing is loaded if no message remains.
    val minCreatAt = messages.filter { it.createdAt != 0L }.minOfOrNull { it.createdAt }
        ?: run { loading.postValue(false); return }
    val items = ChatDbRepo.loadMessage(assId, minCreatAt, 40)
    // Older messages go at the front.
    messages.addAll(0, items)
    refreshMessages(false)
    loading.postValue(false)
}
