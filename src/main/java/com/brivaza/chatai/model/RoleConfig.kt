/*
 * Holds a chat role setting together with how many records to include and which record type to
 * use. It can check itself for a non-blank role. Companion helpers normalise ASCII colons to
 * full-width ones and make setting text start with the short setting prefix.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import unnamed.AppUtils
import unnamed.Checkable

@Keep
class RoleConfig(
    var role: String? = null,
    var recordCount: Int = 4,
    /**聊天记录类型*/
    var recordType: AiRecordType = AiRecordType.ALL
) : Checkable<Any> {
    /**
     * Fails only for a null or blank role; any other text passes.
     */
    override fun check(): Rest<Any> {
        return if (role.isNullOrBlank()) {
            Rest.failWithMsg("角色为空")
        } else {
            Rest.success2("成功")
        }
    }

    fun valid(): Boolean {
        return !AppUtils.isEmpty(role)
    }

    companion object {
        private const val PREFIX = "设定："
        private const val SETTING_ROLE_PREFIX = "角色设定："
        /**
         * Shared presets that differ only in recordCount, -1 and 0, with no role set.
         */
        val AUTO = RoleConfig(recordCount = -1)
        @JvmField
        val NONE = RoleConfig(recordCount = 0)

        /**
         * Returns null for blank input or prefix-only text. "角色设定:猫" becomes "设定：猫", and "猫"
         * becomes "设定： 猫".
         */
        fun parseSettingContent(content: String?): String? {
            return if (content.isNullOrBlank()) {
                return null
            } else {
                val text = content.replace(":", "：").replace(SETTING_ROLE_PREFIX, PREFIX)
                return if (text.trim() == PREFIX.trim()) {
                    null
                } else if (text.startsWith(PREFIX)) {
                    text
                } else {
                    PREFIX + " " + text
                }
            }
        }

        fun isRoleSetting(content: String?): Boolean {
            return if (AppUtils.isEmpty(content)) {
                false
            } else {
                // Colons are normalised first, so the prefix matches whichever colon width was
                // typed.
                content!!.replace(":", "：").startsWith(SETTING_ROLE_PREFIX)
            }
        }
    }
}
