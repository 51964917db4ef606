/*
 * Runs Robolectric tests over the ad flow, a debug menu, a window-resize screen, an APK install
 * screen and a batch of repository calls made with no screen open. Every test works on the one App
 * object that Robolectric creates, and on its settings. So each test first writes the preference
 * keys and config flags it relies on, and the ad-policy test puts AppConfig.commonConfig back in a
 * finally block. Asynchronous work is driven by draining the main looper: idle() runs queued
 * main-thread tasks, waitFor polls a condition between idles, and call() runs a suspend block on
 * Dispatchers.IO and waits in the same way.
 */
package com.brivaza.chatai

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.brivaza.adbase.base.AdStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.base.utils.md5
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.InstallWechatApkActivity
import com.brivaza.chatai.ui.activity.PlatFormTestPlayActivity
import com.brivaza.chatai.ui.activity.TestActivity
import com.brivaza.chatai.ui.activity.TestAdjust
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AdPolicy
import unnamed.AdRequest
import unnamed.AdViewModel
import unnamed.ChatMessage
import java.io.ByteArrayInputStream
import java.io.File
import java.util.concurrent.TimeUnit

/** Ads, test menu, keyboard-resize test, WeChat APK install, server calls with no screen. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {

    /**
     * A getter rather than a stored value, so it is read afresh on each use and follows the
     * application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Runs the tasks now due on the main looper, so posted callbacks and observer updates happen
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls against a 10-second wall-clock deadline rather than looper time, because the awaited
     * work may run on background threads.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The deadline is checked before each idle pass, so a condition that never turns true
            // fails the test with "timed out" instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            // The short sleep gives background threads time to post their results before the next
            // idle pass.
            Thread.sleep(10)
        }
    }

    /**
     * Backdates LAST_AD_TIME by the given hours: hours = 9 stores now minus 32,400,000 ms.
     * commit() writes synchronously, so the policy reads the new value on its next call.
     */
    private fun lastAdAgo(hours: Long) = App.settings.spManager.sp.edit()
        .putLong(AppSettings.KEYS.LAST_AD_TIME.name, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)).commit()

    @Test
    fun splashAndFeedSlotsAskTheAdSdkAndGoOnWithoutAdWhenNothingFills() {
        // Stored with commit() before the splash is built, so the accepted agreement is already in
        // the preferences when the splash starts.
        App.settings.spManager.preferences.edit().putBoolean(AppSettings.KEYS.AGREE_ACCEPT.name, true).commit()
        // With useExp on, ads may be requested; the last assertion of this test shows that turning
        // it off blocks the request.
        App.settings.useExp = true
        // The splash is expected to report the failed ad load and move on to HomeActivity without
        // showing anything.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("KEY_LOAD_DATA", false)).setup().get()
        idle()
        // ShadowLog keeps android.util.Log output by tag, which is how the failed splash load is
        // seen.
        assertTrue(ShadowLog.getLogsForTag("SplashViewModel").any { it.msg.startsWith("onSplashAdLoadFail") })
        // nextStartedActivity removes the intent it returns, so a second read would not see the
        // same start.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[AdViewModel::class.java]
        // loadAd hands back the slot object at once; its status is filled in later, once the
        // looper runs the load result.
        val ad = vm.loadAd(activity, AdRequest("YOUR_AD_SLOT_ID", 600f))
        assertEquals(AdStatus.LOADING, ad.status)
        idle()
        // When no ad fills, the slot ends in CLEAR rather than staying in LOADING.
        assertEquals(AdStatus.CLEAR, ad.status)
        // ads not allowed: no request, the slot is marked LIMIT at once
        App.settings.useExp = false
        assertEquals(AdStatus.LIMIT, vm.loadAd(activity, AdRequest("YOUR_AD_SLOT_ID", 600f)).status)
    }

    @Test
    fun adPolicyShowsOnlyToPaidUsersEightHoursAfterTheLastAdUnlessShowAdIsOff() {
        // The policy is built on the live application, so it reads the same settings and AppConfig
        // that the test changes below.
        val policy = AdPolicy(app)
        // Kept so that the finally block can restore it, and the config maps set here do not carry
        // over into other tests.
        val saved = AppConfig.commonConfig
        try {
            App.settings.useExp = true
            // An empty map with the last ad 9 hours back still allows a feed ad, so a missing
            // show_ad key does not block ads.
            AppConfig.commonConfig = emptyMap()
            lastAdAgo(9)
            assertTrue(policy.canShow(AdType.FEED))
            // The string "TRUE" also counts as on, here for the splash type.
            AppConfig.commonConfig = mapOf("show_ad" to "TRUE")
            assertTrue(policy.canShow(AdType.SPLASH))
            // A Boolean false for show_ad blocks the ad even though more than eight hours have
            // passed.
            AppConfig.commonConfig = mapOf("show_ad" to false)
            assertFalse(policy.canShow(AdType.FEED))
            // With a null config, only the time gap decides; at 7 hours it is under the eight-hour
            // limit, so the ad is refused.
            AppConfig.commonConfig = null
            lastAdAgo(7)
            assertFalse(policy.canShow(AdType.FEED))
            lastAdAgo(9)
            // Back at 9 hours, turning useExp off alone is enough to refuse the ad.
            App.settings.useExp = false
            assertFalse(policy.canShow(AdType.FEED))
        } finally {
            AppConfig.commonConfig = saved
        }
    }

    @Test
    fun testMenuOpensByIntentAndItsButtonsOpenTheirScreens() {
        val intent = Intent(app, TestActivity::class.java)
        // resolveActivity finds the screen only if the manifest declares it, so this checks that
        // the explicit intent can be opened from outside the test.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        // The menu title is expected to show the device's android_id.
        assertTrue(activity.vb.titleText.text.contains("android_id:"))
        activity.vb.btnTestOlMessageLayout.performClick()
        // The started intent is taken from the activity's shadow, which records starts without
        // launching them.
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlatFormTestPlayActivity::class.java.name, play.component!!.className)
        // The play screen must also be declared, or a real device would throw
        // ActivityNotFoundException on this click.
        assertNotNull(app.packageManager.resolveActivity(play, 0))
        activity.vb.btnTestMessageLayout.performClick()
        assertEquals(WriterFunctionalEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun keyboardResizeTestSizesTheContentToTheVisibleWindow() {
        val intent = Intent(app, TestAdjust::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        // visible() attaches the window, so layout and global-layout callbacks run as they would
        // on screen.
        val activity = Robolectric.buildActivity(TestAdjust::class.java, intent).setup().visible().get()
        idle()
        // The first child of android.R.id.content is the root view that the activity set as its
        // content.
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
        // A positive height is a pixel size that the screen set itself; MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) would both fail this check.
        assertTrue(content.layoutParams.height > 0)
    }

    /** Opens the install screen as the system would for a VIEW intent on [uri], whose content is [bytes]. */
    private fun openApk(uri: Uri, bytes: ByteArray): InstallWechatApkActivity {
        // Registers the bytes with the shadow content resolver, so opening an input stream on the
        // uri returns them.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // A VIEW intent with the package-archive MIME type, as a file manager would send for an
        // APK.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
        // Resolution goes through the manifest's intent filters; the !! fails the test if no
        // activity accepts this type.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(InstallWechatApkActivity::class.java.name, target.name)
        // Makes the intent explicit for the class that resolution chose, so the built activity
        // gets the same data and type a real launch would.
        intent.setClassName(app, target.name)
        val activity = Robolectric.buildActivity(InstallWechatApkActivity::class.java, intent).setup().get()
        // The copy and parse finish off the main thread; result stays null until they post their
        // outcome.
        waitFor { activity.viewModel.result.value != null }
        // One more idle lets the observers of result fill in the views before the caller reads
        // them.
        idle()
        return activity
    }

    @Test
    fun wechatApkIsCopiedShownInstalledThroughTheFileProviderAndDeletedOnceAdded() {
        val uri = Uri.parse("content://com.tencent.mm.external.fileprovider/attachment/weixin.apk")
        // The shadow package manager returns this info when the archive at the registered path is
        // parsed.
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            versionName = "8.0.50"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; nonLocalizedLabel = "微信" }
        }
        // The same info is registered under both the external and the internal cache, at apk/ plus
        // the md5 of the uri string; listOfNotNull drops externalCacheDir when it is null.
        for (dir in listOfNotNull(app.externalCacheDir, app.cacheDir)) {
            shadowOf(app.packageManager).setPackageArchiveInfo(File(dir, "apk/" + uri.toString().md5()).absolutePath, info)
        }
        // The bytes are not a real APK; parsing succeeds only because archive info was registered
        // for the copy's path.
        val activity = openApk(uri, "apk bytes".toByteArray())
        val apk = activity.viewModel.result.value!!.value!!.file!!
        // Matching text shows the screen copied the content byte for byte into its own cache file.
        assertEquals("apk bytes", apk.readText())
        assertEquals("微信", activity.vb.firstTextView.text.toString())
        assertEquals("com.tencent.mm", activity.vb.fourthTextView.text.toString())
        assertEquals("8.0.50", activity.vb.fifthTextView.text.toString())

        // The install button is expected to hand the copy to the system installer.
        activity.vb.button.performClick()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.brivaza.chatai.fileprovider", install.data!!.authority)

        // A PACKAGE_ADDED broadcast with a package: uri, as the system sends once the install
        // finishes.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.tencent.mm")))
        idle()
        // The screen deletes its copy after it sees the package added.
        assertFalse(apk.exists())
    }

    @Test
    fun aFileThatIsNoApkShowsTheErrorAndBackReturnsToTheApp() {
        // No archive info is registered for this uri's copy, so parsing finds no package and the
        // screen shows its error state.
        val activity = openApk(Uri.parse("content://com.tencent.mm.external.fileprovider/attachment/notes.apk"), "no apk".toByteArray())
        assertEquals("安装包解析失败， 点击返回", activity.vb.tvError.text.toString())
        assertEquals(View.VISIBLE, activity.vb.tvError.visibility)
        assertEquals(View.GONE, activity.vb.llContentPrepare.visibility)
        // Back from the error state leads into the app through SplashActivity and finishes the
        // install screen.
        activity.onBackPressed()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** Runs a repository call off the main thread while the main looper delivers its callbacks. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend NetRepo.() -> T): T {
        // GlobalScope with Dispatchers.IO keeps the call off the test thread, which stays free to
        // pump the main looper.
        val job = GlobalScope.async(Dispatchers.IO) { NetRepo.instance.block() }
        // Idling while the job runs lets any work the call posts to the main thread go ahead.
        waitFor { job.isCompleted }
        // getCompleted returns the job's value, or rethrows the exception the job failed with.
        return job.getCompleted()
    }

    @Test
    fun serverCallsWithNoScreenReachTheBackend() {
        val server = TestBackend.server
        // A fixed phone number; the verify code for it is read back from the server below.
        val phone = "13800000054"
        // The type argument 2 is passed again to smsCode, so the code looked up is the one this
        // request produced.
        assertTrue(call { getVerifyCode(phone, 2) }.isSuccess())
        // Signs in with the code the server issued; the calls below run as this user.
        assertTrue(call { loginByVerify(phone, server.smsCode(phone, 2)!!) }.isSuccess())

        // A newly signed-in user has no coupons.
        assertEquals(0, call { couponList() }.value!!.size)
        // Using a coupon when none exists returns an error message rather than throwing.
        assertEquals("优惠券不存在", call { use() }.msg)
        assertTrue(call { joinChat() }.isSuccess())
        assertTrue(call { refreshKey() })
        // The question becomes the parent of the reported answer, linking the two messages in the
        // report.
        val question = ChatMessage<String>(0, "问题", 1, text = "问题")
        assertTrue(call { reportMessageResp(ChatMessage(1, "回答", 1, parent = question)) }.isSuccess())
        // With nothing waiting, receiveMessage returns the server's error message.
        assertEquals("消息不存在", call { receiveMessage() }.msg)
    }
}
