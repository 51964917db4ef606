package unnamed

import com.brivaza.base.utils.Time
import java.util.UUID

class ChatMessage<T> @JvmOverloads constructor(
    val type: Int,
    var data: T,
    var state: Int,
    val id: String = UUID.randomUUID().toString().replace("_", ""),
    var parent: ChatMessage<T>? = null,
    var text: String? = null,
    val createdAt: Long = Time.now(),
    var enabled: Boolean = true,
    var tag: String? = null,
) {
    var lastUpdated: Long = 0
    @Transient
    var dirty: Boolean = false
    @Transient
    var errorMessage: String? = null
    @Transient
    var hidden: Boolean = false
    val latch = Latch(false, true)
    /**
     * Captured once from parent at construction; reassigning parent later does not update it.
     */
    var parentId: String? = parent?.id

    fun retry(errorMessage: String? = null): ChatMessage<T> {
        state = 0
        this.errorMessage = errorMessage
        return this
    }

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is ChatMessage<*>
                && other.id == id
                && other.data == data
    }

    /**
     * True only for types 1 or 6 that have text and are in state 4.
     */
    val isComplete: Boolean
        get() = isTyping() && text != null && state == 4
    val isLoading: Boolean
        get() = state == 1

    /**
     * A null message falls back to the default text, and state becomes 2.
     */
    fun fail(message: String?): ChatMessage<T> {
        errorMessage = message ?: "请求失败"
        state = 2
        return this
    }

    fun isTyping(): Boolean {
        return type == 1 || type == 6
    }

}
