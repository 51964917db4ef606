/*
 * Binds one of four chat-list row layouts to its data, with the layout chosen by the constructor
 * that built the holder. Each constructor stores a listener or view model in `source` and fixes
 * `viewType`. `bind` later casts both the incoming value and `source` back to the types that
 * match, so the binding, source and item must agree or a ClassCastException follows. Function-bar
 * rows resize a container of inflated cells to fit the group's messages, and received rows map a
 * numeric state onto text, a spinner, an image and action listeners. Sent rows show the avatar and
 * a status, goods rows work out price, discount and per-unit labels, and the copy and share
 * helpers act only on messages whose state is 1.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.appcompat.R
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.resolveThemeAttr
import com.brivaza.base.utils.showToastMessage
import com.brivaza.base.utils.trimTrailingZeros
import com.brivaza.chatai.databinding.ItemChatFunctionBarCellBinding
import com.brivaza.chatai.databinding.ItemChatSendMessageBinding
import com.brivaza.chatai.databinding.ItemFunctionBarMessageBinding
import com.brivaza.chatai.databinding.ItemPaintReceiveMessageBinding
import com.brivaza.chatai.databinding.ItemVipPackageUnselectedBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.repo.net.model.RightsType
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.ShareActivity

/**
 * Holder whose behaviour is fixed once at construction; the secondary constructors are the only
 * way to set `source` and `viewType`, and each pairs a specific binding class with a specific
 * collaborator type.
 */
internal class ChatMessageViewHolder : VBViewHolder {

    companion object {
        const val VIEW_TYPE_FUNCTION_BAR = 0
        const val VIEW_TYPE_RECEIVE_MESSAGE = 1
        const val VIEW_TYPE_SEND_MESSAGE = 2
        const val VIEW_TYPE_GOOD_MESSAGE = 3
    }

    /**
     * Collaborator the row reports to; its runtime type follows the constructor used, and `bind`,
     * `shareContent` and `bindGoodView` cast it back, so for example `shareContent` works only on
     * holders built with a PaintListener.
     */
    @JvmField
    val source: Any
    /**
     * Decides every branch in `bind` and `bindMessage`; it never changes after construction.
     */
    private val viewType: Int;


    constructor(counter: CountdownViewModel, binding: ItemVipPackageUnselectedBinding) : super(binding) {
        source = counter
        viewType = VIEW_TYPE_GOOD_MESSAGE
    }

    constructor(binding: ItemChatFunctionBarCellBinding, controller: AssistantFunctionListener<*>) : super(
        binding
    ) {
        source = controller
        viewType = VIEW_TYPE_FUNCTION_BAR
    }

    constructor(binding: ItemChatSendMessageBinding, controller: ChatController<*>) : super(binding) {
        source = controller
        viewType = VIEW_TYPE_SEND_MESSAGE
    }

    constructor(binding: ItemPaintReceiveMessageBinding, controller: PaintListener) : super(binding) {
        source = controller
        viewType = VIEW_TYPE_RECEIVE_MESSAGE
    }


