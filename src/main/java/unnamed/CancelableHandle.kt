package unnamed

class CancelableHandle(val source: ParentNodeRef) : Cancelable {
    override val handle get() = source
    /**
     * Fixed at false, so this handle never reports itself as cancelled.
     */
    override val isCancelled = false
    override fun toString(): String = super.toString()
}
