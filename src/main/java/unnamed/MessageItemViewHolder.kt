package unnamed

import android.content.Context
import android.graphics.Paint
import androidx.appcompat.R
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.resolveThemeAttr
import com.brivaza.base.utils.showToastMessage
import com.brivaza.base.utils.trimTrailingZeros
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.ItemChatReceiveMessageBinding
import com.brivaza.chatai.databinding.ItemVipPackageSelectedBinding
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.repo.net.model.RightsType
import com.brivaza.chatai.ui.activity.ShareActivity

/**
 * viewType records which binding itemVb holds and what owner is, and bind casts both by it, so the
 * item must match the constructor used.
 */
class MessageItemViewHolder : VBViewHolder<ViewBinding> {
  companion object {
    const val TYPE_VIP = 0
  }

  val viewType: Int

  // DiscountCounter for the VIP package item, AiModelProvider for the chat item
  val owner: Any

  constructor(
    binding: ItemChatReceiveMessageBinding, controller: AiModelProvider
  ) : super(binding) {
    viewType = 1
    owner = controller
  }

  constructor(
    counter: DiscountCounter, binding: ItemVipPackageSelectedBinding
  ) : super(binding) {
    viewType = 0
    owner = counter
  }

  override fun bind(adapter: ItemListAdapter, item: Any, position: Int) {
    if (viewType == TYPE_VIP) {
      val viewBinding = itemVb as ItemVipPackageSelectedBinding
      val pkg = item as GoodsPackage<*>
      bindVipPackage(viewBinding, pkg)
    } else {
      val viewBinding = itemVb as ItemChatReceiveMessageBinding
      val msg = item as ChatMessage<*>
      bindChatMessage(viewBinding, msg, adapter, position)
    }
  }

  private fun bindVipPackage(binding: ItemVipPackageSelectedBinding, pkg: GoodsPackage<*>) {
    val goods = pkg.goods as GoodsBean
    val itemPrice = goods.retailPrice
    val discount = goods.discount()
    val vipForever = goods.vipForever()

    binding.tagText.paint.apply {
      // Assigning flags replaces every paint flag, including anti-aliasing, so it is turned back
      // on here.
      flags = Paint.STRIKE_THRU_TEXT_FLAG
      isAntiAlias = true
    }

    val counter = owner as DiscountCounter
    // A missing countdown counts as zero, so forever packages then show the per-day text instead.
    val remainingTimeMs = counter.remainingTime.value ?: 0L

    // Only a discount strictly between 0 and 1 counts; 0 or 1 shows the retail price with no
    // struck-through tag.
    val hasDiscount = discount < 1f && discount > 0

    if (vipForever) {
      binding.containerDiscount.isVisible = true
      // The fraction is shown as 折, e.g. 0.75 * 10 gives "7.50" before trailing zeros are trimmed.
      val discountText = String.format("%.2f", discount * 10)
        .trimTrailingZeros()
      binding.priceText.text = "限时${discountText}折"
    }
    // Set on every bind so a recycled view does not keep the container from an earlier package.
    binding.containerDiscount.isVisible = vipForever

    binding.titleText.text = goods.title

    val discountPrice = String.format("%.2f", goods.reducedPrice)
      .trimTrailingZeros()
    val titlePriceText = String.format("%.2f", goods.retailPrice).trimTrailingZeros()

    when {
      !hasDiscount -> {
        binding.badgeText.text = titlePriceText
      }
      else -> {
        // hasDiscount
        binding.badgeText.text = discountPrice
      }
    }

    if (!hasDiscount) {
      // Invisible rather than gone keeps the tag's space in the layout.
      binding.tagText.isInvisible = true
    } else {
      binding.tagText.isVisible = true
      binding.tagText.text =
        String.format("%.2f", itemPrice).trimTrailingZeros()
    }

    val mainRights = goods.mainRights()

    // Reset on every bind because the branch below may have hidden it for an earlier item.
    binding.tvDiscountCounter.isVisible = true
    if (vipForever && remainingTimeMs > 0) {
      binding.tvDiscountCounter.text = remainingTimeMs.formatDuration()
    } else if (vipForever) {
      binding.tvDiscountCounter.text = "< 0.01元/天"
    } else {
      // The unit price is reducedPrice divided by the rights value, e.g. 30 over 30 days gives
      // "1.00元/天".
      when {
        // 按天计价
        mainRights?.rightsType == RightsType.VIP_DAY ->
          String.format(
            "%.2f", goods.reducedPrice / mainRights.value
          )
            .let { text -> binding.tvDiscountCounter.text = "${text}元/天" }
        // 按次计价
        mainRights?.rightsType == RightsType.CHAT_TIMES ->
          String.format(
            "%.2f", goods.reducedPrice / mainRights.value
          )
            .let { text -> binding.tvDiscountCounter.text = "${text}元/次" }
        else -> {
          binding.tvDiscountCounter.isVisible = false
        }
      }
    }
  }

