/*
 * Drives the profile-area screens through Robolectric against the test backend: activities are
 * built with launch() or hosted in FragmentContainerActivity with host(), views are clicked, and
 * the main looper is idled so posted work runs before the assertions. Accounts come from
 * register() or wxUser(), both of which save the user through signIn(); pay() buys goods, has the
 * backend mark the order paid and reloads the user, and inviterWithBonus chains these to give an
 * inviter a cash balance. waitFor polls for results that arrive later. Shared state such as
 * AppConfig, the model ratio, DebugFlags and FeedBackVM's statics is reset before or after the
 * tests that change it.
 */
package com.brivaza.chatai

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brivaza.base.bean.Rest
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.ui.dialogs.SelectListDialog
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.module.AiExtManager
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.RegisterInfo
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.ui.activity.AboutActivity
import com.brivaza.chatai.ui.activity.CashOutActivity
import com.brivaza.chatai.ui.activity.CustomerActivity
import com.brivaza.chatai.ui.activity.InviteEarnActivity
import com.brivaza.chatai.ui.activity.InviteGuideActivity
import com.brivaza.chatai.ui.activity.ReportActivity
import com.brivaza.chatai.ui.activity.ReportMessage
import com.brivaza.chatai.ui.activity.ShareActivity
import com.brivaza.chatai.ui.activity.UserInfoActivity
import com.brivaza.chatai.ui.fragment.InvitedHistoryFragment
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.brivaza.translate_ja.resposites.sso.PayChannel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppSettingFragment
import unnamed.DebugFlags
import unnamed.FeedBackVM
import unnamed.FileProviderConfig
import unnamed.VipDialog
import unnamed.WebDialog
import unnamed.WxApiHolder

