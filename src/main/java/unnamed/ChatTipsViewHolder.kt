package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.sdk.openadsdk.R
import com.brivaza.base.utils.SpanBuilder
import com.brivaza.base.utils.resolveThemeAttr
import com.brivaza.chatai.databinding.ItemChatMessageHistoryTipsBinding

class ChatTipsViewHolder private constructor(
    binding: ItemChatMessageHistoryTipsBinding,
    @JvmField val callback : Callback2
) : VBViewHolder<ItemChatMessageHistoryTipsBinding>(binding) {
     override fun bind(adapter: ItemAdapter, data: Any, position: Int) {
         // Throws ClassCastException if the item bound here is not a ChatMessage.
         data as ChatMessage
        val tvContent: TextView = itemVb.tvContent
        val builder = SpanBuilder()
        builder.addSpanText(data.data.toString())
        val context: Context = itemVb.tvContent.context
        // Appends the login prompt after the message, coloured with the theme's colorPrimary and
        // sized from textSize, in pixels truncated to int.
        builder.addTextAppearance(
            "点击登录",
            resolveThemeAttr(R.attr.colorPrimary, context),
            itemVb.tvContent.textSize.toInt(),
            null
        )
        tvContent.text = builder.build()
        // The whole TextView takes the click, not just the prompt.
        itemVb.tvContent.setOnClickListener {
            callback.onSelected()
        }

     }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup, opr: Callback2
        ): ChatTipsViewHolder {
            // Parent supplies layout params; the adapter attaches the view itself.
            val binding = ItemChatMessageHistoryTipsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ChatTipsViewHolder(binding,callback = opr)
        }
    }
}