    /**
     * Dispatches on `viewType`, hard-casting `value` to the model type that view type expects.
     */
    override fun bind(adapter: ItemListAdapter<*>, value: Any, position: Int) {
        if (viewType == VIEW_TYPE_FUNCTION_BAR) {
            val group = value as AssistantFunctionGroup<*>
            val itemBinding = binding as ItemChatFunctionBarCellBinding

            // A null or empty title hides the whole group header, so the icon is not loaded for
            // untitled groups.
            if (group.title.isNullOrEmpty()) {
                itemBinding.groupImage.isVisible = false
            } else {
                itemBinding.groupImage.isVisible = true
                itemBinding.textCph.text = group.title
                Glide.with(itemBinding.imgCph)
                    .load(group.iconUrl)
                    .placeholder(com.brivaza.chatai.R.drawable.ic_function_group_placeholder)
                    .into(itemBinding.imgCph)
            }

            // 添加或者删除item
            val container = itemBinding.barContainer


            // Reuses existing child views across rebinds and only adds or removes the difference,
            // e.g. 3 messages and 5 children gives -2, so the last two children are removed; 3
            // messages and 0 children inflates 3.
            var difX = group.messages.size - container.childCount
            if (difX < 0) {
                repeat(times = -difX) {
                    container.removeViewAt(container.childCount - 1)
                }
            } else if (difX > 0) {
                repeat(times = difX) {
                    val inflater = LayoutInflater.from(container.context)
                    val v = inflater.inflate(com.brivaza.chatai.R.layout.item_function_bar_message, container, false)
                    container.addView(v)
                }
            }



            // After resizing, childCount equals messages.size, so `index` is always in range; each
            // existing child is rebound through its own view binding.
            container.children.forEachIndexed { index, view ->
                val message: AssistantFunctionMessage<*> = group.messages[index]
                val messageBinding = ItemFunctionBarMessageBinding.bind(view)
                bindFunctionBarMessage(
                    source as AssistantFunctionListener<*>,
                    messageBinding,
                    message
                )
            }
        } else if (viewType == VIEW_TYPE_RECEIVE_MESSAGE) {
            // Receive and send rows share `bindMessage`, which checks `viewType` again to pick the
            // layout.
            bindMessage(adapter, value as ChatMessage<*>)
        } else if (viewType == VIEW_TYPE_SEND_MESSAGE) {
            bindMessage(adapter, value as ChatMessage<*>)
        } else {
            bindGoodView(adapter, value as GoodsPackage<*>)
        }
    }



    fun bindMessage(
        adapter: ItemListAdapter<*>,
        data: ChatMessage<*>,
    ) {
        if (viewType == VIEW_TYPE_RECEIVE_MESSAGE) {
            // Sets content, selection and extra-image visibility before the per-state text is
            // applied.
            bindPaintState(data)

            val body = binding as ItemPaintReceiveMessageBinding
            // The colour is reset on every bind because state 2 switches to the error colour and
            // recycled rows would otherwise keep it.
            body.messageText.setTextColor(
                resolveThemeAttr(
                    android.R.attr.textColorSecondary,
                    body.root.context
                )
            )
            // Hidden by default; only state 1 with type 6 shows the image.
            body.image.isVisible = false

            // State 0 shows a spinner with progress text, 3 shows the raw text, 4 shows a queued
            // notice, 2 shows a failure in the error colour and 1 shows the finished result; any
            // other value leaves text and spinner visibility as the recycled view last had them.
            when (data.state) {
                0 -> {
                    body.messageText.isVisible = true
                    body.loadingIndicator.isVisible = true
                    body.messageText.text = data.errorMessage ?: "AI正在创作"
                }
                3 -> {
                    body.messageText.isVisible = true
                    body.loadingIndicator.isVisible = false
                    val text = (data.data as? String) ?: "";
                    body.messageText.text = text
                }
                4 -> {
                    body.loadingIndicator.isVisible = false
                    body.messageText.isVisible = true
                    body.messageText.text = data.errorMessage
                        ?: "创作任务已加入队列，可点击下方刷新按钮获取最新结果"
                }
                2 -> {
                    body.messageText.isVisible = true
                    body.messageText.text = data.errorMessage ?: "请求失败"

                    body.messageText.setTextColor(
                        resolveThemeAttr(
                            R.attr.colorError,
                            body.root.context
                        )
                    )

                    body.loadingIndicator.isVisible = false
                }
                1 -> {
                    body.loadingIndicator.isVisible = false
                    // Prefers a non-blank tag and otherwise falls back to the string payload, e.g.
                    // a tag of "  " falls back to `data.data`, and a non-string payload becomes
                    // "".
                    val text = data.tag
                        ?.takeIf { !it.isBlank() }
                        ?: run {
                            (data.data as? String) ?: ""
                        }

                    // Type 6 treats the chosen text as an image location loaded by Glide instead
                    // of rendering it as text.
                    val parseAsImage = data.type == 6
                    body.messageText.isVisible = !parseAsImage
                    body.image.isVisible = parseAsImage

                    if (parseAsImage) {
                        body.image.let { imageView ->
                            Glide.with(imageView)
                                .load(text)
                                .into(imageView)
                        }
                    } else {
                        TextViewBinder.setMessageText(body.messageText, text)
                    }
                }
            }
            // Every action icon gets the same `showOptions` flag; the trailing 0, 1 or 2 is the
            // only thing that tells the three listeners apart.
            val showOptions = data.state == 1
            body.iconRight.setOnClickListener(
                ChatActionClickListener(
                    showOptions,
                    this@ChatMessageViewHolder,
                    data,
                    0
                )
            )

            body.iconTop.setOnClickListener(
                ChatActionClickListener(
                    showOptions,
                    this@ChatMessageViewHolder,
                    data,
                    1
                )
            )

            body.iconBottom.setOnClickListener(
                ChatActionClickListener(
                    showOptions,
                    this@ChatMessageViewHolder,
                    data,
                    2
                )
            )

            body.imageExtra.setOnClickListener(
                ChatMessageClickListener(data, this)
            )

            body.iconLeft.setOnClickListener(
                ChatMessageClickListener(this@ChatMessageViewHolder, data)
            )

            body.messageText.setOnLongClickListener(
                LongClickListener(this@ChatMessageViewHolder, data)
            )

            body.image.setOnClickListener(
                ActionClickListener(adapter, data, this@ChatMessageViewHolder)
            )
        } else {
            // Sent-message branch; the avatar falls back to the placeholder when no user is signed
            // in or the user has no icon.
            val itemBinding = binding as ItemChatSendMessageBinding

            val user: UserInfo? = UserManager.userInfo
            Glide.with(itemBinding.sendIcon)
                .load(user?.icon)
                .placeholder(com.brivaza.chatai.R.drawable.ic_default_avatar)
                .into(itemBinding.sendIcon)

            // Hard cast: a sent message whose payload is not a String throws here.
            itemBinding.messageText.text = data.data as String

            // The status area is hidden only for state 1; every other state leaves it visible.
            itemBinding.frameLayout.isVisible = data.state != 1

            // Only states 2 and 0 set the icon and progress bar; other non-1 states keep whatever
            // the recycled view showed.
            if (data.state == 2) {
                itemBinding.statusIcon.isVisible = true
                itemBinding.progressBar.isVisible = false
            } else if (data.state == 0) {
                itemBinding.statusIcon.isVisible = false
                itemBinding.progressBar.isVisible = true
            }

            itemBinding.statusIcon.setOnClickListener(
                ClickListener(
                    data,
                    this@ChatMessageViewHolder
                )
            )

            itemBinding.root.setOnLongClickListener(
                LongClickListener(this@ChatMessageViewHolder, data, null)
            )
        }
    }

