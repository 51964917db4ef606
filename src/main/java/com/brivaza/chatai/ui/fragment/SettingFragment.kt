/*
 * Builds the settings screen from a list of SettingItem entries, each holding an icon, title,
 * trailing icon and click action. The list is filtered, then inflated row by row into
 * containerLayout, with each action wired through ClickListener. Fixed labels and the invite guide
 * get listeners that carry this fragment and an index, and user state is observed for the view's
 * lifetime. initView needs the fragment attached because it calls requireContext and
 * requireActivity.
 */
package com.brivaza.chatai.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.resolveThemeAttr
import com.brivaza.chatai.R
import com.brivaza.chatai.databinding.FragmentSettingBinding
import com.brivaza.chatai.databinding.LayoutSettingsItemBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.AboutActivity
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.ui.dialogs.TaskDialog
import unnamed.AppUtils
import unnamed.AppSettingFragment
import unnamed.BindingFragment
import unnamed.ClickListener
import unnamed.ObserverDispatcher
import unnamed.SettingFragmentClickListener
import unnamed.SettingItem
import unnamed.SettingItemClickListener

class SettingFragment  : BindingFragment<FragmentSettingBinding>() {

    override fun initView() {
        val settingItems = mutableListOf(
            SettingItem(R.drawable.app_setting, "应用设置", R.drawable.icon_right) {
                FragmentContainerActivity.open(requireActivity(), AppSettingFragment::class.java)
            },
            SettingItem(R.drawable.free_task, "免费任务", R.drawable.icon_golod) {
                // A user who is not logged in gets the login chooser dialog instead of the task
                // dialog; both are hosted by childFragmentManager under fixed tags.
                if (!UserManager.isLoggedIn()) {
                    LoginSelectDialog().show(childFragmentManager, "login_dialog")
                } else {
                    TaskDialog().show(childFragmentManager, "task_dialog")

                }

            },
            SettingItem(R.drawable.about, "关于我们", R.drawable.icon_right) {
                requireActivity().openActivity(AboutActivity::class.java)
            },
            SettingItem(R.drawable.ic_share, "分享APP", R.drawable.icon_right) {
                // ACTION_SEND with text/plain lets any app that accepts text receive the message,
                // which joins the app name with the content from AppConfig.getShareAppContent.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "分享")
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "我发现一个好用的软件:${AppUtils.getAppName(requireContext())}，你也快来试试吧。${
                            AppConfig.getShareAppContent(requireContext())
                        }"
                    )
                }
                // createChooser makes the system show its picker on every share instead of using a
                // remembered default app.
                startActivity(Intent.createChooser(shareIntent, "分享"))
            }
        )
        val config = AppConfig

        // Drops every item whose title equals 免费任务, matching by title text rather than by icon.
        val removeItem = {
            settingItems.removeAll {
                it.title == "免费任务"
            }

        }

        // Fails fast when the fragment is not attached
        requireContext()
        // Runs before any row is built, so the list is final at inflation and removed items get no
        // row at all.
        removeItem.invoke()

        val inflater = LayoutInflater.from(requireContext())

        // Set up invite guide visibility/click
        if (config.isShowInviteCode(requireContext())) {
            // The guide click is handled with index 0; when hidden, GONE also frees the space it
            // would take in the layout.
            vb.ivInvitedGuide.setOnClickListener(SettingItemClickListener(this, 0))
        } else {
            vb.ivInvitedGuide.visibility = View.GONE
        }

        // Create item views
        vb.containerLayout.removeAllViews()
        // Rows are inflated with attachToRoot false and then added explicitly, keeping
        // settingItems order; the removeAllViews call above keeps a rerun of initView from
        // duplicating rows.
        settingItems.forEachIndexed { index, item ->
            val itemBinding =
                LayoutSettingsItemBinding.inflate(inflater, vb.containerLayout, false)

            itemBinding.titleText.text = item.title

            // Tint the leading icon with the theme's primary color for the app setting and free task items
            if (item.icon == R.drawable.app_setting || item.icon == R.drawable.free_task) {
                // Only rows whose icon is app_setting or free_task are tinted; with free task
                // removed, only the app setting row reaches this branch, and other rows take the
                // plain resource below.
                val primaryColor = resolveThemeAttr(R.attr.colorPrimary, requireContext())
                // Create tint drawable
                val iconImage = itemBinding.actionIcon
                val drawable = ContextCompat.getDrawable(iconImage.context, item.icon)
                // If getDrawable returns null, the raw resource id is set untinted as a fallback.
                if (drawable == null) {
                    iconImage.setImageResource(item.icon)
                } else {
                    val tint = ColorStateList.valueOf(primaryColor)
                    // unwrap returns the inner drawable when given a compat wrapper and otherwise
                    // the same object, so the tint lands on the drawable actually shown.
                    val unwrapped = DrawableCompat.unwrap<Drawable>(drawable)
                    DrawableCompat.setTintList(unwrapped, tint)
                    iconImage.setImageDrawable(unwrapped)
                }
            } else {
                itemBinding.actionIcon.setImageResource(item.icon)
            }

            // Set trailing icon
            itemBinding.iconView.setImageResource(item.trailingIcon)
            // ClickListener receives the item's action together with the row binding.
            itemBinding.root.setOnClickListener(
                ClickListener(
                    item.onClick,
                    itemBinding
                )
            )
            vb.containerLayout.addView(itemBinding.root)
        }

        // Observe the user state
        UserManager.userLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Listeners of the same class differ only by the index passed alongside this fragment.
        vb.fourthLabel.setOnClickListener(SettingItemClickListener(this, 1))
        vb.eighthLabel.setOnClickListener(SettingFragmentClickListener(this, 0))
        vb.secondLabel.setOnClickListener(SettingItemClickListener(this, 2))
        vb.firstLabel.setOnClickListener(SettingFragmentClickListener(this, 1))
        vb.sectionLayout.setOnClickListener(SettingItemClickListener(this, 3))
        vb.firstShadowLayout.setOnClickListener(SettingFragmentClickListener(this, 2))
    }

}
