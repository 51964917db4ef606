package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ListNode<N : ListNode<N>>(prev: N?) {
    @Volatile private var _next: Any? = null // N or END_OF_LIST
    @Volatile private var _prev: Any? = prev

    /**
     * END_OF_LIST and an unset link both read as null.
     */
    val next: N?
        get() {
            val next = _next
            if (next === END_OF_LIST) {
                return null
            }
            return next as N?
        }

    abstract fun isRemoved(): Boolean

    /**
     * True for a node with no link yet as well as for one marked END_OF_LIST.
     */
    fun isTail(): Boolean = next == null

    /**
     * Unlinks this node by linking its nearest non-removed neighbours to each other,
     * retrying while either of them turns out to be removed. The tail stays, so the list always
     * keeps a node to link to.
     */
    fun remove() {
        if (isTail()) return
        var prev: ListNode<*>?
        var next: ListNode<*>
        // Repeats when a chosen neighbour turns out to be removed after relinking, so no live node
        // is left pointing at a removed one other than the tail.
        do {
            // skip removed nodes on the left
            prev = _prev as ListNode<*>?
            while (prev != null && prev.isRemoved()) {
                prev = prev._prev as ListNode<*>?
            }
            // skip removed nodes on the right, up to the tail
            next = this.next!!
            while (next.isRemoved()) {
                next = next.next ?: break
            }
            next._prev = prev
            if (prev != null) {
                prev._next = next
            }
        } while (next.isRemoved() && !next.isTail() || prev != null && prev.isRemoved())
    }

    companion object {
        /**
         * The updaters find the private volatile fields by name, so renaming `_next` or `_prev`
         * makes class initialization fail.
         */
        @JvmField
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next")
        @JvmField
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev")
    }
}