    /**
     * Returns silently for non-string payloads, and for any state other than 1 shows a toast
     * instead of copying.
     */
    fun copyOrNotify(context: Context, data: ChatMessage<*>) {
        val content = data.data as? String ?: return

        if (data.state != 1) {
            showToastMessage(context, "正在处理")
            return
        }


        copyToClipboard(context, content)
    }


    fun shareContent(context: Context, title: String, data: ChatMessage<*>) {
        // For type 6 the shared response is the non-blank tag or else the payload's string form;
        // other types always use the payload's string form, and a null payload ends in a toast.
        val img = if (data.type == 6) data.tag?.takeIf { !it.isBlank() } ?: (data.data?.toString()) else (data.data?.toString())
        if (img == null) {
            showToastMessage(context, "正在处理")
            return
        }

        val text = (data.parent?.data as? String)
        // Sharing also needs a parent message, whose string payload supplies the request text;
        // without a parent, or before state 1, only the toast is shown.
        if (data.state != 1 || data.parent == null) {
            showToastMessage(context, "正在处理")
            return
        }

        // Type 6 builds paint share content and every other type builds assistant share content,
        // both from the same title, request and response.
        val shareContent = if (data.type == 6) {
            ShareContent.createPaintContent(
                title = title,
                req = text ?: "",
                resp = img
            )
        } else {
            ShareContent.createAssistantContent(
                title = title,
                req = text ?: "",
                resp = img
            )
        }

        // The cast means only holders built with a PaintListener can share; a missing model or
        // title becomes "unknown".
        val name = (source as PaintListener).getModel()?.title ?: "unknown"
        ShareActivity.open(context, shareContent, name)
    }


