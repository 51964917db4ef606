package unnamed

/**
 * An unsigned short integer value that is represented as if it is an integer in the range [0, 65535].
 */
class UnsignedShort(val value: Short) : Comparable<UnsignedShort> {

    override operator fun compareTo(other: UnsignedShort): Int = value.toInt().and(0xffff).compareTo(other.value.toInt().and(0xffff))

    override fun equals(other: Any?): Boolean = other is UnsignedShort && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toInt().and(0xffff).toString()
}
