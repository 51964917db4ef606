package unnamed

import com.brivaza.chatai.model.AiModel

/**
 * What the message rows of the chat and paint screens ask of the screen that shows them: the model,
 * the speech helper, the function bar, and the actions on a message (regenerate among them).
 */
interface ChatController<F> : AssistantFunctionListener<F>, ChatDeleteController {
    val settings: SpeechCryptoHelper

    fun getModel(): AiModel<*, F>?

    fun onShowLoginDialog()

    fun onVipClick()

    fun onResend(data: ChatMessage<*>)

    fun onFavorite(data: ChatMessage<*>)

    fun onDeleteMessage(data: ChatMessage<*>)
}
