/*
 * Persists chat messages and favorites through one Room database named chat_ai, which getDatabase
 * returns to every method here. saveMessage writes messages. loadMessage reads them back page by
 * page and rebuilds each message's referenced message, either from the same page or by a second
 * lookup by id. The favorite methods turn a reply and its prompt or writer edits into
 * FavoriteEntry rows. Deleting an assistant's history posts its id to clearedAssistant so
 * observers can react.
 */
package com.brivaza.chatai.repo.db

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.repo.db.entry.ChatMessageEntry
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import unnamed.AppUtils
import unnamed.ChatMessageDao
import unnamed.Message2
import unnamed.WriterEditState

object ChatDbRepo {
    /**
     * Receives an assistant id only after deleteHistoryByAssistant removed at least one row;
     * postValue allows setting it from a background coroutine.
     */
    val clearedAssistant = MutableLiveData<String>()

    private val dbLazy = AppUtils.lazyValue {
        Room.databaseBuilder(App.context, ChatAIDb::class.java, "chat_ai")
                .build()
    }

    val shared: ChatDbRepo
        get() = this

    fun getDatabase(): ChatAIDb {
        return dbLazy.value
    }

    suspend fun saveFavorite(title: String, message: Message2<String>): Boolean {
        // Only a message with isReply set, non-empty data and a referenced message with non-empty
        // data is saved; otherwise nothing is written and false is returned.
        return if (!message.isReply() || AppUtils.isNullOrEmpty(message.data) || message.parent == null
                || AppUtils.isNullOrEmpty(message.parent!!.data)) {
            false
        } else {
            // Type 6 is stored as AIType.PAINT and keeps its tag as the answer when it has one;
            // any other type is stored as ASSISTANT with the reply text.
            val isPaint = message.type == 6
            val favoriteEntry = FavoriteEntry(0,
                    title,
                    if (isPaint) AIType.PAINT else AIType.ASSISTANT,
                    message.parent!!.data as String,
                    if (isPaint && message.tag != null) message.tag!! else message.data as String,
                    message.createdAt)
            // A result above zero counts as success.
            getDatabase().favoriteDao().insert(favoriteEntry) > 0
        }
    }

    fun getMessageDao(): ChatMessageDao {
        return getDatabase().chatMessageDao()
    }

    suspend fun saveMessage(moduleId: String, message: Message2<String>) {
        // A null data becomes empty content, and the parent is kept only by its id, so loadMessage
        // has to rebuild the link.
        val entry = ChatMessageEntry(message.id,
                moduleId,
                message.createdAt,
                message.data ?: "",
                message.type,
                message.state,
                message.tag,
                message.parent?.id,
                message.text)
        getMessageDao().insert(entry)
    }

    suspend fun loadMessage(
            moduleId: String,
            before: Long,
            limit: Int = 40,
    ): List<Message2<String>> {
        // The page is sorted by time ascending, so it reads oldest first whatever order the query
        // returns; only parentId is set here and parent stays null until the pass below.
        val messages = getMessageDao().query(moduleId, before, limit)
                .sortedBy { it.time }
                .map {
                    Message2<String>(it.type, it.content, it.status, it.id, null, it.serverId,
                            it.time, false, it.thumb).apply {
                        parentId = it.refId
                    }
                }
        // Resolve each referenced message from this page, or load it from the database
        messages.onEach {
            // A parent found by id outside the page gets its own parentId but no parent, so the
            // chain is resolved one level deep; if the lookup finds nothing, parent stays null.
            it.parent = it.parentId?.run {
                messages.firstOrNull { m -> m.id == this } ?: getDatabase().chatMessageDao().getById(
                        this)?.run {
                    Message2<String>(type, content, status, id, null, serverId,
                            time, false, thumb).apply { parentId = refId }
                }
            }
        }
        return messages
    }

    suspend fun addFavorite(
            model: WriterModel,
            message: Message2<String>,
            edits: List<WriterEditState>,
    ): Boolean {
        // Unlike saveFavorite, no referenced message is needed, because the prompt side is built
        // from the edits.
        return if (!message.isReply() || AppUtils.isNullOrEmpty(message.data)) {
            false
        } else {
            // Each edit becomes one line of option title, a colon, a tab and its text, with a null
            // text written as empty; two edits give two such lines, each ending in a newline.
            val data = buildString {
                edits.forEach {
                    append(it.option.title)
                    append(":\t")
                    append(it.text ?: "")
                    append("\n")
                }
            }
            val favoriteEntry = FavoriteEntry(0,
                    model.title,
                    AIType.WRITER,
                    data,
                    message.data as String,
                    message.createdAt)
            getDatabase().favoriteDao().insert(favoriteEntry) > 0
        }
    }

    suspend fun deleteHistoryByAssistant(assistantId: String): Boolean {
        val result =
                getDatabase().chatMessageDao().deleteByAssistant(assistantId) > 0
        // An assistant with no stored messages returns false and posts nothing.
        if (result) {
            clearedAssistant.postValue(assistantId)
        }
        return result
    }

    suspend fun deleteFavorite(favoriteEntry: FavoriteEntry): Boolean {
        return getDatabase().favoriteDao().delete(favoriteEntry) > 0
    }

    /**
     * True when at least one of the given entries was removed, not necessarily all of them.
     */
    suspend fun deleteFavorite(favoriteEntries: List<FavoriteEntry>): Boolean {
        return getDatabase().favoriteDao().delete(favoriteEntries) > 0
    }
}
