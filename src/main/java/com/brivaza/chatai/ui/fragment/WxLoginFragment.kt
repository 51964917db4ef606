package com.brivaza.chatai.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToastMessage
import com.brivaza.chatai.databinding.EmptyBinding
import unnamed.BindingFragment
import unnamed.LoadingUtils
import unnamed.WxLoginResultObserver
import unnamed.WxLoginViewModel

class WxLoginFragment : BindingFragment<EmptyBinding>() {

    val viewModel: WxLoginViewModel by viewModels()

    override fun initView() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                LoadingUtils.show(this@WxLoginFragment)
            } else {
                loadingHelper.dismiss()
            }
        }
        viewModel.result.observe(viewLifecycleOwner) {
            if (!it.isSuccess) {
                requireContext().showToastMessage(it.msg)
            }
            hideLoading()
        }
        val act = requireActivity() as AppCompatActivity
        val success = viewModel.wxLogin(act)
        // A failed start goes through result, so the same observer shows the toast and hides
        // loading.
        if (!success) {
            viewModel.result.value = Rest.fail(msg = "您还未安装微信客户端")
        }
        // The activity owns this observer, so it keeps receiving while the activity lives.
        WxLoginViewModel.wxResult.observe(act, WxLoginResultObserver(viewModel, act))
    }
}
