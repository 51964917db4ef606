package unnamed

interface StyleProvider {

    /**
     * Implementations must return a non-null BarStyle.
     */
    fun getBarStyle(): BarStyle
}
