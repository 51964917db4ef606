/*
 * Lists orders from invited users: initView attaches a vertical RecyclerView whose adapter renders
 * rows with InvitedOrdersBinder and receives invitedData from the activity-shared InviteEarnVm
 * through DispatchingObserver, which is also handed this fragment.
 */
package com.brivaza.chatai.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.utils.dpToPx
import com.brivaza.chatai.databinding.FragmentInvitedOrderBinding
import com.brivaza.chatai.vms.InviteEarnVm
import unnamed.AdapterFactory
import unnamed.BaseListFragment
import unnamed.DispatchingObserver
import unnamed.SpacingDecoration

// 邀请的订单列表

class InvitedOrdersFragment : BaseListFragment<FragmentInvitedOrderBinding>() {

    private val viewModel by activityViewModels<InviteEarnVm>()

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        val adapter = AdapterFactory.create(InvitedOrdersBinder())

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
        // Passes 10dp, converted to pixels for the screen density, to SpacingDecoration.
        binding!!.recyclerView.addItemDecoration(SpacingDecoration(dpToPx(10),1))

        viewModel.invitedData.observe(viewLifecycleOwner, DispatchingObserver(adapter,this))

    }


}
