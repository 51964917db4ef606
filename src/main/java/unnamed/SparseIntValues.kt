package unnamed

/**
 * Ten integer slots; a slot counts as set when its bit in [presenceMask] is on.
 */
class SparseIntValues {
    var presenceMask: Int = 0
    val values = IntArray(10)

    fun put(key: Int, value: Int): SparseIntValues {
        // Keys outside 0..9 are ignored and leave the mask unchanged.
        if (key in values.indices) {
            presenceMask = presenceMask or (1 shl key)
            values[key] = value
        }
        return this
    }

    // Value of slot 7, or 65535 when that slot is not set.
    fun getFallbackValue(): Int {
        return if ((presenceMask and (1 shl 7)) != 0) {
            values[7]
        } else {
            65535
        }
    }

    fun copyFrom(other: SparseIntValues) {
        // Only slots set in other are copied; the rest keep their values.
        for (i in 0 until 10) {
            if ((other.presenceMask and (1 shl i)) != 0) {
                put(i, other.values[i])
            }
        }
    }
}
