/*
 * Bundles a request and its response for sharing, labelled with the AI type, a feature name and
 * section titles. The factories supply the AI type and titles for writer, assistant and paint
 * content.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class ShareContent(
    val type: AIType,
    val functionalName: String,
    val reqTitle: String,
    val respTitle: String,
    val req: String,
    val resp: String
) {
    /**
     * The writer and paint factories use the same section titles and differ only in AIType.
     */
    companion object {
        fun createWriterContent(title: String, req: String, resp: String): ShareContent {
            return ShareContent(AIType.WRITER, title, "创作要求", "创作内容", req, resp)
        }

        fun createAssistantContent(title: String, req: String, resp: String): ShareContent {
            return ShareContent(AIType.ASSISTANT, title, "问题内容", "回答内容", req, resp)
        }

        fun createPaintContent(title: String, req: String, resp: String): ShareContent {
            return ShareContent(AIType.PAINT, title, "创作要求", "创作内容", req, resp)
        }
    }
}
