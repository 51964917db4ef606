package unnamed

open class CollectionUtils : AppUtils() {
    companion object {
        @JvmStatic
        fun <T> Iterable<T>.sizeOrDefault(default: Int): Int {
            return when (this) {
                is Collection<*> -> this.size
                else -> default
            }
        }
    }
}
