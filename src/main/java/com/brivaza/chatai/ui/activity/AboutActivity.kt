/*
 * Builds an about screen whose footer shows the app version and whose body is a column of rows,
 * one per SettingItem. Each row's click passes that row's binding to a handler, which opens a web
 * page, opens the customer screen or runs an update check. The title and footer also carry hidden
 * 20-click gestures. The update check shows a loading state, fetches update info in a coroutine,
 * and hands the result to ObserverDispatcher, which acts on behalf of this activity.
 */
package com.brivaza.chatai.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.setMultiClickListener
import com.brivaza.chatai.databinding.ActivityAboutBinding
import com.brivaza.chatai.databinding.ItemAbountBinding
import com.brivaza.chatai.module.AppConfig
import kotlinx.coroutines.launch
import unnamed.ApiEndpoints
import unnamed.AppUpdateViewModel
import unnamed.AppUtils
import unnamed.DebugFlags
import unnamed.ObserverDispatcher
import unnamed.getVersionName

class AboutActivity : VBActivity<ActivityAboutBinding>() {
    val viewModel: AppUpdateViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        vb.footerText.text = "版本:${getVersionName()}"
        // 连续点击标题 20 次打开调试开关
        vb.titleText.setMultiClickListener(20) {
            DebugFlags.debugUnlocked = true
        }
        // The same 20-click gesture on the footer replaces the version-only text set above with
        // version, channel ID and P_C lines. Nothing here switches it back, so the longer text
        // stays until the view is rebuilt.
        vb.footerText.setMultiClickListener(20) {
            vb.footerText.text = "版本:${getVersionName()}\n渠道号：${AppUtils.getChannelId(this)}\nP_C：${AppUtils.getChannel(this)}"
        }
        // The order of this list is the top-to-bottom order of the rows, because the loop below
        // appends them one by one.
        val items = listOf(
            SettingItem(
                title = "常见问题",
                onClick = { questionView ->
                    userQuestion(questionView)
                }
            ),
            SettingItem(
                title = "在线客服",
                onClick = { questionView ->
                    userCustomer(questionView)
                }
            ),
            SettingItem(
                title = "用户协议",
                onClick = { questionView ->
                    userAgreement(questionView)
                }
            ),
            SettingItem(
                title = "隐私协议",
                onClick = { questionView ->
                    userPrivacy(questionView)
                }
            ),
            SettingItem(
                title = "检查新版本",
                onClick = { questionView ->
                    checkUpdate(questionView)
                }
            )
        )
        val inflater = LayoutInflater.from(this)
        // Clearing the container first means it ends up holding only these five rows, whatever the
        // layout file put there.
        vb.linearLayout.removeAllViews()
        items.forEach { item ->
            // 使用ViewBinding加载布局
            val itemBinding = ItemAbountBinding.inflate(inflater, vb.linearLayout, false)
            // 设置标题
            itemBinding.textView.text = item.title
            // 设置点击事件
            itemBinding.root.setOnClickListener { item.onClick(itemBinding) }
            // 添加到容器
            vb.linearLayout.addView(itemBinding.root)
        }
    }

    // 常见问题跳转（使用WebView页面）
    private fun userQuestion(questionView: ItemAbountBinding) {
        // The URL comes from ApiEndpoints using this context. It is parsed into a Uri and shown by
        // WebViewActivity, the same way as the two agreement handlers below.
        val uri = Uri.parse(ApiEndpoints.questionsUrl(this))
        WebViewActivity.start(this, uri)
    }

    // 在线客服跳转（使用自定义页面）
    private fun userCustomer(questionView: ItemAbountBinding) {
        openActivity(CustomerActivity::class.java)
    }

    // 用户协议跳转（使用WebView页面）
    private fun userAgreement(questionView: ItemAbountBinding) {
        val uri = Uri.parse(ApiEndpoints.userAgreementUrl(this))
        WebViewActivity.start(this, uri)
    }

    // 隐私协议跳转（使用WebView页面）
    private fun userPrivacy(questionView: ItemAbountBinding) {
        val uri = Uri.parse(ApiEndpoints.privacyUrl(this))
        WebViewActivity.start(this, uri)
    }

    // 检查新版本
    private fun checkUpdate(questionView: ItemAbountBinding) {
        // Nothing in this method hides the loading state again. The launched block only forwards
        // the result.
        showLoading(null, false)
        // The check runs in lifecycleScope, so it is cancelled if this activity is destroyed
        // first. Its own result goes to the dispatcher (null for a failed check): viewModel.updateInfo
        // would first replay the check before.
        lifecycleScope.launch {
            val info = AppConfig.updateInfo(false)
            // A non-null info is wrapped as Rest.success(info), and a null info passes through as
            // null.
            ObserverDispatcher(this@AboutActivity).onChanged(info?.let { Rest.success(it) })
        }
    }

    // 数据模型类
    class SettingItem(
        val title: String,
        val onClick: (ItemAbountBinding) -> Unit
    )

    companion object {
        const val REQUEST_CODE = 0
    }
}
