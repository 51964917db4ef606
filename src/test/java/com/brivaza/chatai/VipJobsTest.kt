/*
 * Exercises favorites, chat history, VIP purchase by Alipay and WeChat, the order list and order
 * detail, the upgrade offer and the free-task reward under Robolectric against the shared test
 * backend. Setup marks the agreement accepted, starts the SDKs and turns the invite badges off in
 * the common config. Background work is awaited with waitFor, which idles the main looper in 100
 * ms steps and sleeps briefly until a condition holds; started() drains the shadow start queue
 * until an activity of the wanted class appears. Tests that buy log in with their own phone
 * number, and the backend's markPaid decides whether an order counts as paid.
 */
package com.brivaza.chatai

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.ui.widgets.FloatingView
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.databinding.ItemFavoriteBinding
import com.brivaza.chatai.databinding.ItemModelHistoryBinding
import com.brivaza.chatai.databinding.ItemOrdersBinding
import com.brivaza.chatai.databinding.ItemTaskBinding
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.db.entry.ChatMessageEntry
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.AlipayWebActivity
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity
import com.brivaza.chatai.ui.activity.CustomerActivity
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.OrderDetailActivity
import com.brivaza.chatai.ui.activity.OrdersActivity
import com.brivaza.chatai.ui.activity.ShareActivity
import com.brivaza.chatai.ui.dialogs.TaskDialog
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog
import com.brivaza.chatai.wxapi.WXPayEntryActivity
import com.brivaza.translate_ja.resposites.sso.PayChannel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PayChannelDialog
import unnamed.UpgradeGoodFloatViewModel
import unnamed.VBViewHolder
import unnamed.VipDialog
import java.time.Duration