/** Invite, earnings, cash-out, share, the "mine" tab, settings, about, customer service, report. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Getters, so each use fetches the main looper's shadow and the application of the current
     * test's Robolectric environment.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun config() {
        // Read for its side effect; the refresh runs inside runBlocking, so it has finished before
        // the test body starts.
        TestBackend.server
        runBlocking { AppConfig.refresh() }
    }

    /**
     * Polls up to 400 times, 25 ms apart, about ten seconds plus idling, running main-looper work
     * before each check; the first non-null value returns from inside the inline repeat lambda. If
     * all 400 checks see null it throws an AssertionError naming what was awaited.
     */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            looper.idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /**
     * Saves the user as current and idles the looper, so work posted by saveUser has run before
     * the caller goes on.
     */
    private fun signIn(rest: Rest<UserInfo>) = rest.value!!.also { UserManager.saveUser(it); looper.idle() }
    /**
     * Phones are "139" plus a random number from 10000000 to 99999998, eleven characters; the
     * optional invite code ties the new account to its inviter.
     */
    private fun register(invite: String = "") = signIn(runBlocking {
        NetRepo.instance.register(RegisterInfo("139" + Random.nextInt(10000000, 99999999), "好友", "secret1", invite, DeviceInfo()))
    })
    /**
     * inviterWithBonus relies on the same code returning the same account, to sign its inviter in
     * a second time.
     */
    private fun wxUser(code: String) = signIn(runBlocking { NetRepo.instance.loginByWx(code, DeviceInfo()) })
    /**
     * Acts on the current user: buys goods over WeChat, has the backend mark the order paid with
     * no real payment, then reloads and re-saves the user so the purchase shows.
     */
    private fun pay(goodsId: Long) {
        val order = runBlocking { NetRepo.instance.buyVip(goodsId, PayChannel.WECHAT, null) }.value!!.order
        assertTrue(TestBackend.server.markPaid(order.id))
        signIn(runBlocking { NetRepo.instance.getUserInfo() })
    }

    /** A WeChat user whose invitee bought goods [goodsId]; the bonus is a tenth of its price. */
    private fun inviterWithBonus(goodsId: Long): UserInfo {
        // A random code from 0 to 999999, so each call most likely gets a new WeChat account.
        val code = "wx" + Random.nextInt(1_000_000)
        register(wxUser(code).inviteCode!!)
        pay(goodsId)
        return wxUser(code)
    }

    /**
     * The reified type supplies the activity class; without an intent, a default one naming that
     * class is used. setup() runs create, start and resume, then the looper is idled.
     */
    private inline fun <reified A : FragmentActivity> launch(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent ?: Intent(app, A::class.java)).setup().get().also { looper.idle() }

    /**
     * Passes the fragment's class name under KEY_FRAGMENT and returns the activity paired with the
     * first fragment it holds.
     */
    private fun host(fragment: Class<*>) = launch<FragmentContainerActivity>(
        Intent(app, FragmentContainerActivity::class.java).putExtra("KEY_FRAGMENT", fragment.name)
    ).let { it to it.supportFragmentManager.fragments.first() }

    private fun dialog(activity: FragmentActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun started(activity: FragmentActivity): Intent = shadowOf(activity).nextStartedActivity
    private fun chosen(activity: FragmentActivity): Intent = started(activity).getParcelableExtra(Intent.EXTRA_INTENT)!!
    /**
     * A toast made with text is read directly; a toast with a custom view has no text, so the
     * first TextView among its direct children is used; null when neither exists.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: (ShadowToast.getLatestToast()?.view as? ViewGroup)?.let { icon -> (0 until icon.childCount).map { icon.getChildAt(it) } }
            ?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString()

    @Test
    fun inviteLandingSharesAndCopiesTheCodeOrShowsTheOfflineText() {
        val user = register()
        val activity = launch<InviteGuideActivity>()
        // Tapping the invite card shares text that must hold the code in angle brackets and a link
        // carrying it as the inviteCode parameter.
        activity.vb.inviteCard.performClick()
        val text = chosen(activity).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("< ${user.inviteCode} >") && text.contains("web?inviteCode=${user.inviteCode}"))
        // The detail text copies the code to the clipboard; its first clip item must be exactly
        // the code.
        activity.vb.redPackageLayout.detailText.performClick()
        assertEquals(user.inviteCode, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        activity.vb.shareCard.performClick()
        assertTrue(started(activity).getParcelableExtra<Uri>("uri").toString().endsWith("invite_rule.html"))

        // Replacing commonConfig switches the feature off for the next launch; finally reloads the
        // normal config so later tests see the server's values again.
        AppConfig.commonConfig = mapOf("show_invite_code" to false)
        try {
            val offline = launch<InviteGuideActivity>()
            // With the feature off the screen opens straight into a notice dialog, and its right
            // button finishes the activity.
            val notice = dialog(offline, "confirm_dialog") as ConfirmDialog
            assertEquals("该功能已暂时下线，调整后再重新上线", notice.message)
            notice.vb.buttonRight.performClick()
            assertTrue(offline.isFinishing)
        } finally {
            runBlocking { AppConfig.refreshNormalConfig() }
        }
    }

    @Test
    fun earningsShowTheTotalsAndTheInvitedUserInTheFirstOfThreeTabs() {
        inviterWithBonus(2) // 128.00 paid: 12.80 bonus
        val activity = launch<InviteEarnActivity>()
        // Earnings load asynchronously; waiting for invitedData means the labels below are filled
        // before they are read.
        waitFor("earnings") { activity.viewModel.invitedData.value }
        // Both labels come from invitedData: the count of invitees, and the bonus with two
        // decimals and the 元 suffix.
        assertEquals("1 位", activity.vb.rewardText.text.toString())
        assertEquals("12.80 元", activity.vb.titleText.text.toString())
        assertEquals(3, activity.vb.tabLayout.tabCount)
        // single() requires exactly one InvitedHistoryFragment attached; its list holds the one
        // invitee.
        val history = activity.supportFragmentManager.fragments.filterIsInstance<InvitedHistoryFragment>().single()
        assertEquals(1, history.binding!!.recyclerView.adapter!!.itemCount)
        // shadowLayout is the way to withdrawing: its click starts CashOutActivity.
        activity.vb.shadowLayout.performClick()
        assertEquals(CashOutActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun cashOutOfTheBaseAmountIsSubmitted() {
        inviterWithBonus(2)
        val activity = launch<CashOutActivity>()
        // Waiting on loadResult means amountText shows the loaded balance rather than its initial
        // text.
        waitFor("balance") { activity.cashOutVm.loadResult.value }
        assertEquals("12.80", activity.vb.amountText.text.toString())
        // With no amount picked, withdrawing submits the base amount: 12.80 less 10 leaves 2.80,
        // which the reload below checks within 0.001.
        activity.vb.withdrawButton.performClick()
        val done = waitFor("confirmation") { dialog(activity, "dialog_message") as ConfirmDialog? }
        assertTrue(done.message.toString().startsWith("恭喜您， 提现申请已提交"))
        assertEquals(2.8, runBlocking { NetRepo.instance.loadCashOutData() }.value!!.value, 0.001)
    }

    @Test
    fun cashOutOffersTheBaseOrTwiceTheBaseAndTheBalanceMustCoverIt() {
        inviterWithBonus(2) // 12.80, base 10
        val activity = launch<CashOutActivity>()
        waitFor("balance") { activity.cashOutVm.loadResult.value }
        // Two choices, the base and twice it, each with two decimals and 元.
        assertEquals("10.00元", activity.vb.tvBaseX1.text.toString())
        assertEquals("20.00元", activity.vb.tvBaseX2.text.toString())
        // Picking 20.00 against a 12.80 balance is refused with 余额不足, which reaches both
        // cashOutResult and a toast; no success dialog opens and the balance stays 12.80.
        activity.vb.tvBaseX2.performClick()
        activity.vb.withdrawButton.performClick()
        assertEquals("余额不足", waitFor("refusal") { activity.cashOutVm.cashOutResult.value }.msg)
        assertEquals("余额不足", toast())
        assertNull(dialog(activity, "dialog_message"))
        assertEquals(12.8, runBlocking { NetRepo.instance.loadCashOutData() }.value!!.value, 0.001)
    }

    @Test
    fun shareCardCarriesTheQrCodeOfTheShareTextAndIsSharedAsAnImage() {
        val content = ShareContent.createAssistantContent("AI助手", "你好", "你好，我是AI助手")
        val activity = launch<ShareActivity>(
            Intent(app, ShareActivity::class.java).putExtra("KEY_CONTENT", content.toJson()).putExtra("KEY_FROM", "test")
        )
        // The QR bitmap is read back into pixels and decoded with ZXing, so the test checks what
        // the code encodes, which must equal AppConfig.getShareAppContent.
        val qr = (activity.vb.qrCodeImage.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(AppConfig.getShareAppContent(activity), decoded.text)
        assertEquals("你好，我是AI助手", activity.vb.tvResult.text.toString())

        activity.vb.shareText.performClick()
        // The share intent is polled for rather than read at once; its EXTRA_INTENT holds the send
        // intent.
        val send = waitFor("share") { shadowOf(activity).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The image goes out as a content URI under the app's FileProvider authority rather than
        // as a file path.
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(FileProviderConfig.fileProviderAuthority, uri.authority)
        // Only the URI's last path segment is matched, against the external and the internal cache
        // dir; a non-empty file in either counts as written.
        assertTrue(listOfNotNull(app.externalCacheDir, app.cacheDir).any { File(it, uri.lastPathSegment!!).length() > 0 })
    }

    private fun rowTitle(row: View) = row.findViewById<TextView>(2131231719)!!.text.toString() // LayoutSettingsItemBinding.titleText

    /**
     * Scans containerLayout's direct children for the row whose title matches; first() throws
     * NoSuchElementException when none does.
     */
    private fun settingRow(fragment: SettingFragment, title: String): View =
        (0 until fragment.vb.containerLayout.childCount).map { fragment.vb.containerLayout.getChildAt(it) }
            .first { rowTitle(it) == title }

    @Test
    fun shareAppSendsTheAppNameAndShareLinkAsText() {
        val (activity, fragment) = host(SettingFragment::class.java)
        settingRow(fragment as SettingFragment, "分享APP").performClick()
        val text = chosen(activity).getStringExtra(Intent.EXTRA_TEXT)!!
        // The chooser text must end with the fixed sentence directly followed by the share
        // content, nothing between them.
        assertTrue(text, text.endsWith("你也快来试试吧。" + AppConfig.getShareAppContent(app)))
    }

    @Test
    fun mineTabShowsTheUserStateAndOpensItsScreens() {
        register()
        val (activity, fragment) = host(SettingFragment::class.java)
        val mine = fragment as SettingFragment
        // Titles are read in layout order, so the assertion fixes both the set of rows and their
        // order.
        val titles = (0 until mine.vb.containerLayout.childCount)
            .map { rowTitle(mine.vb.containerLayout.getChildAt(it)) }
        assertEquals(listOf("应用设置", "关于我们", "分享APP"), titles)
        // A freshly registered account has bought nothing, so fifthLabel offers 立即开通.
        assertEquals("立即开通", mine.vb.fifthLabel.text.toString())
        val entries = listOf(mine.vb.fourthLabel, mine.vb.secondLabel, mine.vb.firstLabel, mine.vb.eighthLabel, mine.vb.fifthLabel)
        // isShown needs the view and every ancestor visible, so a hidden section fails here even
        // when the label itself is visible.
        assertTrue(entries.all { it.isShown && (it as TextView).text.isNotEmpty() })
        // The WebDialog lands in the fragment's child manager under open_web; the looper is idled
        // so the posted dialog transaction has run before the lookup.
        mine.vb.eighthLabel.performClick()
        looper.idle()
        assertTrue(mine.childFragmentManager.findFragmentByTag("open_web") is WebDialog)
        settingRow(mine, "关于我们").performClick()
        assertEquals(AboutActivity::class.java.name, started(activity).component!!.className)
        mine.vb.sectionLayout.performClick()
        assertEquals(UserInfoActivity::class.java.name, started(activity).component!!.className)
        // App settings open as another FragmentContainerActivity, so the check is on its
        // KEY_FRAGMENT extra, not its component.
        settingRow(mine, "应用设置").performClick()
        assertEquals(AppSettingFragment::class.java.name, started(activity).getStringExtra("KEY_FRAGMENT"))
    }

    @Test
    fun appSettingsStoreTheSwitchesAndTheModelPick() {
        register()
        val (_, fragment) = host(AppSettingFragment::class.java)
        val settings = fragment as AppSettingFragment
        assertEquals(View.GONE, settings.vb.itemLayout1.visibility) // the developer section: only debug mode or word checking off shows it
        assertTrue(settings.vb.toggleSwitch1.text.isNotEmpty())
        // After one click each, cutContext reads true and markDown false in App.settings.
        settings.vb.toggleSwitch1.performClick()
        settings.vb.toggleSwitch5.performClick()
        assertTrue(App.settings.cutContext)
        assertFalse(App.settings.markDown)

        // itemLayout3 opens a SelectListDialog tagged selectedlist; the row at adapter position 1
        // picks GPT-4, which is then both stored and shown in textLabel3.
        settings.vb.itemLayout3.performClick()
        looper.idle()
        val picker = settings.childFragmentManager.findFragmentByTag("selectedlist") as SelectListDialog<*>
        picker.vb.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(ChatModel.GPT_4, App.settings.currentModel)
        assertEquals("GPT-4", settings.vb.textLabel3.text.toString())
    }

    /** Serves the stand-in's model list with another test_ratio (100, its own, lets everyone in). */
    private fun modelRatio(ratio: Int) {
        // Replaces the backend's ai_models config; refreshAiModel(true) reloads it at once so the
        // next check sees the new test_ratio.
        TestBackend.server.setConfig(
            "ai_models",
            """{"models":[{"display":"GPT-3.5","model":"GPT_3","desc":"速度快"},{"display":"GPT-4","model":"GPT_4","desc":"更聪明"},
            {"display":"文心一言","model":"BAIDU_1","desc":"中文更好"}],"current_model":"GPT_3","test_ratio":$ratio}"""
        )
        runBlocking { AppConfig.refreshAiModel(true) }
    }

    /**
     * Builds a new settings screen on each call, so the visibility reflects the config at launch.
     */
    private fun modelPickerShown() = (host(AppSettingFragment::class.java).second as AppSettingFragment).vb.itemLayout3.visibility == View.VISIBLE

    @Test
    fun modelPickerIsOfferedOnlyToUsersInsideTheRatioBucket() {
        // The bucket is (id + 80) mod 100, so id 25 gives 5. A ratio equal to the bucket leaves
        // the user out and bucket + 1 lets them in, so a user is in only when the bucket is below
        // the ratio.
        val bucket = ((register().id + 80) % 100).toInt()
        try {
            modelRatio(bucket)
            assertFalse(AiExtManager.isUserInRatio(AppConfig.getAiModelConfig()))
            assertFalse(modelPickerShown())
            modelRatio(bucket + 1)
            assertTrue(AiExtManager.isUserInRatio(AppConfig.getAiModelConfig()))
            assertTrue(modelPickerShown())
        } finally {
            // Ratio 100 again, so later tests see the picker for every user.
            modelRatio(100)
        }
    }

    @Test
    fun extensionIsOptedInThroughTheSettingsSwitchDialog() {
        register()
        val (_, fragment) = host(AppSettingFragment::class.java)
        val settings = fragment as AppSettingFragment
        assertEquals(View.VISIBLE, settings.vb.itemLayout2.visibility)
        // The click leaves the switch off and asks first; agreeing sets useExp, checks the switch
        // and stores USE_EXP_LAST_NOTIFY in the preferences.
        settings.vb.toggleSwitch3.performClick()
        assertFalse(settings.vb.toggleSwitch3.isChecked)
        looper.idle()
        val ask = settings.childFragmentManager.findFragmentByTag("use_ext") as ConfirmDialog
        assertEquals("是否开通拓展功能", ask.title)
        ask.vb.buttonRight.performClick()
        looper.idle()
        assertTrue(App.settings.useExp)
        assertTrue(settings.vb.toggleSwitch3.isChecked)
        assertTrue(App.settings.spManager.sp.contains(AppSettings.KEYS.USE_EXP_LAST_NOTIFY.name))
    }

    @Test
    fun aboutOpensWebPagesChecksForUpdatesAndUnlocksDebugAfterTwentyTaps() {
        val activity = launch<AboutActivity>()
        assertTrue(activity.vb.footerText.text.startsWith("版本:"))
        val rows = activity.vb.linearLayout
        // Five rows: the first opens the questions page in WebViewActivity, the fifth checks for
        // updates.
        assertEquals(5, rows.childCount)
        rows.getChildAt(0).performClick()
        val page = started(activity)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The started intent is launched for real so the WebView's last loaded URL can be checked.
        val web = launch<WebViewActivity>(page)
        assertTrue(shadowOf(web.webView).lastLoadedUrl.contains("/questions.html"))

        // Reset first since DebugFlags is shared; each tap is a DOWN then an UP on titleText, and
        // the checks inside the loop show no unlock before the twentieth DOWN.
        DebugFlags.debugUnlocked = false
        repeat(20) {
            activity.vb.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            if (it < 19) assertFalse(DebugFlags.debugUnlocked)
            activity.vb.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        assertTrue(DebugFlags.debugUnlocked)
        // Locked again so later tests start from the default.
        DebugFlags.debugUnlocked = false

        rows.getChildAt(4).performClick()
        assertEquals("已经是最新版本了", waitFor("update answer") { toast() }) // the stand-in's version is this one
        // Puts an app_update config with the given versionCode and a download URL on the backend;
        // serve(1) at the end sets the version back for later tests.
        fun serve(code: Int) = TestBackend.server.setConfig("app_update", """{"versionCode":$code,"downloadUrl":"${TestBackend.server.baseUrl}download/app.apk","updateContent":"新版本","forceUpdate":false}""")
        serve(2)
        // Clearing the earlier toast keeps a stale 已经是最新版本了 from satisfying the wait, so the first
        // answer seen must be the UpdateDialog.
        ShadowToast.reset()
        rows.getChildAt(4).performClick() // each tap answers with its own check: now the newer version
        assertTrue(waitFor("update answer") { dialog(activity, "updateDialog") ?: toast() } is UpdateDialog)
        serve(1)
    }

    @Test
    fun customerServiceChatNeedsVipOthersGetTheVipDialog() {
        WxApiHolder.api = WXAPIFactory.createWXAPI(app, "YOUR_WX_APP_ID", true) // as App.initSdk leaves it
        register()
        val activity = launch<CustomerActivity>()
        assertEquals("support@mail.example", activity.vb.textView.text.toString())
        // sl is the chat entry; without VIP it shows the VipDialog tagged vip_dialog instead.
        activity.vb.sl.performClick()
        looper.idle()
        assertTrue(dialog(activity, "vip_dialog") is VipDialog)

        pay(3) // lifetime VIP: past the gate, on to WeChat, which this host lacks
        activity.vb.sl.performClick()
        assertEquals("当前设备没有安装微信客户端，无法与客服发起会话", toast())
    }

    /**
     * FeedBackVM keeps the last reported id and time in static fields shared by all instances, so
     * each report test clears them first.
     */
    private fun resetReports() {
        FeedBackVM.lastServerId = null
        FeedBackVM.lastReportTime = 0
    }

    @Test
    fun reportOfAnAnswerIsSentAfterTheDelay() {
        register()
        resetReports()
        val report = ReportMessage("srv-${Random.nextInt()}", "问题", "回答")
        val activity = launch<ReportActivity>(Intent(app, ReportActivity::class.java).putExtra("KEY_REPORT", report.toJson()))
        assertEquals("Q:\t问题\n\nA:\t回答", activity.vb.messageText.text.toString())
        assertTrue(!activity.vb.contactEdit.hint.isNullOrEmpty() && !activity.vb.contentEdit.hint.isNullOrEmpty())
        activity.vb.submitButton.performClick()
        assertEquals("请填写举报原因， 方便我们尽快把违规信息拦截", toast()) // a reason is required
        activity.vb.contactEdit.setText("违规内容")
        activity.vb.contentEdit.setText("13900000000")
        activity.vb.submitButton.performClick()
        // The report is held three seconds before sending, so the looper clock is moved on by that
        // much before waiting for the thanks dialog.
        looper.idleFor(3, TimeUnit.SECONDS)
        val thanks = waitFor("thanks") { dialog(activity, "dialog_message") as ConfirmDialog? }
        assertTrue(thanks.message.toString().startsWith("已收到您的反馈"))
        // The backend's ok reaches resultLiveData, and the message's serverId becomes
        // lastServerId.
        assertEquals("ok", activity.reportViewModel.resultLiveData.value!!.value)
        assertEquals(report.serverId, FeedBackVM.lastServerId)
    }

    @Test
    fun reportsWaitThreeSecondsAndAreSentOncePerMessageAndOncePerTwoMinutes() {
        register()
        resetReports()
        val vm = FeedBackVM()
        // Clears the result, reports, checks nothing has arrived after 2.9 s and that a result
        // comes after 0.1 s more, so the delay lies between 2.9 and 3 seconds of looper time.
        fun send(serverId: String): String {
            vm.resultLiveData.value = null
            vm.report(ReportMessage(serverId, "问", "答", "原因"), "")
            looper.idleFor(2900, TimeUnit.MILLISECONDS)
            assertNull(vm.resultLiveData.value)
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            return waitFor("report result") { vm.resultLiveData.value }.value!!
        }
        assertEquals("ok", send("a"))    // sent
        assertEquals("成功", send("b"))   // within two minutes of the last: skipped
        // Moving lastReportTime back two minutes lifts the time limit; a is still refused because
        // the skipped b left lastServerId at a, while b, a different message, goes out.
        FeedBackVM.lastReportTime -= TimeUnit.MINUTES.toMillis(2)
        assertEquals("成功", send("a"))   // the same message again: skipped
        assertEquals("ok", send("b"))
    }
}
