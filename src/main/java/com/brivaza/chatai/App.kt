/*
 * Sets up the application process. onCreate stores the singleton, the main-thread Handler and
 * AppSettings, then hands the application context to several modules and installs an
 * activity-lifecycle tracker that relaunches the launcher activity. It also pre-initialises the
 * analytics SDK. The ad, device-id, analytics, crash, WeChat and event-tracking SDKs start only in
 * initSdk. initSdk runs from onCreate once settings.agreeAccept is true; otherwise another caller
 * can invoke it later. Other code reaches the context and settings through the companion or
 * AppContextHolder, and these work only after onCreate has assigned instance.
 */
package com.brivaza.chatai

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.belnoro.android.GEConfig
import cn.belnoro.android.GravityEngineSDK
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.brivaza.base.utils.log
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.module.GravityManager
import com.brivaza.chatai.sso.UserManager
import com.brivaza.translate_ja.open.wx.RegToWxReceiver
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import unnamed.AdConfig2
import unnamed.AdPolicy
import unnamed.AdSdkInitCallback
import unnamed.AppInfoHolder
import unnamed.AppStateHolder
import unnamed.AppUtils
import unnamed.BackgroundTracker
import unnamed.ContextAware
import unnamed.CustomAdController
import unnamed.DeviceIds
import unnamed.DeviceManager
import unnamed.FileProviderHolder
import unnamed.ListenerGroup
import unnamed.ModelPreloader
import unnamed.ModuleA
import unnamed.OffsetDefaults
import unnamed.PageTracker
import unnamed.ReferenceHolder
import unnamed.SessionListener
import unnamed.StatusBarStyle
import unnamed.StringUtils
import unnamed.WxApiHolder

class App : Application() {

    /**
     * Steps run in order: instance and settings must be assigned before any module or holder reads
     * them through the companion.
     */
    override fun onCreate() {
        super.onCreate()

        StatusBarStyle.Companion.TRANS_LIGHT = StatusBarStyle.Companion.TRANS_LIGHT_NO_PADDING
        handler = Handler(Looper.getMainLooper())
        // Set before the module loop and any AppContextHolder call; reading the lateinit instance
        // earlier throws UninitializedPropertyAccessException.
        instance = this
        val context = applicationContext
        settings = AppSettings(context)
        settings.getFirstLaunch()
        // Each module gets the application context, not an activity, so holding it cannot leak an
        // activity.
        val modules = listOf<ContextAware>(
                ModuleA,
                UserManager,
                ModelPreloader,
        )
        for (module in modules) {
            module.onContextAvailable(context)
        }
        // 3 minutes is 180000 ms, which fits in an Int; the tracker receives this value with its
        // callback.
        val threshold = TimeUnit.MINUTES.toMillis(3).toInt()
        registerActivityLifecycleCallbacks(BackgroundTracker(threshold) {
            // The callback gets an Activity. When it is an OffsetDefaults, nothing is relaunched.
            if (it !is OffsetDefaults) {
                // Obtain the launch intent using the package name of the current Activity
                it.packageManager.getLaunchIntentForPackage(it.packageName)?.let { intent ->
                    // 重新进入启动页
                    intent.putExtra("KEY_LOAD_DATA", true)
                    // The launch intent carries KEY_LOAD_DATA true and KEY_ENTER_MAIN false for
                    // the launch page to read.
                    intent.putExtra("KEY_ENTER_MAIN", false)
                    // CLEAR_TOP removes any activities above an existing launch activity instead
                    // of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    it.startActivity(intent)
                }
            }
        })
        // 友盟预初始化

        if (PageTracker.currentPage == null) {
            // The analytics key comes from the manifest meta-data "UMENG_KEY" only if nothing has
            // set currentPage yet.
            PageTracker.currentPage = AppUtils.getMetaData(context, "UMENG_KEY")
        }
        Log.e(MobclickAgent::class.java.simpleName, "KEY=" + (PageTracker.currentPage ?: ""))

        if (PageTracker.currentPage == null) {
            PageTracker.currentPage = AppUtils.getMetaData(context, "UMENG_KEY")
        }
        // Pre-init takes the key, or an empty string when the meta-data is absent, plus the
        // channel id.
        UMConfigure.preInit(
            context,
            PageTracker.currentPage ?: "",
            AppUtils.getChannelId(context)
        )
        // SDKs that collect device data start only after the user has accepted; otherwise initSdk
        // waits for a later call.
        if (settings.agreeAccept) {
            initSdk()
        }
    }

