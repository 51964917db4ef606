/*
 * Sets up the writer list screen: a header whose padding and action icon depend on the device and
 * app config, and a two-column grid of writer entries filled from WriterListVm. initView wires
 * views, click handlers and observers first, then calls viewModel.load, so the writers and
 * loadState observers are already registered. Tapping a module entry opens WriterActivity, and
 * openBuyVip opens the purchase screen tagged with where the request came from.
 */
package com.brivaza.chatai.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.brivaza.base.utils.dpToPx
import com.brivaza.chatai.R
import com.brivaza.chatai.databinding.FragmentWriterListBinding
import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.adapter.WriterListBinder
import unnamed.BaseListFragment
import unnamed.DispatchingObserver
import unnamed.ItemListAdapter
import unnamed.ObserverDispatcher
import unnamed.RotateShakeAnimator
import unnamed.ScreenUtils
import unnamed.SpaceItemDecoration
import unnamed.ViewClickListener
import unnamed.WriterListClickListener
import unnamed.WriterListItem
import unnamed.WriterListOffsetListener
import unnamed.WriterModuleData
import unnamed.WriterVipObserver

class WriterListFragment : BaseListFragment<FragmentWriterListBinding>() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Scoped to this fragment by viewModels() and created lazily, so its first use, at the writers
     * observer, creates it.
     */
    val viewModel: WriterListVm by viewModels()

    override fun initView() {
        // Top padding is the status bar height plus 5dp, e.g. a 24px status bar at density 2 gives
        // 24 + 10 = 34px.
        ScreenUtils.getStatusBarHeight(requireContext()).let { statusBarHeight ->
            vb.toolbar.setPadding(0, 5.dpToPx() + statusBarHeight, 0, 0)
        }
        vb.appBarLayout.addOnOffsetChangedListener(WriterListOffsetListener(this))
        // The action icon gets its animation and click handler only when the invite code is shown;
        // otherwise it is hidden.
        if (AppConfig.isShowInviteCode(requireContext())) {
            RotateShakeAnimator.bindLifecycle(
                viewLifecycleOwner.lifecycle,
                vb.headTitle.actionIcon,
                true
            )
            vb.headTitle.actionIcon.setOnClickListener(WriterListClickListener(this, 0))
        } else {
            vb.headTitle.actionIcon.isVisible = false
        }
        // Both user observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next initView.
        UserManager.userLiveData.observe(viewLifecycleOwner, WriterVipObserver(this, 0))
        vb.headerImage.setImageResource(R.drawable.ic_writer)
        vb.headTitle.titleText.text = "创作中心"
        vb.vipTextLabel3.text = "创作中心"
        vb.vipTextLabel1.text = "开启创作之旅，寻找创作零感~"
        vb.headTitle.iconView.setOnClickListener(WriterListClickListener(this, 1))
        val adapter = ItemListAdapter<WriterListItem>(WriterListBinder())
        binding@ run {}
        vb.recyclerView.layoutManager = GridLayoutManager(
            context, 2, GridLayoutManager.VERTICAL, false
        ).apply {
            // Title rows take the whole row, other items share it in two columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A title takes both spans and fills its row, so title, module, module lays
                    // out as one row [title] and one row [module, module].
                    return if (adapter.getItemViewType(position) == WriterDataType.TITLE.value) 2 else 1
                }
            }
        }
        vb.recyclerView.adapter = adapter
        vb.recyclerView.addItemDecoration(SpaceItemDecoration(10.dpToPx(), 1))
        vb.recyclerView.addItemDecoration(SpaceItemDecoration(10.dpToPx(), 0))
        vb.vipTextLabel2.setOnClickListener(ViewClickListener(this))
        viewModel.writers.observe(viewLifecycleOwner, DispatchingObserver(this, adapter))
        viewModel.loadState.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Only MODULE items react, and the cast assumes every MODULE item is a WriterModuleData.
        adapter.onItemClickListener = { _, _, item ->
            if (item.type() == WriterDataType.MODULE) {
                val moduleData = item as WriterModuleData
                WriterActivity.open(requireActivity(), moduleData.module)
            }
        }
        viewModel.load(false)
        vb.vipGuideTips.root.setOnClickListener(WriterListClickListener(this, 2))
        UserManager.userLiveData.observe(viewLifecycleOwner, WriterVipObserver(this, 1))
    }

    fun openBuyVip(from: String) {
        // The source is appended to a fixed prefix, e.g. from "banner" gives
        // "WriterListFragment_banner".
        BuyVipActivity.open(requireActivity(), "WriterListFragment_$from")
    }
}