/** Favorites, history, VIP purchase and pay, orders, upgrade offer, free tasks. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun agreedAndOnline() {
        // Reading the lazy server starts it once and points BaseUrl at it.
        TestBackend.server
        // the user accepted the agreement, so the SDKs (WeChat API among them) are set up
        App.settings.spManager.preferences.edit().putBoolean(AppSettings.KEYS.AGREE_ACCEPT.name, true).commit()
        (app as App).initSdk()
        // Once Home has loaded the config, the invite badges shake in an endless loop (a frame at each idle): hidden.
        AppConfig.commonConfig = AppConfig.commonConfig.orEmpty() + ("show_invite_code" to false)
    }

    /**
     * Real time bounds the wait, but each pass moves the looper clock 100 ms, so looper time runs
     * far ahead of wall time.
     */
    private fun waitFor(what: String, timeoutMs: Long = 30000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            // The message names what was awaited, for example "timed out waiting for goods".
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * The caller picks the binding type; the cast is unchecked here, so a wrong choice fails only
     * where the caller uses the result.
     */
    private fun <B> row(rv: RecyclerView, position: Int): B {
        // Lays the list out at 1080 by 20000 px so that rows within that height get bound holders;
        // a row outside has no holder and the cast fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        @Suppress("UNCHECKED_CAST")
        return (rv.findViewHolderForAdapterPosition(position) as VBViewHolder).binding as B
    }

    private fun <D : DialogFragment> dialog(manager: FragmentManager, tag: String): D {
        // Idles first so that pending fragment transactions are committed and the tag can be
        // found.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return manager.findFragmentByTag(tag) as D
    }

    /** The next activity started anywhere in the app of the given class. */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            // Drains queued starts until one matches; starts of other classes are thrown away and
            // cannot be checked afterwards.
            while (found == null) {
                // break leaves the inner loop once the queue is empty, and waitFor idles the
                // looper before the next try.
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    private fun login(phone: String) = runBlocking {
        // Logs out first so the previous user's state does not carry into this login.
        UserManager.logout()
        NetRepo.instance.getVerifyCode(phone, 2)
        val user = NetRepo.instance.loginByVerify(phone, TestBackend.server.smsCode(phone, 2)!!).value!!
        UserManager.saveUser(user, false)
        // Runs the observers of the user change before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Creates an Alipay order for the given goods on the backend and returns its id; it stays
     * unpaid until markPaid.
     */
    private fun order(goodsId: Long) = runBlocking { NetRepo.instance.buyVip(goodsId, PayChannel.ALIPAY, null).value!!.order.id }

    /**
     * With KEY_CHECK_PAY true the screen checks the order's payment, which the tests wait for
     * through the payment text.
     */
    private fun orderDetail(id: Long, check: Boolean) = Robolectric.buildActivity(
        OrderDetailActivity::class.java,
        Intent(app, OrderDetailActivity::class.java).putExtra("KEY_ORDER_ID", id).putExtra("KEY_CHECK_PAY", check)
    ).setup().get()

    /** Opens the Alipay cashier page; the SDK took the payment, and the user answers the result dialog. */
    private fun answerAlipay(intent: Intent, button: Int): AlipayWebActivity {
        val page = Robolectric.buildActivity(AlipayWebActivity::class.java, intent).setup().get()
        // Setting true on the view model makes the page show its pay result dialog, which the
        // waitFor below polls for.
        page.payResultViewModel.payResult.value = true
        waitFor("pay result dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Runs the button handler's posted work, such as starting the order detail, before
        // returning.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** The chat screen of the first assistant, in its host activity. */
    private fun openChat(): Pair<ActivityController<FragmentContainerActivity>, ChatActivity> {
        // first() throws if the backend lists no assistants.
        val assistant = runBlocking { AiModuleFactory.getAssistants().first() }
        // ChatActivity is named by KEY_FRAGMENT for the container and receives the assistant as
        // JSON under KEY_FUNCATIONAL inside KEY_BUNDLE.
        val host = Robolectric.buildActivity(
            FragmentContainerActivity::class.java,
            Intent(app, FragmentContainerActivity::class.java).putExtra("KEY_FRAGMENT", ChatActivity::class.java.name)
                .putExtra("KEY_BUNDLE", Bundle().apply { putString("KEY_FUNCATIONAL", assistant.toJson()) })
        ).setup()
        // Lets the container commit the fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.get().supportFragmentManager.fragments.filterIsInstance<ChatActivity>().first()
    }

    /** BuyVip: the first package, paid by Alipay; returns the screen, the order id and the cashier page intent. */
    private fun buyVipWithAlipay(): Triple<BuyVipActivity, Long, Intent> {
        val buy = Robolectric.buildActivity(BuyVipActivity::class.java, Intent(app, BuyVipActivity::class.java).putExtra("key_from", "test")).setup().get()
        // The backend's four goods must be listed before the buy button can be used.
        waitFor("goods") { buy.vb.payList.adapter?.itemCount == 4 }
        buy.vb.buttonLayout.performClick()
        // The buy button opens the channel dialog, and its second button is the Alipay one.
        dialog<PayChannelDialog>(buy.supportFragmentManager, "pay_channel").vb.secondChannelBtn.performClick()
        val cashier = started(AlipayWebActivity::class.java)
        // The cashier URL ends in the order id, so ".../pay/alipay/17" gives 17.
        val orderId = cashier.getStringExtra("KEY_URL")!!.substringAfterLast('/').toLong()
        // Leaving for the cashier page shows this toast on the buy page.
        assertEquals("等待支付结果", ShadowToast.getTextOfLatestToast())
        return Triple(buy, orderId, cashier)
    }

    @Test
    fun j30_favoritesListCopyDeleteClearAndShare() {
        val dao = ChatDbRepo.shared.getDatabase().favoriteDao()
        runBlocking {
            // The table is cleared first; of the two entries inserted, the one with the later
            // favoriteTime is expected in the first row.
            dao.clear()
            dao.insert(FavoriteEntry(moduleName = "写作", type = AIType.WRITER, req = "q1", resp = "a1", time = 1, favoriteTime = 1))
            dao.insert(FavoriteEntry(moduleName = "助手", type = AIType.ASSISTANT, req = "q2", resp = "a2", time = 2, favoriteTime = 2))
        }
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val rv = activity.vb.rv
        waitFor("favorites") { rv.adapter?.itemCount == 2 }

        val first = row<ItemFavoriteBinding>(rv, 0)
        // A row's title is "Q:", a tab, then the question.
        assertEquals("Q:\tq2", first.titleText.text.toString())
        // secondIcon copies the answer, not the question, to the clipboard.
        first.secondIcon.performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("a2", clip.primaryClip!!.getItemAt(0).text.toString())

        // Clicking the row opens the share page with KEY_FROM set to favorite.
        first.root.performClick()
        assertEquals("favorite", started(ShareActivity::class.java).getStringExtra("KEY_FROM"))

        // thirdIcon deletes that entry; both the list and the database must drop to one.
        first.thirdIcon.performClick()
        waitFor("delete") { rv.adapter?.itemCount == 1 && runBlocking { dao.query().size } == 1 }

        activity.vb.tvDelete.performClick()
        // Clear-all asks first; confirming in clear_favorite empties the table and shows the empty
        // view.
        dialog<ConfirmDialog>(activity.supportFragmentManager, "clear_favorite").vb.buttonRight.performClick()
        waitFor("clear all") { activity.vb.tvEmpty.visibility == View.VISIBLE }
        assertTrue(activity.vb.tvEmpty.text.isNotEmpty())
        assertTrue(runBlocking { dao.query() }.isEmpty())
    }

    @Test
    fun j31_historyByAssistantOpensChatAndDeletes() {
        val assistant = runBlocking { AiModuleFactory.getAssistants().first() }
        runBlocking {
            val dao = ChatDbRepo.shared.getMessageDao()
            // Two messages for the first assistant, so its history row counts two.
            dao.insert(ChatMessageEntry("m1", assistant.id, 1, "你好", 1))
            dao.insert(ChatMessageEntry("m2", assistant.id, 2, "你好！", 2))
        }
        val activity = Robolectric.buildActivity(ChatModelHistoryActivity::class.java).setup().get()
        val rv = activity.vb.historyList
        waitFor("history") { (rv.adapter?.itemCount ?: 0) > 0 }
        val item = row<ItemModelHistoryBinding>(rv, 0)
        assertEquals("该模块有2条聊天记录", item.primaryText.text.toString())

        item.root.performClick()
        // Opening a history row starts the chat fragment inside FragmentContainerActivity.
        assertEquals(ChatActivity::class.java.name, started(FragmentContainerActivity::class.java).getStringExtra("KEY_FRAGMENT"))

        // frameContainer asks to delete; confirming in delete_dialog removes that assistant's
        // messages.
        item.frameContainer.performClick()
        dialog<ConfirmDialog>(activity.supportFragmentManager, "delete_dialog").vb.buttonRight.performClick()
        waitFor("history deleted") { rv.adapter?.itemCount == 0 }
        assertTrue(runBlocking { ChatDbRepo.shared.getMessageDao().getAssistantCounts() }.isEmpty())
    }

    @Test
    fun j32_buyVipByAlipayAndAPaidOrderRefreshesTheUserToVip() {
        login("13800000032")
        val (buy, orderId, cashier) = buyVipWithAlipay()
        // Before paying, the buy page shows its VIP guide and a labelled buy button.
        assertEquals(View.VISIBLE, buy.vb.containerVipGuide.visibility)
        assertTrue(buy.vb.buttonLayout.isShown && (buy.vb.buttonLayout.getChildAt(0) as TextView).text.isNotEmpty())
        // Paid before the user answers, so the check after the positive answer finds the order
        // paid.
        TestBackend.server.markPaid(orderId)
        answerAlipay(cashier, DialogInterface.BUTTON_POSITIVE)

        val detail = started(OrderDetailActivity::class.java)
        // The positive answer starts the order detail and finishes the buy page.
        assertTrue(buy.isFinishing)
        assertEquals(orderId, detail.getLongExtra("KEY_ORDER_ID", 0))
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, detail).setup().get()
        // VIP arrives after the detail screen's check and the user refresh, so it is awaited.
        waitFor("user refreshed to VIP") { UserManager.isVip() }
        assertEquals("已支付", screen.vb.propItem6.tvEdit.text.toString())
    }

    @Test
    fun j32_wechatPayNeedsTheClientAndItsResultComesBackByBroadcast() {
        login("13800000132")
        val buy = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        waitFor("goods") { buy.vb.payList.adapter?.itemCount == 4 }
        buy.vb.buttonLayout.performClick()
        val channels = dialog<PayChannelDialog>(buy.supportFragmentManager, "pay_channel").vb
        // Labels are read from the first child of each channel button, first then second.
        assertEquals(listOf("微信支付", "支付宝支付"), listOf(channels.firstChannelBtn, channels.secondChannelBtn).map { (it.getChildAt(0) as TextView).text.toString() })
        channels.firstChannelBtn.performClick()
        // Robolectric has no WeChat client, so choosing that channel ends in the not-installed
        // message.
        waitFor("no WeChat") { buy.payVm.payResult.value?.msg == "没有安装微信客户端" }
        // The missing client stops the purchase before any order exists: the first page of orders
        // is empty.
        assertTrue(runBlocking { NetRepo.instance.orderList(com.brivaza.chatai.repo.net.Page().refresh()) }.value!!.records.isEmpty())

        // The entry activity is built directly and given a cancel response; its result reaches the
        // buy page's view model by broadcast.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitFor("pay result broadcast") { buy.payVm.payResult.value?.msg == "用户已取消" }
        assertTrue(entry.isFinishing)
        // A cancelled payment leaves the user without VIP.
        assertFalse(UserManager.isVip())
    }

    @Test
    fun j33_alipayPageSendsHeadersRetriesAndGivesUp() {
        val url = TestBackend.server.baseUrl + "pay/alipay/1"
        val results = ArrayList<Intent>()
        // Collects the pay-result broadcasts that the page sends when the user gives up.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { results.add(intent) }
        }, IntentFilter("PayVm_PAY_RESULT_ACTION"), Context.RECEIVER_NOT_EXPORTED)
        val intent = Intent(app, AlipayWebActivity::class.java).putExtra("KEY_URL", url)
        val page = Robolectric.buildActivity(AlipayWebActivity::class.java, intent).setup().get()
        val web = shadowOf(page.vb.webView)
        assertEquals(url, web.lastLoadedUrl)
        // The page loads the URL with a packageName header holding the app's package.
        assertEquals(app.packageName, web.lastAdditionalHttpHeaders["packageName"])

        // a page the Alipay SDK does not take stays in the WebView
        val other = TestBackend.server.baseUrl + "web"
        // The deprecated String overload is the one this shadow client is called through.
        @Suppress("DEPRECATION")
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.vb.webView, other))
        // Returning true and loading the URL itself keeps the page inside the WebView.
        assertEquals(other, web.lastLoadedUrl)

        page.payResultViewModel.payResult.value = true
        waitFor("pay result dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A negative answer reloads the cashier URL, so the payment can be tried again.
        assertEquals(url, web.lastLoadedUrl)

        page.payResultViewModel.payResult.value = true
        waitFor("pay result dialog again") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor("give-up broadcast") { results.isNotEmpty() }
        // The default is true, so a missing extra would fail this check instead of passing it.
        assertFalse(results[0].getBooleanExtra("PayVm_PAY_STATE", true))
        assertEquals("放弃支付", results[0].getStringExtra("PAY_STATE_MSG_KEY"))
        // Giving up also finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun j34_quotaDialogOffersVipToANonVip() {
        login("13800000034")
        val activity = Robolectric.buildActivity(CustomerActivity::class.java).setup().get()
        // For a non-VIP, the view sl opens the VIP dialog instead of the customer service.
        activity.vb.sl.performClick()
        val vip = dialog<VipDialog>(activity.supportFragmentManager, "vip_dialog")
        assertEquals("开通会员， 尊享专属客服", vip.vb.textView3.text.toString())
        // This entry offers no free option.
        assertEquals(View.GONE, vip.vb.btnGetByFree.visibility)
        assertTrue(vip.vb.recyclerView.adapter!!.itemCount > 0)
        vip.vb.btnTitle.performClick()
        // key_from tells the buy page which entry sent the user.
        assertTrue(started(BuyVipActivity::class.java).getStringExtra("key_from")!!.startsWith("exclusive_customer"))
    }

    @Test
    fun j35_ordersPageAndOpenTheDetail() {
        login("13800000035")
        // Thirty-one orders: the list pages thirty at a time, so the first load shows 30 and one
        // load-more brings the 31st.
        val ids = (1..31).map { order(4) }
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val rv = activity.vb.recyclerView
        waitFor("first page") { rv.adapter?.itemCount == 30 }
        activity.vb.refreshLayout.autoLoadMore()
        waitFor("second page") { rv.adapter?.itemCount == 31 }

        row<ItemOrdersBinding>(rv, 0).root.performClick()
        // Newest first, so the top row is the last order created.
        assertEquals(ids.last(), started(OrderDetailActivity::class.java).getLongExtra("KEY_ORDER_ID", 0))
    }

    @Test
    fun ordersShowPaidUnpaidAndWaitingStates() {
        login("13800000135")
        val (paid, unpaid, waiting) = (1..3).map { order(4) }
        TestBackend.server.markPaid(paid)
        // Checking the pay of an unpaid order moves it from waiting to unpaid, as the row texts
        // below expect.
        runBlocking { NetRepo.instance.checkOrderPay(unpaid) }
        val activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val rv = activity.vb.recyclerView
        waitFor("orders") { rv.adapter?.itemCount == 3 }
        val rows = (0..2).map { row<ItemOrdersBinding>(rv, it) }
        // Newest first again: waiting, then unpaid, then paid.
        assertEquals(listOf(waiting, unpaid, paid).map { "订单号:$it" }, rows.map { it.quaternaryText.text.toString() })
        assertEquals(listOf("等待支付结果", "未支付", "已支付"), rows.map { it.secondaryText.text.toString() })
        // Only the paid row shows a payment time; the unpaid one shows a not-paid text.
        assertEquals("尚未支付", rows[1].quinaryText.text.toString())
        assertTrue(rows[2].quinaryText.text.startsWith("支付时间: "))
    }

    @Test
    fun j36_orderDetailChecksPayRepaysAndDeletes() {
        login("13800000036")
        val id = order(1)
        val screen = orderDetail(id, true)
        waitFor("pay checked") { screen.vb.propItem6.tvEdit.text.toString() == "未支付" }
        // The detail shows the channel as Alipay and offers to pay again while unpaid.
        assertEquals("支付宝", screen.vb.propItem4.tvEdit.text.toString())
        assertEquals("再次支付", screen.vb.detailText.text.toString())

        screen.vb.detailText.performClick()
        // Paying again opens the cashier for the same order id.
        assertEquals(TestBackend.server.baseUrl + "pay/alipay/$id", started(AlipayWebActivity::class.java).getStringExtra("KEY_URL"))

        screen.vb.iconView.performClick()
        dialog<ConfirmDialog>(screen.supportFragmentManager, "delete_order").vb.buttonRight.performClick()
        waitFor("deleted") { screen.isFinishing }
        // After the delete, fetching the order from the backend fails.
        assertTrue(runBlocking { NetRepo.instance.getOrder(id) }.let { !it.isSuccess })
    }

    @Test
    fun anUnpaidOrderGivesNoVipEvenWhenThePayPageSaysDone() {
        login("13800000037")
        val (buy, orderId, cashier) = buyVipWithAlipay()
        // The positive answer comes without markPaid, so the order stays unpaid.
        answerAlipay(cashier, DialogInterface.BUTTON_POSITIVE)
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, started(OrderDetailActivity::class.java)).setup().get()
        waitFor("pay checked") { screen.vb.propItem6.tvEdit.text.toString() == "未支付" }
        runBlocking { UserManager.refresh() }
        assertFalse(UserManager.isVip())
        // The buy page still finishes on the positive answer, whatever the payment state.
        assertTrue(buy.isFinishing)

        // Marking it paid afterwards and checking again from a new detail screen grants VIP, and
        // the detail button changes to confirm.
        TestBackend.server.markPaid(orderId)
        val again = orderDetail(orderId, true)
        waitFor("paid order makes VIP") { UserManager.isVip() }
        assertEquals("确定", again.vb.detailText.text.toString())
    }

    @Test
    fun j37_upgradeOfferDialogThenFloatThenBuy() {
        login("13800000038")
        // a paid month of VIP, then three questions in the chat: the server's offer is due
        val (_, paid, cashier) = buyVipWithAlipay()
        TestBackend.server.markPaid(paid)
        answerAlipay(cashier, DialogInterface.BUTTON_POSITIVE)
        Robolectric.buildActivity(OrderDetailActivity::class.java, started(OrderDetailActivity::class.java)).setup()
        waitFor("VIP") { UserManager.isVip() }
        val chat = openChat().second
        // Each question waits 2 s of looper time, then waits until the reply (type 1) to that
        // question reaches state 1.
        for (question in listOf("一", "二", "三")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            chat.vb.searchInput.setText(question)
            chat.vb.menuButton.performClick()
            waitFor("answer") { chat.getChatVm().messages.any { it.type == 1 && it.parent?.data == question && it.state == 1 } }
        }
        runBlocking { UserManager.refresh() } // as the next start does (LoginChecker)

        FloatingView.lastX = -1 // a new process: the float has no saved place yet
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The refreshed user carries the offer, so Home shows its dialog on start.
        val offer = dialog<UpdateGoodDialog>(home.supportFragmentManager, "update_good_dialog")
        assertEquals("终身会员", offer.vb.textView4.text.toString())
        assertEquals("238.1", offer.vb.textView5.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one second of looper time the two text views read 00 and 14.
        assertEquals("00:14", "${offer.vb.textView.text}:${offer.vb.textView2.text}")

        Thread.sleep(600)
        // The image closes the dialog and leaves the floating view in its place.
        offer.vb.imageView.performClick()
        val floatVm = ViewModelProvider(home)[UpgradeGoodFloatViewModel::class.java]
        waitFor("float") { floatVm.floatingView != null }
        assertEquals("终身会员", floatVm.floatingView!!.vb.getVipText.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // With lastX reset, the float's x is screenWidth minus its width, flush with the right
        // edge.
        with(floatVm.floatingView!!) { assertEquals("flush with the right edge", screenWidth - width, layoutParams.x) }

        floatVm.floatingView!!.performClick()
        // Clicking the float reopens the offer under the tag update_good; headerText buys, through
        // a channel dialog that is a child of the offer.
        val again = dialog<UpdateGoodDialog>(home.supportFragmentManager, "update_good")
        again.vb.headerText.performClick()
        dialog<PayChannelDialog>(again.childFragmentManager, "pay_channel").vb.secondChannelBtn.performClick()
        val offerCashier = started(AlipayWebActivity::class.java)
        answerAlipay(offerCashier, DialogInterface.BUTTON_POSITIVE)
        // Here markPaid comes after the answer, and the detail screen's own check then finds the
        // order paid.
        TestBackend.server.markPaid(offerCashier.getStringExtra("KEY_URL")!!.substringAfterLast('/').toLong())
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(OrderDetailActivity::class.java)).setup().get()
        // The bought offer is the lifetime package, so the user becomes a super VIP.
        waitFor("lifetime VIP") { UserManager.isSuperVip() }
        assertEquals("238.1元", detail.vb.propItem5.tvEdit.text.toString())
        // Once bought, the offer holder is cleared and the float is removed.
        waitFor("offer and float gone") { UserManager.upgradeGoodHolder.goodWrapper == null && floatVm.floatingView == null }
    }

    @Test
    fun j38_freeTaskRewardIsAppliedOnce() {
        login("13800000039")
        val before = UserManager.currentUser!!.chatCount
        // a store app that can show this app's page
        val store = ComponentName("com.huawei.appmarket", "com.huawei.appmarket.Details")
        // Registers a store activity that handles market: VIEW intents, so the task's store link
        // resolves to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            store,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val (host, chat) = openChat()
        // Opens the task dialog directly from the chat fragment.
        chat.onShowTask()
        val tasks = dialog<TaskDialog>(chat.childFragmentManager, "task_dialog")
        val rv = tasks.vb.recyclerView
        waitFor("tasks") { rv.adapter?.itemCount == 2 }
        // The first task's button opens the store page.
        row<ItemTaskBinding>(rv, 0).taskTag.performClick()
        waitFor("store page") { shadowOf(app).nextStartedActivity?.`package` == "com.huawei.appmarket" }
        // back from the store after more than 15 s
        val comment = tasks.childFragmentManager.findFragmentByTag("comment") as com.brivaza.base.ui.fragments.CommentFragment
        // Moves the comment fragment's start time 16 s back, so returning counts as more than 15 s
        // away.
        comment.startTime -= 16_000
        // Pausing and resuming the host is the return from the store that grants the reward.
        host.pause().resume()
        // The reward adds 10 chats to the count read before.
        waitFor("reward") { UserManager.currentUser!!.chatCount == before + 10 }
        waitFor("task done") { row<ItemTaskBinding>(rv, 0).taskTag.text.toString() == "已完成" }
        assertFalse(row<ItemTaskBinding>(rv, 0).taskTag.isEnabled)

        // Finishing the same task again is refused with a toast, and the count stays at before
        // plus 10.
        tasks.vm.done(tasks.vm.taskList.value!!.value!![0])
        waitFor("refused twice") { ShadowToast.getTextOfLatestToast() == "任务已完成" }
        assertEquals(before + 10, UserManager.currentUser!!.chatCount)
    }
}
