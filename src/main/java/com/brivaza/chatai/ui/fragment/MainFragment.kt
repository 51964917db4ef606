/*
 * Builds the home screen: it pads the toolbar below the status bar, attaches listener objects that
 * carry this fragment and an integer to the header, VIP and logout views, observes user and login
 * state, and fills two two-column grids from view-model LiveData. Tapping a writer item opens
 * WriterActivity, and tapping an assistant item serializes the model to JSON and opens
 * ChatActivity through FragmentContainerActivity. Every onResume calls viewModel.load(), and the
 * observers bound to viewLifecycleOwner push the results into the adapters.
 */
package com.brivaza.chatai.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.utils.dpToPx
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.FragmentMainBinding
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.adapter.AssistantFunctionalGridBinder
import com.brivaza.chatai.ui.adapter.WriterFunctionalBinder
import com.brivaza.chatai.vms.MyModuleVM
import unnamed.BindingFragment
import unnamed.FragmentClickListener
import unnamed.FragmentTagUtils
import unnamed.ItemListAdapter
import unnamed.MainFragmentClickListener
import unnamed.RotateShakeAnimator
import unnamed.ScreenUtils
import unnamed.SpaceItemDecoration
import unnamed.StateObserver
import unnamed.VipTipsObserver

class MainFragment : BindingFragment<FragmentMainBinding>() {
    companion object {
        /**
         * Passed as the integer argument for the header icon and invite-icon listeners; the other
         * listeners use literals 1 and 2.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it survives view recreation.
     */
    val viewModel: MyModuleVM by viewModels()
    override fun initView() = with(vb) {
        val statusHeight = ScreenUtils.getStatusBarHeight(requireContext())
        // Top padding is the status-bar height plus 5dp; for example, a 72px status bar at 3x
        // density gives 72 + 15 = 87px.
        toolbar.setPadding(0,5.dpToPx() + statusHeight,0,0)
        headTitle.titleText.setText("首页")
        headTitle.iconView.setOnClickListener(FragmentClickListener(this@MainFragment, INITIAL_INDEX))
        vipGuideTips.root.setOnClickListener(FragmentClickListener(this@MainFragment, 2))
        // Observers registered with viewLifecycleOwner are removed when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        UserManager.userLiveData.observe(viewLifecycleOwner, VipTipsObserver(this@MainFragment, 1))
        UserManager.loginStateLiveData.observe(viewLifecycleOwner, VipTipsObserver(this@MainFragment, 0))
        UserManager.userLiveData.observe(viewLifecycleOwner, StateObserver(this@MainFragment))

        // When this check fails, the action icon is hidden and gets neither the shake animation
        // nor a click listener.
        if (AppConfig.isShowInviteCode(requireContext())) {
            RotateShakeAnimator.bindLifecycle(viewLifecycleOwner.lifecycle, headTitle.actionIcon, true)
            headTitle.actionIcon.setOnClickListener(MainFragmentClickListener(this@MainFragment, INITIAL_INDEX))
        } else {
            headTitle.actionIcon.visibility = View.GONE
        }

        val writerAdapter = ItemListAdapter(WriterFunctionalBinder())
        // Two spans laid out vertically, so items fill rows of two.
        secondRecyclerView.layoutManager = GridLayoutManager(requireContext(),2, LinearLayoutManager.VERTICAL,false)
        secondRecyclerView.adapter = writerAdapter
        // Both decorations use 10dp and differ only in their second argument.
        secondRecyclerView.addItemDecoration(SpaceItemDecoration(10.dpToPx(), 1))
        secondRecyclerView.addItemDecoration(SpaceItemDecoration(10.dpToPx(), 0))
        writerAdapter.onItemClickListener = { _, _, item ->
            requireActivity().openWriterActivity(item)
        }

        val assistantAdapter = ItemListAdapter(AssistantFunctionalGridBinder())
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(SpaceItemDecoration(10.dpToPx(), 1))
        recyclerView.addItemDecoration(SpaceItemDecoration(10.dpToPx(), 0))
        recyclerView.adapter = assistantAdapter
        assistantAdapter.onItemClickListener = { _, _, item ->
            requireContext().openChatActivity(item)
        }

        logout.setOnClickListener(FragmentClickListener(this@MainFragment, 1))
        vipLabelInfo.setOnClickListener(MainFragmentClickListener(this@MainFragment, 1))

        // The adapters get data only through these observers, which receive whatever load()
        // publishes.
        viewModel.writers.observe(viewLifecycleOwner, StateObserver(writerAdapter))
        viewModel.assistantTexts.observe(viewLifecycleOwner, StateObserver(assistantAdapter))
    }
    private fun Context.openChatActivity(functional: AssistantTextModel) {
        val bundle = Bundle()
        // The receiving screen has to read the model back under this exact key, spelling included.
        bundle.putString("KEY_FUNCATIONAL", functional.toJson())
        FragmentContainerActivity.open(this, ChatActivity::class.java, bundle, false)
    }

    private fun Activity.openWriterActivity(item: WriterModel) {
        WriterActivity.open(this, item)
    }

    // Opens the VIP purchase page, tagged with the entry point on this screen.
    fun launchBuyVip(tag: String) {
        BuyVipActivity.open(requireActivity(), FragmentTagUtils.buildTag("MainFragment_", tag))
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground, not only on first display.
        viewModel.load()
    }
}
