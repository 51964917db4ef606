/*
 * Runs the main tabbed screen. On start it may send a non-VIP user to the guide screen once,
 * preloads an ad, and builds one tab and one fragment for each Tabs entry. It then selects the AI
 * tab. Selecting a tab toggles the center animation views and calls switchTab, which adds or shows
 * the chosen fragment and hides the previous one. initView and switchTab share fragments,
 * currentFragment and currentIndex, so fragments must be filled before any switchTab call.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cn.belnoro.android.aop.GravityEngineAutoTrackHelper
import com.google.android.material.tabs.TabLayout
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.R
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.databinding.ActivityHomeBinding
import com.brivaza.chatai.databinding.MainTabItemBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.dialogs.ExitAppDialog
import com.brivaza.chatai.ui.fragment.AssistantListFragment
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.brivaza.chatai.ui.fragment.WriterListFragment
import com.umeng.analytics.MobclickAgent
import unnamed.AdParams
import unnamed.AdViewModel
import unnamed.AppUpdateViewModel
import unnamed.DiscoverFragment
import unnamed.LoadingHost
import unnamed.MainVm
import unnamed.ObserverDispatcher
import unnamed.ScreenUtils
import unnamed.StatusBarStyle
import unnamed.StateObserver
import unnamed.UpgradeGoodFloatViewModel

class HomeActivity : VBActivity<ActivityHomeBinding>() {
    companion object {
        const val defaultTabIndex = 0
    }

    /**
     * Indexed in Tabs declaration order, so a tab position is also an index into this list; filled
     * in initView.
     */
    private lateinit var fragments: MutableList<Fragment>
    private var currentIndex: Int = 0
    /**
     * Null until the first successful switchTab; while null, switchTab skips its lifecycle guard
     * and hides any stray visible fragments.
     */
    private var currentFragment: Fragment? = null

    private val mainVmLazy by viewModels<AppUpdateViewModel>()
    private val mainVm by viewModels<MainVm>()
    private val upgradeFloatVmLazy by viewModels<UpgradeGoodFloatViewModel>()
    private val adVmLazy by viewModels<AdViewModel>()

    override fun initView(savedInstanceState: Bundle?) {

        // The flag defaults to true, so the first launch enters this branch. A "show_guide" entry
        // in commonConfig overrides it, and any value other than "true" (ignoring case) turns the
        // guide off. The flag is cleared synchronously only when the guide actually opens, so VIP
        // users are checked again on the next launch.
        if (App.settings.spManager.get(AppSettings.KEYS.SHOW_GUIDE.name, true)) {
            val isShowGuide = if (AppConfig.commonConfig?.containsKey("show_guide") == true) {
                AppConfig.commonConfig!!["show_guide"].toString().toBoolean()
            } else {
                true
            }
            if (isShowGuide) {
                if (!UserManager.isVip()) {
                    App.settings.spManager.sp.edit(commit = true) {
                        putBoolean(AppSettings.KEYS.SHOW_GUIDE.name, false)
                    }
                    openActivity(GuideActivity::class.java)
                }
            }
        }


        // 预加载广告缓存
        adVmLazy.loadAd(
            this,
            AdParams(
                "YOUR_AD_SLOT_ID",
                ScreenUtils.getScreenWidth(this) * 0.8f,
            )
        )

        upgradeFloatVmLazy.observeState(this)

        // The AI tab is selected at start, so the center image and Lottie animation begin visible.
        vb.iv.isVisible = true
        vb.lavProgress.imageAssetsFolder = "lottie"
        vb.lavProgress.setAnimation("lottie/robot.json")
        vb.lavProgress.playAnimation()

        fragments = mutableListOf()

        val tabLayout = vb.tabLayout
        val all = Tabs.values().toList()
        all.forEach { tab ->
            val tabView = MainTabItemBinding.inflate(layoutInflater, tabLayout, false)
            // Only the first tab added is marked selected. The listener is not registered yet, so
            // this does not call switchTab.
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(tabView.root),
                tabLayout.tabCount == 0
            )
            tabView.iconImage.setImageResource(tab.imgSrc)
            tabView.titleText.text = tab.title
            // The AI tab keeps its slot but hides its icon and title, leaving the space for the
            // center animation.
            if (tab == Tabs.AI) {
                tabView.root.isInvisible = true
            }
            // After recreation the FragmentManager may already hold a fragment tagged with the tab
            // name, the same tag switchTab uses when adding. Reusing it avoids adding a duplicate.
            val fragment = supportFragmentManager.findFragmentByTag(tab.name) ?: tab.createFragment()
            fragments.add(fragment)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 最中间的切换动画
                val aiTabIndex = all.indexOf(Tabs.AI)
                // With the current enum order the AI index is 2 (ASSISTANT 0, WRITER 1, AI 2, HOME
                // 3, SETTING 4).
                if (tab.position == aiTabIndex) {
                    vb.tabLayout.getTabAt(aiTabIndex)?.customView?.isInvisible = true
                    vb.lavProgress.isVisible = true
                    vb.lavProgress.playAnimation()
                    vb.iv.isVisible = true
                } else {
                    vb.tabLayout.getTabAt(aiTabIndex)?.customView?.isVisible = true
                    vb.lavProgress.isVisible = false
                    vb.lavProgress.playAnimation()
                    vb.iv.isVisible = false
                }

                // 切换 fragment
                switchTab(tab.position)

                GravityEngineAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })


        // Selecting the AI tab fires the listener, which calls switchTab. If that already ran, the
        // direct call below returns at the guards because currentFragment is set and the activity
        // is not yet RESUMED.
        tabLayout.selectTab(tabLayout.getTabAt(all.indexOfFirst { it == Tabs.AI }))
        switchTab(all.indexOfFirst { it == Tabs.AI })

        // 监听用户信息
        UserManager.userLiveData.observe(
            this,
            ObserverDispatcher(this),
        )

        // 执行主页数据初始化
        mainVmLazy.updateInfo.observe(this, StateObserver(this))
        mainVm.load()
    }


    /**
     * Shows the fragment at index, capped at RESUMED, and caps every fragment it hides at STARTED,
     * so only the visible tab is resumed.
     */
    fun switchTab(index: Int) {
        // 防抖，必须在 RESUMED 且 fragment.add -> fragment.show
        if (lifecycle.currentState != Lifecycle.State.RESUMED && currentFragment != null) {
            return
        }
        if (currentFragment != null && currentIndex == index) return

        // 1. show if exist, add if not, and hide others
        val fragment = fragments.getOrNull(index) ?: return
        val stateMax = Lifecycle.State.RESUMED
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .setMaxLifecycle(fragment, stateMax)
                .show(fragment)
                .commit()
        } else {
            // The tag is the tab name, matching the findFragmentByTag lookup in initView.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, fragment, Tabs.values()[index].name)
                .setMaxLifecycle(fragment, stateMax)
                .show(fragment)
                .commit()
        }

        // 2. 切换状态
        if (currentFragment == null) {
            // Runs only on the first switch. It hides fragments that are already added and
            // visible, such as ones restored from saved state.
            fragments.filter { it !== fragment && it.isAdded && !it.isHidden }.forEach {
                supportFragmentManager.beginTransaction()
                    .setMaxLifecycle(it, Lifecycle.State.STARTED)
                    .hide(it)
                    .commit()
            }
        }
        currentFragment?.run {
            supportFragmentManager.beginTransaction()
                .setMaxLifecycle(this, Lifecycle.State.STARTED)
                .hide(this)
                .commit()
        }
        currentFragment = fragment
        currentIndex = index

        // override status bar style
        val style = (fragment as? LoadingHost)?.getLoadingConfig()
            ?: StatusBarStyle.TRANS_LIGHT
        // The style is applied only when it changes. The field starts at TRANS_LIGHT, so a first
        // fragment using the default style applies nothing.
        if (style != currentStatusBarStyle) {
            style.applyStatusBar(this)
            currentStatusBarStyle = style
        }
    }

    /**
     * Last status bar style applied by switchTab.
     */
    private var currentStatusBarStyle: StatusBarStyle = StatusBarStyle.TRANS_LIGHT


    override fun onBackPressed() {
        // If any enabled back callback exists, default handling runs; otherwise an exit
        // confirmation dialog appears, and confirming finishes the activity.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) super.onBackPressed()
        else ExitAppDialog().apply {
            onConfirm = {
                finish()
            }
        }.show(supportFragmentManager, "exit_dialog")

    }

    override fun onDestroy() {
        // Notifies the Umeng analytics SDK before the base class teardown runs.
        MobclickAgent.onKillProcess(this)
        super.onDestroy()
    }

    /**
     * Declaration order sets tab order and fragment indexes, and each constant's name is its
     * fragment tag. createFragment returns a new instance on every call.
     */
    enum class Tabs(
        val title: String,
        @DrawableRes val imgSrc: Int,
    ) {
        ASSISTANT("助手", R.drawable.ic_tab_shouye) {
            override fun createFragment(): Fragment {
                return AssistantListFragment()
            }
        },
        WRITER("创作", R.drawable.ic_tab_wo_de) {
            override fun createFragment(): Fragment {
                return WriterListFragment()
            }
        },
        AI("全能", R.drawable.ic_splash) {
            override fun createFragment(): Fragment {
                return ChatActivity()
            }
        },
        HOME("发现", R.drawable.ic_tab_zu_dui) {
            override fun createFragment(): Fragment {
                return DiscoverFragment()
            }
        },
        SETTING("我的", R.drawable.ic_tab_dong_tai) {
            override fun createFragment(): Fragment {
                return SettingFragment()
            }
        },
        ;

        abstract fun createFragment(): Fragment
    }
}
