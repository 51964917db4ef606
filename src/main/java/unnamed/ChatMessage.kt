package unnamed

import com.brivaza.base.utils.Time
import java.util.UUID

class ChatMessage<T> @JvmOverloads constructor(
    val type: Int,
    @JvmField var data: T?,
    @JvmField var state: Int,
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
    @JvmField
    var errorMessage: String? = null
    @Transient
    var hidden: Boolean = false
    /** Set once an interceptor has dealt with this request. */
    @Transient
    var handled: Boolean = false
    @Transient
    var clickable: Boolean = true
    /** Set on a message the app sends for the user (a function-bar entry) instead of one typed in. */
    @Transient
    var silent: Boolean = false
    @JvmField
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

    override fun hashCode(): Int = id.hashCode()

    /**
     * True only for types 1 or 6 that have text and are in state 4.
     */
    fun isComplete(): Boolean = isReply() && text != null && state == 4

    fun isReceived(): Boolean = state == 1

    /**
     * A null message falls back to the default text, and state becomes 2.
     */
    fun fail(message: String?): ChatMessage<T> {
        errorMessage = message ?: "请求失败"
        state = 2
        return this
    }

    fun isReply(): Boolean {
        return type == 1 || type == 6
    }

    /** The stream has ended: a message still streaming (state 3) is done (1); a failed one stays failed. */
    fun finish(): ChatMessage<T> {
        if (state == 3) state = 1
        return this
    }

    /** Takes the tag of the message it refers to when it has none of its own. */
    fun copyTag(): ChatMessage<T> {
        if (tag == null) tag = parent?.tag
        return this
    }

    /** Shows the bubble as plain text, not as Markdown. */
    fun asText(): ChatMessage<T> {
        latch.selected = false
        return this
    }

}
