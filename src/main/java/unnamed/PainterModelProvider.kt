/*
 * Model provider for PainterConfig that also receives string messages through onMessage.
 */
package unnamed

import com.brivaza.chatai.model.PainterConfig

internal interface PainterModelProvider : AiModelProvider<PainterConfig, Any> {
    fun onMessage(msg: Message2<String>)
}
