package unnamed

class ULong : Comparable<ULong> {
    @JvmField
    val data:Long

    constructor(dataArg:Long){
        data=dataArg
    }

    // Unsigned comparison: flipping the sign bit maps the unsigned order onto the signed one.
    override operator fun compareTo(other: ULong): Int =
        (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)

    /**
     * Equality compares raw bits, which matches the unsigned order.
     */
    override operator fun equals(other: Any?): Boolean = other is ULong && data == other.data

    override fun hashCode(): Int = data.hashCode()

    /**
     * Prints the unsigned value, so a data value of -1 shows as 18446744073709551615.
     */
    override fun toString(): String = data.toULong().toString()
}
