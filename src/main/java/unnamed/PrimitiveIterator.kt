package unnamed

// Kind 0 yields unsigned ints, any other kind unsigned shorts.
abstract class PrimitiveIterator(private val kind: Int) : Iterator<Any> {

    override fun next(): Any {
        return when (kind) {
            // For a given kind, only one of nextInt or nextShort is ever called.
            0 -> UnsignedInt(nextInt())
            else -> UnsignedShort(nextShort())
        }
    }

    abstract fun nextInt(): Int

    abstract fun nextShort(): Short
}
