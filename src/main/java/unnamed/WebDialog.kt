package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.DialogWebBinding
import com.brivaza.chatai.module.AppConfig

class WebDialog : BaseDialog<DialogWebBinding>(ThemeOptions().apply {
    gravity = (App.context.screenWidth * 0.95).toInt()
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    alignment = Gravity.CENTER
    enable = true
    visible = true
    scale = 0.700f
}) {
    override fun initView(view: View) {
        binding.imageView.setOnClickListener(BackClickListener(this))

        // Falls back to the default web address when the configured one is not a URL.
        val aURI = AppConfig.getShareAppContent(requireContext()).let{
            when {
                // This prefix check also accepts https addresses.
                it.startsWith("http") -> it
                else -> "https://ai.example/web"
            }
        }

        // The second layout and the text both open the same address.
        binding.constraintLayout2.setOnClickListener {
            openUri(requireContext(), aURI)
        }

        // Tapping this layout only dismisses the dialog.
        binding.constraintLayout.setOnClickListener {
            dismiss()
        }

        // Shows the exact address that the clicks open.
        binding.textView.text = aURI.toString()
        binding.textView.setOnClickListener {
            openUri(requireContext(), aURI)
        }
    }
}