    private fun bindFunctionBarMessage(
        controller: AssistantFunctionListener<*>,
        binding: ItemFunctionBarMessageBinding,
        message: AssistantFunctionMessage<*>,
    ) {
        // Shows the title, falling back to `q` when the title is null.
        binding.messageText.text = message.title ?: message.q

        binding.root.setOnClickListener(
            ClickListener(controller, message)
        )
    }


    /**
     * Fills a goods row: discount label, current and struck-through prices, then a per-unit or
     * countdown line.
     */
    private fun bindGoodView(
        adapter: ItemListAdapter<*>,
        data: GoodsPackage<*>,
    ) {
        val good = data.value as GoodsBean
        val body = binding as ItemVipPackageUnselectedBinding

        val isVipGood = good.vipForever()
        val reveal = good.discount()

        // Assigning `flags` replaces all existing paint flags, which is why anti-aliasing is set
        // again on the next line.
        body.tagText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        body.tagText.paint.isAntiAlias = true

        val counter = (source as CountdownViewModel)
        // A null remaining time counts as 0, so no countdown text is shown.
        val needCount = counter.remainingTime.value ?: 0L
        if (needCount > 0) {
            counter.timer
        }

        // Strictly between 0 and 1 counts as a discount, e.g. 0.75 is a discount but 0 and 1 are
        // not.
        val hasDiscount = reveal < 1F && reveal > 0F

        if (hasDiscount && isVipGood) {
            body.innerLayout.isVisible = true
            // The discount is shown on a ten-point scale, e.g. 0.75 times 10 gives "7.50" before
            // trimTrailingZeros.
            val text =
                String.format("%.2f", reveal * 10).trimTrailingZeros()
            body.priceText.text =
                "限时${text}折"
        }


        body.innerLayout.isVisible = isVipGood
        body.subtitleText.text = good.title

        val reducedPrice = String.format("%.2f", good.reducedPrice).trimTrailingZeros()
        val price = String.format("%.2f", good.retailPrice).trimTrailingZeros()

        // The badge shows the reduced price only when a discount applies and otherwise the retail
        // price.
        body.badgeText.text = if (hasDiscount) reducedPrice else price

        // The retail price appears struck through only when discounted; `isInvisible` keeps its
        // space in the layout so the row does not shift.
        if (hasDiscount) {
            body.tagText.isVisible = true
            body.tagText.text =
                String.format("%.2f", good.retailPrice).trimTrailingZeros()
        } else {
            body.tagText.isInvisible = true
        }
        val right = good.mainRights()!!
        body.oldPriceText.isVisible = true
        // Checked in order: a lifetime VIP good with time left shows the formatted countdown, a
        // lifetime VIP good otherwise shows a fixed per-day text, day-based rights show price per
        // day, count-based rights show price per use, and anything else hides the line.
        if (isVipGood && needCount > 0) {
            body.oldPriceText.text = DurationFormatter.formatDuration(needCount.toLong())
        } else if (isVipGood) {
            body.oldPriceText.text = "< 0.01元/天"
        } else if (right.rightsType == RightsType.VIP_DAY) {
            // Per-day price is the reduced price divided by the right's amount, e.g. 30 over 30
            // days shows "1.00元/天".
            val value = good.reducedPrice / right.value
            body.oldPriceText.text = "${String.format("%.2f", value)}元/天"
        } else if (right.rightsType == RightsType.CHAT_TIMES) {
            val value = good.reducedPrice / right.value
            body.oldPriceText.text = "${String.format("%.2f", value)}元/次"
        } else {
            body.oldPriceText.isVisible = false
        }
    }

    /**
     * The content area is shown only when state is 1 and the latch is enabled; the right icon is
     * additionally selected only when `dirty` is set, and the extra image follows `isComplete()`
     * regardless of state.
     */
    fun bindPaintState(data: ChatMessage<*>) {
        val isEnabled = data.state == 1 && data.latch.enabled

        (binding as ItemPaintReceiveMessageBinding).contentLayout.isVisible = isEnabled
        binding.iconRight.isSelected =
            isEnabled && data.dirty

        binding.imageExtra.isVisible = data.isComplete()
    }
}
