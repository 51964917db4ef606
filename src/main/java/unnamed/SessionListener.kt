package unnamed

/**
 * Receives attach, detach and data updates, each carrying a Page.
 */
interface SessionListener {

    fun onAttach(newSession: Page)

    fun onDetach(oldSession: Page)

    /**
     * 数据更新
     */
    fun onUpdate(data: Page)
}
