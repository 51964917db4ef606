package unnamed

abstract class CharIterator : Iterator<Char> {
    /**
     * next() returns a boxed Char on the JVM; calling nextChar() avoids the boxing.
     */
    override fun next() = nextChar()

    /** Returns the next character in the iteration. */
    abstract fun nextChar(): Char
}