    /**
     * Guards initSdk so repeated calls, such as one from onCreate and one after acceptance, do
     * nothing after the first.
     */
    private var sdkInitialized: Boolean = false
    fun initSdk() {
        if (sdkInitialized) return
        log("initSDk")
        // The flag is set before any SDK call, so an exception later in the method is not retried
        // by a second call.
        sdkInitialized = true
        // AppInfoHolder keeps the AdPolicy object built here for other code.
        val adInfo: AdConfig2 = AdPolicy(this)
        AppInfoHolder.info = adInfo
        // The debug flag follows the manifest debuggable bit, so only debuggable builds enable SDK
        // debug mode.
        val config = TTAdConfig.Builder()
            .appId(adInfo.appId())
            .appName(adInfo.getChannel())
            .debug((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            .setMediationConfig(
                MediationConfig.Builder()
                    .setMediationConfigUserInfoForSegment(
                        MediationConfigUserInfoForSegment()
                            .apply {
                                setChannel(AppUtils.getChannelId(this@App))
                            }
                    )
                    .build()
            )
            .customController(CustomAdController())
            .useMediation(true).build()

        TTAdSdk.init(this, config)
        TTAdSdk.start(AdSdkInitCallback())
        DeviceManager.apply {
            // Double-checked lock on AppStateHolder: the unsynchronised check skips the lock once
            // set, and the check inside the lock lets only one thread run DeviceIds.init.
            if (!AppStateHolder.flag) {
                synchronized(AppStateHolder::class.java) {
                    if (!AppStateHolder.flag) {
                        DeviceIds.init(this@App)
                        AppStateHolder.flag = true
                    }
                }
            }
            // init oaid
            deviceInfo.apply {
                androidId = DeviceIds.getAndroidId(applicationContext)
                // A null OAID is treated as an empty string, so one isEmpty check covers both.
                val oaid = DeviceIds.OaidHolder.oaid ?: ""
                Log.e("DeviceManager", "init  oaid ==>$oaid")
                // With no cached OAID, loadOaid is asked to obtain it. With one, it is copied into
                // deviceInfo and oaidLoaded is set to true directly.
                if (StringUtils.isEmpty(oaid)) {
                    loadOaid(applicationContext)
                } else {
                    this.oaid = oaid
                    DeviceManager.oaidLoaded = true
                }
            }
        }
        // 友盟初始化
        if (PageTracker.currentPage == null) {
            PageTracker.currentPage = AppUtils.getMetaData(applicationContext, "UMENG_KEY")
        }
        Log.e(MobclickAgent::class.java.simpleName, "KEY=" + (PageTracker.currentPage ?: ""))
        // Log output from the analytics SDK is switched on unconditionally, not tied to the
        // debuggable flag.
        UMConfigure.setLogEnabled(true)

        if (PageTracker.currentPage == null) {
            PageTracker.currentPage = AppUtils.getMetaData(applicationContext, "UMENG_KEY")
        }
        // The full init uses the same key fallback as the pre-init: the key or an empty string.
        UMConfigure.init(
                applicationContext, PageTracker.currentPage ?: "",
                AppUtils.getChannelId(applicationContext),
                UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        // 页面统计模式改为自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        applicationContext.let { context ->
            val strategy = CrashReport.UserStrategy(context)
            strategy.appChannel = AppUtils.getChannelId(context)
            // The crash reporter gets the channel id through the strategy; the last argument
            // disables its debug mode.
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.setIsDevelopmentDevice(context, false)
            WxApiHolder.api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), "YOUR_WX_APP_ID", true)
            // 将该app注册到微信
            WxApiHolder.api.registerApp("YOUR_WX_APP_ID")
            // The receiver listens for the WeChat refresh broadcast on the application context.
            AppContextHolder.getContext().registerReceiver(
                    RegToWxReceiver(),
                    IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
        val context = AppContextHolder.getContext()
        GravityManager.apply {
            // Locks on GravityManager so its fields are filled as one step with respect to other
            // code locking the same object.
            synchronized(this) {
                // accountId falls back to an empty string when "key_registered" was never stored.
                accountId = sp.get("key_registered", "")
                val conf = GEConfig.getInstance(
                        context,
                        "YOUR_GRAVITY_TOKEN"
                ).apply {
                    setAesKey("YOUR_GRAVITY_AES_KEY")
                }
                engineSdk = GravityEngineSDK.sharedInstance(conf)
                // "key_channel" keeps the channel seen on first run. Later runs keep it while the
                // current channel may differ. Example: installed via "a", now "b", so
                // REGISTER_CHANNEL is "a" and LOGIN_CHANNEL is "b".
                val channelConfig = sp.get("key_channel", "")
                val channel = AppUtils.getChannelId(context)
                // 首次记录注册渠道
                val c = if (StringUtils.isEmpty(channelConfig)) {
                    sp.put("key_channel", channel)
                    channel
                } else channelConfig
                val ch = JSONObject()
                ch.put("REGISTER_CHANNEL", c)
                ch.put("LOGIN_CHANNEL", channel)
                // The super properties hold the registration and current login channels; the safe
                // call skips this when sharedInstance returned null.
                engineSdk?.setSuperProperties(ch)
                // Only install, app-end and crash events are auto-tracked.
                val autoTrackEventType = ArrayList<GravityEngineSDK.AutoTrackEventType>();
                autoTrackEventType.add(GravityEngineSDK.AutoTrackEventType.APP_INSTALL);
                autoTrackEventType.add(GravityEngineSDK.AutoTrackEventType.APP_END);
                autoTrackEventType.add(GravityEngineSDK.AutoTrackEventType.APP_CRASH);
                engineSdk?.enableAutoTrack(autoTrackEventType)
            }
        }
        // GravityManager and PageTracker are grouped as session listeners, and the group is stored
        // in FileProviderHolder.
        FileProviderHolder.fileProvider = ReferenceHolder(
                ListenerGroup(
                        listOf<SessionListener>(
                            GravityManager,
                            PageTracker
                        )
                )
        )
    }


    /**
     * 提供全局 context 获取
     */
    object AppContextHolder {
        /**
         * Both getters go through instance, so they fail until onCreate has run.
         */
        fun getContext(): Context = instance.applicationContext
        fun getSettings(): AppSettings = instance.settings
    }

    lateinit var settings: AppSettings
    /**
     * Null until onCreate runs; only this class can assign it.
     */
    var handler: Handler? = null
        private set

    fun isVip(): Boolean = UserManager.isVip()

    companion object {
        // Assigned once in onCreate; the private setter stops other code from replacing it.
        lateinit var instance: App
            private set
        val context: Context
            get() = instance.applicationContext
        fun context(): Context = context
        val settings: AppSettings
            get() = instance.settings
    }
}
