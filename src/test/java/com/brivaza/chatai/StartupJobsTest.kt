/*
 * Drives the app's startup path under Robolectric against the shared test backend: the splash's
 * checks and preload, its ad and hand-off to Home, the phone-state request, a failing step and its
 * retry, the update dialog, the guide, Home's tabs and upgrade float, the weekly extension
 * reminder and the exit dialog. Every activity is built through open() or added by hand to opened,
 * so tearDown can take each one down and put the served update version back. Main-looper time only
 * moves through frame() and waitFor(), which polls a probe while background threads and the
 * backend answer in real time. Tests share process-wide singletons such as BaseUrl, AppConfig and
 * UserManager, so a test that changes one restores it in a finally block or at its end.
 */
package com.brivaza.chatai

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.Time
import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.BlackListManager
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.GuideActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.dialogs.ExitAppDialog
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.brivaza.translate_ja.resposites.sso.PayChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import unnamed.DiscoverFragment
import unnamed.ObserverDispatcher
import unnamed.UpgradeGoodFloatViewModel
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Splash checks and preload, splash ad, app update, guide, home tabs, exit dialog. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test rather
     * than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity the tests build; tearDown walks this list to pause, stop and
     * destroy them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    // Frames come only as the test moves the clock on: Home's icons shake in an endless loop.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        installedAt(System.currentTimeMillis()) // a fresh install: no phone-state request in its first hour
    }

    private fun installedAt(ms: Long) {
        // The splash reads the install age from here; the fresh-install call in setup and the
        // two-hours-back test both rely on this value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = ms
    }

    @After
    fun tearDown() {
        // Back to version 1, the app's own, so a test that offered version 2 does not leave the
        // update dialog up for later splashes in this JVM.
        serveVersion(1)
        // runCatching because a controller may already be destroyed, as j7 does to its first Home,
        // and one failure must not stop the rest from being torn down.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle() // what the singletons posted arrives
    }

    /** Runs what is due and a frame (the clock moves on [ms]). */
    private fun frame(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [probe] gives a value; IO threads and the stand-in answer meanwhile. */
    private fun <T> waitFor(stepMs: Long = 20, probe: () -> T?): T {
        // A 20 s wall-clock limit; the looper clock moved by frame() is separate, so each pass
        // also sleeps 20 ms of real time for background threads.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            frame(stepMs)
            // Returns at the first non-null value; Boolean probes use takeIf so that false reads
            // as null and the loop goes on.
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The controller is recorded before setup(), so tearDown still sees it if setup throws;
     * setup() brings the activity to resumed and visible.
     */
    private fun <A : FragmentActivity> open(intent: Intent, type: Class<A>): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun splash(vararg extras: Pair<String, Boolean>): SplashActivity {
        // Reading the lazy server starts it on first use and points BaseUrl at it before any
        // activity reads the URL.
        TestBackend.server
        // commit() writes the agreement flag synchronously, so it is stored before the splash is
        // created.
        App.settings.spManager.preferences.edit().putBoolean(AppSettings.KEYS.AGREE_ACCEPT.name, true).commit()
        // Each pair becomes a Boolean extra, for example "KEY_LOAD_DATA" to false.
        val intent = Intent(app, SplashActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }
        return open(intent, SplashActivity::class.java)
    }

    /**
     * Pops the next started-activity intent from the shadow application; each call consumes one,
     * so later checks see only later starts.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Waits until any activity is started, then requires it to be Home.
     */
    private fun startsHome() = assertEquals(HomeActivity::class.java.name, waitFor { nextStarted() }.component?.className)

    /** From the launcher to Home, as the splash hands on. */
    private fun home(): HomeActivity {
        splash()
        val intent = waitFor { nextStarted() }
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        // Under Robolectric the splash only records an intent; Home is built from that same
        // intent, and one frame runs its first posted work.
        return open(intent, HomeActivity::class.java).also { frame() }
    }

    /**
     * Gives null while no fragment has the tag, so it can serve as a waitFor probe.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun click(view: View) {
        view.performClick()
        frame()
    }

    private fun login(vip: Boolean) = runBlocking {
        // A random eight-digit suffix after 139 gives each login a fresh number, so accounts made
        // by earlier tests in this JVM are not reused.
        val phone = "139" + (10_000_000..99_999_999).random()
        NetRepo.instance.getVerifyCode(phone, 2)
        // The SMS code is read from the backend for the same phone and type 2 used above, and the
        // logged-in user becomes the current one.
        UserManager.saveUser(NetRepo.instance.loginByVerify(phone, TestBackend.server.smsCode(phone, 2)!!).value!!)
        if (vip) {
            // VIP comes from ordering goods 1 over WeChat, marking that order paid on the backend,
            // then refreshing the user so the local state picks it up.
            TestBackend.server.markPaid(NetRepo.instance.buyVip(1, PayChannel.WECHAT, null).value!!.order.id)
            UserManager.refresh()
        }
    }

    @Test
    fun j3_splashChecksPassAgainstTheStandInAndPreloadData() {
        val splash = splash()
        startsHome()
        assertTrue(splash.isFinishing)
        // After the preload, the blocked-word list, the common config and the writer list are all
        // already available from the singletons.
        assertFalse(BlackListManager.isFreeOfBlockedWords("这是违禁词"))
        assertEquals("true", AppConfig.commonConfig?.get("show_guide").toString())
        assertTrue(runBlocking { AiModuleFactory.getWriters() }.isNotEmpty())
    }

    @Test
    fun j4_splashAdThroughTheAdSdkFillsNothingThenHomeOpensAndLaterTheEnterButtonShows() {
        App.settings.useExp = true // ads are for users who took the extension
        // Replaces the whole common config, so show_ad is the only key set.
        AppConfig.commonConfig = mapOf("show_ad" to true)
        // Without the preload, only the ad and the init check stand between the splash and Home.
        val splash = splash("KEY_LOAD_DATA" to false)
        startsHome()
        assertTrue(splash.isFinishing)
        assertEquals(View.GONE, splash.vb.skipButton.visibility)
        // The skip button is hidden at first and shows once 10 s of looper time have passed.
        frame(10_000)
        assertEquals(View.VISIBLE, splash.vb.skipButton.visibility)

        // With KEY_ENTER_MAIN false the splash finishes without starting anything, as the null
        // next start shows.
        val stay = splash("KEY_LOAD_DATA" to false, "KEY_ENTER_MAIN" to false)
        waitFor { stay.isFinishing.takeIf { it } }
        assertNull(nextStarted())
    }

    @Test
    fun withoutLoadDataOnlyTheInitCheckRunsSoNoServerIsNeeded() {
        // Port 1 on localhost refuses connections, so any network step would fail; Home still
        // opening shows that none runs.
        BaseUrl.apiUrl = "http://127.0.0.1:1/"
        try {
            splash("KEY_LOAD_DATA" to false)
            startsHome()
        } finally {
            // Restored in finally because every later test in this JVM reads BaseUrl.
            BaseUrl.apiUrl = TestBackend.server.baseUrl
        }
    }

    @Test
    fun anHourAfterInstallTheSplashAsksForThePhoneStateOnceAndGoesOnWithTheAnswer() {
        // Two hours back is past the first hour, so the request is due.
        installedAt(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2))
        val splash = splash()
        val asked = waitFor { shadowOf(splash).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())
        // Robolectric records the permission request as a started activity with this action;
        // reading it also takes it off the queue before startsHome.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted()!!.action)
        // Even a denial lets the splash go on to Home.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        startsHome()
    }

    @Test
    fun aFailingStepStopsTheSequenceAndItsRetryGoesOn() {
        TestBackend.server
        // Time sync is confirmed while the backend is still reachable, before the URL is broken
        // below.
        assertTrue(runBlocking { Time.isTimeSynced() })
        BaseUrl.apiUrl = "http://127.0.0.1:1/"
        val failed = try {
            val splash = splash()
            // Steps of 1000 ms move the looper clock further per pass than the default 20 ms.
            splash to waitFor(1000) { dialog(splash, "load_data") as ConfirmDialog? }
        } finally {
            // Restored before the retry click, so the retried step reaches the backend.
            BaseUrl.apiUrl = TestBackend.server.baseUrl
        }
        assertEquals("链接服务器失败", failed.second.vb.message.text.toString())
        // Nothing is started while the dialog shows: the failed step holds the sequence.
        assertNull(nextStarted())
        click(failed.second.vb.buttonRight) // 重试
        startsHome()
    }

    /** The stand-in offers version [code] (this app is 1); a new process would fetch it anew. */
    private fun serveVersion(code: Int) {
        // The download URL points at the backend, so the APK can really be fetched.
        val url = "${TestBackend.server.baseUrl}download/app.apk"
        TestBackend.server.setConfig("app_update", """{"versionCode":$code,"downloadUrl":"$url","updateContent":"新版本","forceUpdate":false}""")
        // Reloads the cached update info now, so the next splash sees the version just served.
        runBlocking { AppConfig.updateInfo(false) }
    }

    private fun offerUpdate(): Pair<SplashActivity, UpdateDialog> {
        serveVersion(2)
        val splash = splash()
        // Offering version 2 against the app's 1 makes the splash show the dialog tagged "update".
        return splash to waitFor { dialog(splash, "update") as UpdateDialog? }
    }

    @Test
    fun j5_updateDownloadsWithANotificationAndInstallsThroughTheFileProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install
        val (splash, update) = offerUpdate()
        assertEquals("新版本", update.vb.updateMsgText.text.toString())
        assertNull(nextStarted())

        click(update.vb.confirmButton)
        // Confirming downloads the APK; the next start is the install VIEW intent with a content
        // URI under the app's FileProvider authority.
        val install = waitFor { nextStarted() }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content", install.data?.scheme)
        assertEquals("com.brivaza.chatai.fileprovider", install.data?.authority)
        // Exactly one notification is expected, and its title is checked.
        val notes = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("下载完成", shadowOf(notes.single()).contentTitle)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun anIgnoredUpdateVersionLetsTheSplashGoOnAndIsNotOfferedAgain() {
        val (_, update) = offerUpdate()
        assertEquals("忽略此版本", update.vb.titleText.text.toString())
        // Checks that the title is shown and laid out before clicking, since performClick also
        // works on hidden views.
        assertTrue(update.vb.titleText.isShown && update.vb.titleText.width > 0)
        click(update.vb.titleText)
        startsHome()

        // A second splash in the same process must not offer the ignored version again.
        val again = splash()
        startsHome()
        assertNull(dialog(again, "update"))
    }

    @Test
    fun j6_guideOnceForNonVipUsersThenTheBuyPage() {
        // No user, so the guide for non-VIP users applies.
        UserManager.saveUser(null, false)
        home()
        val guideIntent = nextStarted()!!
        assertEquals(GuideActivity::class.java.name, guideIntent.component?.className)
        val guide = open(guideIntent, GuideActivity::class.java)
        // Four clicks on the guide's text go through its pages and on to the buy page.
        repeat(4) { click(guide.vb.textView) }
        val buy = nextStarted()!!
        assertEquals(BuyVipActivity::class.java.name, buy.component?.className)
        assertEquals("GuideActivity", buy.getStringExtra("key_from"))
        assertTrue(guide.isFinishing)

        // A second Home starts nothing, because the guide has already been shown once.
        home()
        assertNull(nextStarted())
    }

    @Test
    fun j7_homeShowsFiveTabsAndTheUpgradeOfferFloat() {
        login(vip = false)
        val now = Time.nowMills()
        // An offer valid for an hour from now, begun a second ago, with times 3, so Home has one
        // to float.
        UserManager.upgradeGoodHolder.put(
            UpgradeGoodWrapper(1, null, GoodsBean(2, "年度会员", null, 198f, 128f), now + 3_600_000, now - 1000, times = 3)
        )
        val home = home()
        val tabs = home.vb.tabLayout
        val shown = { home.supportFragmentManager.fragments.single { it.isVisible } }
        // Five tabs: the first visible fragment is ChatActivity, index 3 shows DiscoverFragment
        // and index 4 SettingFragment.
        assertEquals(5, tabs.tabCount)
        assertTrue(shown() is ChatActivity)
        tabs.selectTab(tabs.getTabAt(3))
        frame()
        assertTrue(shown() is DiscoverFragment)
        tabs.selectTab(tabs.getTabAt(4))
        frame()
        assertTrue(shown() is SettingFragment)

        // The offer set above makes the float view model hold a view.
        assertNotNull(ViewModelProvider(home)[UpgradeGoodFloatViewModel::class.java].floatingView)
        // restored from its saved state, Home takes its restored tabs back instead of adding new ones over them
        val state = Bundle()
        // Saves this Home's state, the last controller opened, and destroys it; a new Home is then
        // set up from that bundle.
        opened.last().pause().saveInstanceState(state).stop().destroy()
        val again = Robolectric.buildActivity(HomeActivity::class.java, home.intent).also { opened += it }.setup(state).get()
        frame()
        // single fails if the restore left two visible fragments, which would mean tabs were added
        // over the restored ones.
        assertTrue(again.supportFragmentManager.fragments.single { it.isVisible } is ChatActivity)
        // Clears the offer so later Homes in this JVM show no float.
        UserManager.upgradeGoodHolder.clear()
    }

    @Test
    fun vipUsersOnHomeGetTheExtensionReminderAtMostWeekly() {
        login(vip = true)
        val home = home()
        // Dismisses a reminder Home may already have shown, so the checks below start from none.
        dialog(home, "use_ext")?.dismiss()
        val key = AppSettings.KEYS.USE_EXP_LAST_NOTIFY.name
        App.settings.spManager.remove2(key) // Home watches the user; other Homes of this JVM may have seen this one
        // Drives Home's user observer by hand, as if the user had changed.
        val userWatch = ObserverDispatcher(home)
        val remind = {
            userWatch.onChanged(UserManager.userInfo)
            frame()
            dialog(home, "use_ext")?.also { it.dismiss(); frame() }
        }
        // The first change shows the reminder; a second one right after shows none.
        assertNotNull(remind())
        assertNull(remind())
        // Eight days back is past a week, so the reminder shows again.
        App.settings.spManager.put(key, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        assertNotNull(remind())
    }

    @Test
    fun j8_backOnHomeAsksAndConfirmClosesTheApp() {
        val home = home().also { frame() } // Glide's fragment, added as the chat rows first bind, is committed: no pending back callback
        // Back opens the exit dialog instead of finishing Home.
        home.onBackPressed()
        frame()
        val exit = dialog(home, "exit_dialog") as ExitAppDialog
        assertEquals(listOf("取消", "退出"), listOf(exit.vb.cancelTxt, exit.vb.messageTxt).map { it.text.toString() })
        frame() // the dialog's window is laid out
        assertTrue(exit.vb.messageTxt.isShown && exit.vb.messageTxt.width > 0)
        assertFalse(home.isFinishing)
        // Clicking messageTxt, the confirm text, finishes Home.
        click(exit.vb.messageTxt)
        assertTrue(home.isFinishing)
    }
}
