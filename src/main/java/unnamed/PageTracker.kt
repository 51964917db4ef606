package unnamed

import com.umeng.analytics.MobclickAgent

/**
 * Pages are reported to MobclickAgent by canonical class name, which is null for anonymous or
 * local classes.
 */
object PageTracker: SessionListener {

    @JvmField
    var currentPage: String? = null

    override fun onAttach(page: Page) {
        MobclickAgent.onPageEnd(page.javaClass.canonicalName)
    }

    override fun onUpdate(page: Page) {
        MobclickAgent.onPageStart(page.javaClass.canonicalName)
    }

    override fun onDetach(page: Page) {
    }
}