  private fun bindChatMessage(
    binding: ItemChatReceiveMessageBinding,
    data: ChatMessage<*>,
    adapter: ItemListAdapter,
    position: Int
  ) {
    bindActions(data)

    val context = binding.root.context
    val normalColor = resolveThemeAttr(android.R.attr.textColorSecondary, context)

    // The error state recolours the text, so the normal colour is restored first for recycled
    // views.
    binding.tvMessage.setTextColor(normalColor)

    // Any other state leaves visibility as the previous bind left it.
    when (data.state) {
      0 -> {
        binding.tvMessage.isGone = true
        binding.pbLoading.isGone = false
      }

      1 -> {
        binding.tvMessage.isVisible = true
        val text = data.data as? String ?: ""
        // The same selected flag marks ivMarkdown as selected in bindActions.
        if (data.extra.selected) {
          binding.tvMessage.setMarkdownText(text)
        } else {
          binding.tvMessage.text = text
        }
        binding.pbLoading.isGone = true
      }

      2 -> {
        binding.tvMessage.isVisible = true
        binding.tvMessage.text = data.errorMessage ?: "请求失败"
        binding.tvMessage.setTextColor(resolveThemeAttr(R.attr.colorError, context))
        binding.pbLoading.isGone = true
      }

      3 -> {
        binding.pbLoading.isGone = true
        binding.tvMessage.isVisible = true
        binding.tvMessage.text = data.data as? String ?: ""
      }
    }

    val isSeased = data.state == 1

    binding.avatarImage.setOnClickListener(AvatarClickListener(this, data))
    binding.ivMarkdown.setOnClickListener(ItemClickListener(isSeased, data, adapter, position))
    binding.leftIconImage.setOnClickListener(ChatClickListener(isSeased, this, data, 0))
    binding.ivSpeech.setOnClickListener(ChatClickListener(isSeased, this, data, 1))
    binding.retryImage.setOnClickListener(ChatClickListener(isSeased, this, data, 2))
    binding.sendStatusImage.setOnClickListener(
      ChatClickListener(
        isSeased, this, data, 3
      )
    )
    binding.tvMessage.setOnLongClickListener(ItemLongClickListener(isSeased, this, data))
    binding.tvMessage.setOnClickListener(
      ItemClickMessageListener(adapter, data, this)
    )
  }

  fun bindActions(message: ChatMessage<*>) {
    // Speech and the action group appear only for state-1 messages with speech enabled; ivSpeech
    // also needs the global setting.
    val isValidMessage = message.state == 1 && message.extra.speechEnabled

    (itemVb as ItemChatReceiveMessageBinding).apply {
      // 已打开语音阅读, 有消息内容
      ivSpeech.isVisible = isValidMessage && (owner as AiModelProvider).settings.isSpeechEnabled
      groupOpr.isVisible = isValidMessage
      // 如果选择了 markdown 支持打开
      ivMarkdown.isVisible = App.AppContextHolder.settings.isMarkdownEnabled
      ivMarkdown.isSelected = message.extra.selected
      leftIconImage.isSelected = isValidMessage && message.isDirty
    }
  }

  fun copyMessage(
    context: Context, message: ChatMessage<*>
  ) {
    // Non-text data returns quietly, with no toast.
    val text = message.data as? String ?: return
    if (message.state == 1) {
      copyToClipboard(context, text)
    } else {
      showToastMessage(context, "正在处理")
    }
  }

  fun shareMessage(context: Context, question: String, message: ChatMessage<*>) {
    val text = message.data as? String ?: run {
      showToastMessage(context, "正在处理")
      return
    }
    val replyTo = message.replyTo
    val prompt = replyTo?.data as? String
    // Sharing needs a finished reply and the message it answers; a non-text prompt is shared as
    // empty.
    if (message.state == 1 && replyTo != null) {
      val shareContent =
        ShareContent.createAssistantContent(question, prompt ?: "", text)

      val source = (owner as AiModelProvider).model
      val sourceName = source?.title ?: "unknown"

      ShareActivity.start(context, shareContent, sourceName)
    } else {
      showToastMessage(context, "正在处理")
    }
  }

}
