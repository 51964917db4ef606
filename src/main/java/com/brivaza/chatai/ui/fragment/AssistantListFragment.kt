/*
 * Builds a screen with a two-column grid of assistant entries and toggles VIP-only content for the
 * current user. The list comes from AssistantListVm: load(false) fetches the data, and the
 * messages LiveData replaces the adapter's items. A tap routes by item type, either to a chat
 * screen or, for VIP users only, to a paint screen. Two separate observers on
 * UserManager.userLiveData switch the content panels, the header icon and the bottom tips. All
 * observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.brivaza.chatai.ui.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.brivaza.base.utils.dpToPx
import com.brivaza.chatai.App
import com.brivaza.chatai.R
import com.brivaza.chatai.databinding.FragmentAssistantListBinding
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.AssistantWrapperType
import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.module.AiExtManager
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.PaintActivity
import unnamed.AssistantListVm
import unnamed.BackClickListener
import unnamed.BindingFragment
import unnamed.ItemListAdapter
import unnamed.RotateShakeAnimator
import unnamed.ScreenUtils
import unnamed.SpaceItemDecoration
import unnamed.TextItemData
import unnamed.PainterAssistantEntry

class AssistantListFragment : BindingFragment<FragmentAssistantListBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Scoped to this fragment by viewModels, so the loaded list survives configuration changes
     * while the fragment lives.
     */
    val viewModel by viewModels<AssistantListVm>()

    override fun initView() {
        vb.toolbar.setPadding(0,
            ScreenUtils.getStatusBarHeight(requireContext()) + 5.dpToPx(), 0, 0)
        vb.appBarLayout.addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset is 0 when expanded and negative while collapsing, so v falls from
                // 1 toward 0. At -63dp, v is 0.5 and the second title's alpha is 0.5. At -126dp, v
                // is 0 and the alpha is 1.
                val v:Float = 1f + verticalOffset / 126.dpToPx().toFloat()

                vb.appBarLayout.findViewById<ConstraintLayout>(
                    R.id.container_title_2
                )?.alpha = 1f - v
            }

        })
        // When AppConfig says no invite code applies, the action icon is hidden and gets no click
        // handler.
        if (AppConfig.isShowInviteCode(requireContext())) {
            // Binding to the view lifecycle ties the shake animation to the lifetime of the icon's
            // view.
            RotateShakeAnimator.bindLifecycle(viewLifecycleOwner.lifecycle, vb.headTitle.actionIcon, true)
            vb.headTitle.actionIcon.setOnClickListener {
                Navigation.findNavController(it).navigate(R.id.action_to_invite)
            }
        } else {
            vb.headTitle.actionIcon.visibility = View.GONE
        }
        // The VIP and non-VIP panels are kept mutually exclusive. The header upgrade icon shows
        // only to non-VIP users.
        fun bindVipState(isVip: Boolean) {
            if (isVip) {
                vb.contentVip.visibility = View.VISIBLE
                vb.contentNoVip.visibility = View.GONE
            } else {
                vb.contentVip.visibility = View.GONE
                vb.contentNoVip.visibility = View.VISIBLE
            }
            vb.headTitle.iconView.visibility = if (isVip) View.GONE else View.VISIBLE
        }
        // A null user counts as non-VIP.
        UserManager.userLiveData.observe(viewLifecycleOwner) { user ->
            val isVip = user?.isVip == true
            bindVipState(isVip)
        }
        vb.imageView.setImageResource(R.drawable.ic_assistant_bot_2)
        vb.headTitle.titleText.text = "私人助理"
        vb.textView2.text = "私人助理"
        vb.textView1.text = "贴心助理，温暖陪伴你~"
        vb.headTitle.iconView.setOnClickListener {
            openBuyVip("assistantPage")
        }
        val adapter = ItemListAdapter(AssistantWrapperListBinder())
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // Title rows span both columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Every other item type takes one of the two spans, so cards sit two per row.
                if (adapter.factory.getItemViewType(adapter, position) == WriterDataType.TITLE.ordinal) return 2
                return 1
            }
        }
        // Two decorations give 10dp spacing vertically and horizontally.
        vb.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                10.dpToPx(),
                RecyclerView.VERTICAL
            )
        )
        vb.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                10.dpToPx(),
                RecyclerView.HORIZONTAL
            )
        )
        vb.recyclerView.layoutManager = layoutManager
        vb.recyclerView.adapter = adapter
        // The refresh text shows when the list comes back empty; tapping it reloads the list.
        vb.textView3.setOnClickListener(BackClickListener(this))
        viewModel.messages.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // The casts rely on the item's type matching its class: TEXT items are TextItemData and
        // PAINTER items are PainterAssistantEntry.
        adapter.onItemClickListener = { holder, pos, data ->
            when(data.type){
                AssistantWrapperType.TEXT -> {
                    ChatActivity.start(requireActivity(), (data as TextItemData).model)
                }
                AssistantWrapperType.PAINTER -> {
                    // The check reads App.instance.isVip() at tap time rather than the observed
                    // user. A non-VIP user gets the AI extension dialog instead.
                    if (App.instance.isVip()) {
                        val activity = requireActivity()
                        val assistant: AssistantPaintModel = (data as PainterAssistantEntry).data
                        PaintActivity.openActivity(activity, assistant)
                    } else {
                        AiExtManager.showAiExtDialog(requireContext(), childFragmentManager, null)
                    }
                }
                else -> Unit
            }
        }
        // Called after the messages observer is attached, so the loaded list reaches the adapter.
        viewModel.load(false)
        vb.vipGuideTips.root.setOnClickListener {
            openBuyVip("assistantPage_bottom")
        }
        // Unlike the header icon, the bottom tips stay visible whenever the user is null or
        // non-VIP.
        UserManager.userLiveData.observe(viewLifecycleOwner) { user ->
            vb.vipGuideTips.root.visibility = if (user?.isVip == true) View.GONE else View.VISIBLE
        }
    }


    /**
     * The scene is added to a fixed prefix, so "assistantPage" becomes
     * "AssistantListFragment_assistantPage".
     */
    fun openBuyVip(scene: String) {
        BuyVipActivity.open(requireActivity(), "AssistantListFragment_$scene")
    }

}
