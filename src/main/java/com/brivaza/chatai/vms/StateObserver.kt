package com.brivaza.chatai.vms

import android.view.View
import androidx.lifecycle.Observer
import com.brivaza.chatai.databinding.LayoutVerifyCodeBinding

class StateObserver(private val binding: LayoutVerifyCodeBinding): Observer<VerifyCodeVm.State?> {
    override fun onChanged(state: VerifyCodeVm.State?) {
        // COUNTER and null both fall to the else branch.
        when (state) {
            VerifyCodeVm.State.INITED -> {
                binding.contentLayout.isClickable = true
                binding.loadingBar.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "获取验证码"
            }
            VerifyCodeVm.State.LOADING -> {
                // Taps are blocked while a request is in flight.
                binding.contentLayout.isClickable = false
                binding.loadingBar.visibility = View.VISIBLE
                binding.statusText.visibility = View.GONE
            }
            else -> {
                // Taps are blocked during the countdown. This branch leaves the text alone because
                // the counter observer writes the seconds.
                binding.contentLayout.isClickable = false
                binding.loadingBar.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
            }
        }
    }
}
