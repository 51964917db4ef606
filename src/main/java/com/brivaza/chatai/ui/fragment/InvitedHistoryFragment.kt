/*
 * Lists invite history: initView wires a RecyclerView to an adapter built from InviteHistoryBinder
 * and fills it from invitedData of the activity-shared InviteEarnVm via PromptAdapterObserver.
 */
package com.brivaza.chatai.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.utils.dpToPx
import com.brivaza.chatai.databinding.FragmentInvitedHistoryBinding
import com.brivaza.chatai.vms.InviteEarnVm
import unnamed.AdapterFactory
import unnamed.BaseListFragment
import unnamed.PromptAdapterObserver
import unnamed.SpacingDecoration

// 邀请历史

class InvitedHistoryFragment : BaseListFragment<FragmentInvitedHistoryBinding>() {

    /**
     * Activity-scoped, so sibling fragments share this same InviteEarnVm instance.
     */
    private val viewModel by activityViewModels<InviteEarnVm>()

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        val adapter = AdapterFactory.create(InviteHistoryBinder())

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(dpToPx(10),1))

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.invitedData.observe(viewLifecycleOwner, PromptAdapterObserver(adapter, 1))

    }


}
