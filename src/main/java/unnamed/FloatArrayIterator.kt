/*
 * Walks a float array in order using a public index.
 */
package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(@JvmField val array: FloatArray) : FloatIteratorBase() {
    @JvmField var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so past the end the index stays at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
