package com.brivaza.chatai.core.init

import android.content.Context
import com.brivaza.base.utils.SpManager
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.net.model.ChatModel

/**
 * The app's own settings and flags, kept in preferences "app_settings" under the names of KEYS.
 */
class AppSettings(val context: Context) {

    enum class KEYS {
        AGREE_ACCEPT,
        SHOW_GUIDE,
        FIRST_LAUNCH_TIME,
        CURRENT_AI_MODEL,
        IGNORE_UPDATE_VERSION,
        USE_EXP,
        USE_EXP_LAST_NOTIFY,
        CUT_CONTEXT,
        RESP_BY_HISTORY,
        SEND_ASSISTANT_FUNCTION,
        MARKDOWN,
        CHECK_WORD,
        REQUIRE_PHONE_PERMISSION,
        LAST_AD_TIME,
    }

    val spManager = SpManager("app_settings", context)

    /** The same store, under the name some callers use. */
    val sp: SpManager
        get() = spManager

    private fun flag(key: KEYS, default: Boolean) = spManager.sp.getBoolean(key.name, default)

    /** Writes one setting; enum values are kept by name, null removes the key. */
    fun update(key: KEYS, value: Any?) {
        val editor = spManager.sp.edit()
        when (value) {
            null -> editor.remove(key.name)
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            is Float -> editor.putFloat(key.name, value)
            is Enum<*> -> editor.putString(key.name, value.name)
            else -> editor.putString(key.name, value.toString())
        }
        editor.apply()
    }

    /** Time of the first start, stored on the first call. */
    fun getFirstLaunch(): Long {
        val prefs = spManager.sp
        if (!prefs.contains(KEYS.FIRST_LAUNCH_TIME.name)) {
            prefs.edit().putLong(KEYS.FIRST_LAUNCH_TIME.name, System.currentTimeMillis()).apply()
        }
        return prefs.getLong(KEYS.FIRST_LAUNCH_TIME.name, System.currentTimeMillis())
    }

    val firstLaunchTime: Long
        get() = getFirstLaunch()

    val agreeAccept: Boolean
        get() = flag(KEYS.AGREE_ACCEPT, false)

    /** The AI extension; accepting it allows ads at splash and exit. */
    var useExp: Boolean
        get() = flag(KEYS.USE_EXP, false)
        set(value) = update(KEYS.USE_EXP, value)

    /** Shorten history messages sent as context. */
    val cutContext: Boolean
        get() = flag(KEYS.CUT_CONTEXT, false)

    /** Answer a repeated question from the answers cached this session. */
    val respByHistory: Boolean
        get() = flag(KEYS.RESP_BY_HISTORY, false)

    /** Send the extra system setting (Markdown answers) with each question. */
    val extraSetting: Boolean
        get() = flag(KEYS.SEND_ASSISTANT_FUNCTION, true)

    val markDown: Boolean
        get() = flag(KEYS.MARKDOWN, true)

    val isHistoryTrimEnabled: Boolean
        get() = cutContext

    val isTokenLimitEnabled: Boolean
        get() = extraSetting

    val isMarkdownEnabled: Boolean
        get() = markDown

    fun isSaveHistoryEnabled(): Boolean = respByHistory

    val lastAdTime: Long
        get() = spManager.sp.getLong(KEYS.LAST_AD_TIME.name, 0L)

    /** A user who accepted the AI extension "pays" with ads. */
    val isPaidUser: Boolean
        get() = useExp

    /** The chosen model, else the default of the server's model setting. */
    val chatModel: ChatModel
        get() = spManager.sp.getString(KEYS.CURRENT_AI_MODEL.name, null)?.let { ChatModel.findByName(it) }
            ?: AppConfig.getAiModelConfig().current

    val currentModel: ChatModel
        get() = chatModel

    /** Whether the stored choice, if any, is one of the app's own models. */
    fun isBuiltInModel(): Boolean =
        spManager.sp.getString(KEYS.CURRENT_AI_MODEL.name, null)?.let { ChatModel.findByName(it) != null } ?: true
}
