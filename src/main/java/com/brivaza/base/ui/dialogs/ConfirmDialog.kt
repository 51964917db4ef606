/*
 * Builds a centered confirmation dialog with an optional title, a scrollable message and up to
 * three buttons. Callers fill message, title and the three ButtonConfig fields, either directly or
 * through the chained set methods, before the dialog is shown. initView then reads that state and
 * binds each config to its button view. The companion show helper builds a message dialog in one
 * call.
 */
package com.brivaza.base.ui.dialogs

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager

import com.brivaza.base.databinding.BaseDialogConfirmBinding
import com.brivaza.base.ui.base.BaseDialog

import com.brivaza.chatai.App
import unnamed.ClickListener
import unnamed.ScreenUtils
import unnamed.ThemeOptions

/**
 * Width is 90% of the screen width, truncated to Int, so a screen 1080 pixels wide gives 972.
 */
class ConfirmDialog : BaseDialog<BaseDialogConfirmBinding>(
    ThemeOptions().apply {
        width = (ScreenUtils.getScreenWidth(App.context)*0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        enabled = false
        visible = false
        scale = 0.7f
    }
) {
    var message: CharSequence? = null
    var title: String? = null
    var positiveButton = ButtonConfig("确定",true, canCancel = true, onClick = NO_HANDLER_CLICK)
    var neutralButton = ButtonConfig("取消",true, canCancel = true, onClick = NO_HANDLER_CLICK)
    // With these defaults the positive and neutral buttons are visible and the negative one is
    // hidden.
    var negativeButton = ButtonConfig("取消",false, canCancel = true, onClick = NO_HANDLER_CLICK)

    // Each setter replaces the whole config, so any argument left out falls back to its parameter
    // default rather than keeping the earlier value; autoDismiss is stored as canCancel.
    fun setPositiveButton(
        text: String? = null,
        visible: Boolean = true,
        @ColorInt textColor: Int? = null,
        autoDismiss: Boolean = true,
        onClick: (() -> Unit)? = null
    ): ConfirmDialog {
        positiveButton = ButtonConfig(text, visible, textColor, autoDismiss, onClick)
        return this
    }

    fun setNeutralButton(
        text: String? = null,
        visible: Boolean = true,
        @ColorInt textColor: Int? = null,
        autoDismiss: Boolean = true,
        onClick: (() -> Unit)? = null
    ): ConfirmDialog {
        neutralButton = ButtonConfig(text, visible, textColor, autoDismiss, onClick)
        return this
    }

    fun setNegativeButton(
        text: String? = null,
        visible: Boolean = true,
        @ColorInt textColor: Int? = null,
        autoDismiss: Boolean = true,
        onClick: (() -> Unit)? = null
    ): ConfirmDialog {
        negativeButton = ButtonConfig(text, visible, textColor, autoDismiss, onClick)
        return this
    }

    override fun initView(view: View) {
        // A dialog shown without a message closes itself instead of rendering.
        if (message == null) {
            dismiss()
            return
        }
        // Without a title, the title view keeps the visibility that the layout gives it.
        title?.let {
            vb.title.text = title
            vb.title.visibility = View.VISIBLE
        }
        vb.message.text = message
        vb.message.movementMethod = ScrollingMovementMethod.getInstance()

        negativeButton.bind(vb.buttonLeft, this)
        positiveButton.bind(vb.buttonRight, this)
        neutralButton.bind(vb.buttonMiddle, this)
    }

    inner class ButtonConfig(
        val text: String?,
        val visible: Boolean,
        @ColorInt val textColor: Int? = null,
        val canCancel: Boolean,
        val onClick: (() -> Unit)?
    ) {
        fun bind(view: TextView, dialog: ConfirmDialog) {
            // A null text or color leaves whatever the layout already set on the view.
            text?.let {
                view.text = it
            }
            view.visibility = if (visible) View.VISIBLE else View.GONE
            textColor?.let {
                view.setTextColor(it)
            }
            view.setOnClickListener(ClickListener(this, dialog))
        }
    }

    companion object {
        /**
         * A non-null no-op default, unlike the setters, which store null when onClick is omitted.
         */
        @JvmField
        val NO_HANDLER_CLICK:()->Unit = {}

        fun show(
            manager: FragmentManager,
            message: CharSequence,
            title: String? = null,
            onClick: (()->Unit)? = null
        ) {
            // The neutral button is hidden here and the negative one keeps its hidden default, so
            // only the positive button appears.
            ConfirmDialog().apply {
                config.visible = true
                config.enabled = true
                this.title = title
                setPositiveButton("确定", onClick = onClick)
                setNeutralButton(visible = false)
                this.message = message
            }.show(manager, "dialog_message")
        }

    }
}
