/*
 * Shows one writer template passed in as JSON, builds an input view for each of its options, sends
 * the joined answers to writerVm and displays the reply it publishes. open serializes the
 * WriterModel into the intent, and initView parses it back, closing the screen if that fails. Each
 * option gets a WriterEditState that is shared by its controller view, confirmClick and the
 * favorite save, so text typed into a view is what later gets sent and stored. sendContent checks
 * length, cooldown, login and usage quota before asking for either a cached or a fresh reply. The
 * result text can then be copied, spoken through mTts, or saved as a favorite.
 */
package com.brivaza.chatai.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.copyToClipboardWithMessage
import com.brivaza.base.utils.fromJson
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.showToastMessage
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.ActivityWriterFunctionalBinding
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AiOptionInputType
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.controller.OptionEditOptionController
import com.brivaza.chatai.ui.controller.OptionEditSelectionController
import com.brivaza.chatai.ui.controller.OptionEditTextAreaController
import com.brivaza.chatai.ui.controller.OptionEditTextController
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.vms.FavoriteVm
import com.brivaza.chatai.vms.WriterVm
import kotlinx.coroutines.launch
import unnamed.ResultTouchListener
import unnamed.StateObserver
import unnamed.SpeechCryptoHelper
import unnamed.UpgradeGoodFloatViewModel
import unnamed.VipDialog
import unnamed.WriterEditState

class WriterActivity : VBActivity<ActivityWriterFunctionalBinding>() {

    companion object {
        private const val KEY_DATA = "KEY_DATA"

        /**
         * Passes the model as a JSON string under KEY_DATA, and initView reads it back with
         * fromJson, so the model must survive that round trip.
         */
        fun open(context: Context, data: WriterModel) {
            val json = data.toJson()
            context.openActivity(WriterActivity::class.java) {
                putExtra(KEY_DATA, json)
            }
        }
    }

    private val writerVm: WriterVm by viewModels()

    /**
     * Assigned in initView only after the intent parses; if parsing fails the activity finishes
     * before any listener can read it.
     */
    lateinit var mFunctional: WriterModel

    private val favoriteVm: FavoriteVm by viewModels()
    private val upgradeGoodVm: UpgradeGoodFloatViewModel by viewModels()

    /**
     * Created at the start of initView and released in onDestroy through shutdown2.
     */
    lateinit var mTts: SpeechCryptoHelper

    override fun initView(savedInstanceState: Bundle?) {
        mTts = SpeechCryptoHelper(this)
        // A missing extra and a parse exception both give null here; the exception is printed and
        // not rethrown.
        val model = intent.getStringExtra(KEY_DATA)?.let {
            try {
                it.fromJson<WriterModel>()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (null == model) {
            this.finish()
            return
        }
        this.mFunctional = model
        UmengEvent.USE_MODULE.postMap(mapOf("name" to mFunctional.title, "type" to AIType.WRITER.display))
        vb.tvSmallGirl.text = mFunctional.title
        vb.tvInputContent.text = mFunctional.info
        // One state per option, in template order. These same objects go to the controllers, to
        // confirmClick and to addFavorite.
        val optionViewModels = mFunctional.options.map {
            WriterEditState(it, null)
        }
        // tvCopy reads "添加到首页"/"移除首页" (writerStatus): it pins or unpins this writer.
        vb.tvCopy.setOnClickListener {
            writerVm.switchWriter(mFunctional)
        }

        optionViewModels.forEach {
            // The when is used as a value and has no else branch, so every AiOptionInputType case
            // needs its own controller branch here.
            val v = when (it.option.inputType) {
                AiOptionInputType.TEXT -> OptionEditTextController(it, vb.buttonLayout).binding.root
                AiOptionInputType.TEXT_AREA -> OptionEditTextAreaController(
                    it,
                    vb.buttonLayout
                ).vb.root

                AiOptionInputType.SINGLE_OPTION -> OptionEditOptionController(
                    it,
                    vb.buttonLayout,
                    false
                ).vb.root

                AiOptionInputType.MULTI_OPTION -> OptionEditOptionController(
                    it,
                    vb.buttonLayout,
                    true
                ).vb.root

                AiOptionInputType.SELECTION -> OptionEditSelectionController(
                    this,
                    it,
                    vb.buttonLayout
                ).vb.root
            }
            vb.buttonLayout.addView(v)
        }
        vb.btnBack.setOnClickListener {
            // Always sends a fresh request. ivNormal is the one that may reuse the cached
            // result.
            confirmClick(optionViewModels, false)
        }
        vb.ivSmallGirl.setOnClickListener {
            // When the user is already logged in, tapping does nothing.
            if (UserManager.isLoggedIn()) return@setOnClickListener
            val loginDialog = LoginSelectDialog()
            loginDialog.show(supportFragmentManager, "login_dialog")
        }
        vb.ivCopy.setOnClickListener {
            copyToClipboardWithMessage(vb.tvResultContent.text.trim().toString(), "\u590d\u5236\u6210\u529f")
        }
        vb.ivNormal.setOnClickListener {
            confirmClick(optionViewModels, true)
        }
        vb.ivRefresh.setOnClickListener {
            mTts.speak(vb.tvResultContent.text.trim().toString())
        }
        vb.ivImport.setOnClickListener {
            // There is nothing to save until writerVm has published a reply to messages.
            val msg = writerVm.messages.value ?: return@setOnClickListener
            lifecycleScope.launch {
                // The save runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed; its boolean result picks which toast is shown.
                if (ChatDbRepo.addFavorite(mFunctional, msg, optionViewModels)) {
                    showToast("\u6536\u85cf\u6210\u529f")
                } else {
                    showToast("\u6536\u85cf\u5931\u8d25")
                }
            }
        }
        // Stays hidden until the first message arrives; the message observer then shows it.
        vb.content.isGone = true
        vb.tvResultContent.movementMethod = ScrollingMovementMethod.getInstance()
        vb.tvResultContent.setOnTouchListener(ResultTouchListener())
        writerVm.checkStatus(mFunctional)
        writerVm.writerStatus.observe(this, StateObserver(this))
        // Each message replaces the result text rather than appending to it, and the first one
        // reveals the content area.
        writerVm.messages.observe(this) {
            vb.content.isVisible = true
            vb.tvResultContent.text = it.data
        }
        upgradeGoodVm.observeState(this)
    }

    // Joins the filled-in option values into the text that is sent
    private fun confirmClick(optionValues: List<WriterEditState>, useLocal: Boolean) {
        // Example: options "Topic" with text "cats" and "Tone" with no text give "Topic：cats".
        // Null or empty entries are dropped and the rest are joined with newlines, so if every
        // option is empty the content is empty and sendContent rejects it.
        val content = optionValues.mapNotNull {
            if (it.text.isNullOrEmpty()) return@mapNotNull null
            "${it.option.title}：${it.text}"
        }.joinToString("\n")
        sendContent(content, useLocal)
    }

    private fun sendContent(content: String, useLocal: Boolean) {
        val text = content.trim()
        // Checks run in order and stop at the first failure, which shows its own toast or dialog.
        // For example, empty input only toasts, so a logged-out user with empty input never sees
        // the login dialog.
        val canSend = when {
            text.isEmpty() -> {
                showToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a")
                false
            }

            // The limit counts the trimmed text, and the trimmed text is what gets passed on to
            // writerVm.
            text.length > 1500 -> {
                showToastMessage("\u5185\u5bb9\u4e0d\u80fd\u5927\u4e8e1500")
                false
            }

            writerVm.isWithinCooldown() -> {
                showToastMessage("\u53d1\u9001\u8fc7\u4e8e\u9891\u7e41")
                false
            }

            // Login is checked only after the cooldown, so canUse(false) is reached only for
            // logged-in users.
            !UserManager.isLoggedIn() -> {
                LoginSelectDialog().show(supportFragmentManager, "login_dialog")
                false
            }

            // No free uses left: ask the user to buy a membership
            !UserManager.canUse(false) -> {
                VipDialog.newInstance(
                    this,
                    "\u514d\u8d39\u6b21\u6570\u7528\u5b8c\uff0c\u8bf7\u8d2d\u4e70\u4f1a\u5458",
                    "writer_activity__${mFunctional.title}__send",
                    true
                ).show(supportFragmentManager, "vip_dialog")
                false
            }

            else -> true
        }
        if (!canSend) return
        // useLocal is only a request: if the template has no stored result, ivNormal falls back to
        // a fresh sendMessage, the same as btnBack.
        if (useLocal && !mFunctional.result.isNullOrEmpty()) {
            // 继续写拿缓存
            writerVm.getLocalResp(text, mFunctional.result!!)
        } else {
            //提前生成角色设定
            val roleSettingContent = RoleConfig.parseSettingContent(mFunctional.role)
            writerVm.sendMessage(text, roleSettingContent)
        }
        // Scrolls to the bottom 300 ms after the request is made, whether or not a reply has
        // arrived by then.
        vb.scrollView.postDelayed({
            vb.scrollView.fullScroll(View.FOCUS_DOWN)
        }, 300L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech helper that was created in initView.
        mTts.shutdown2()
    }
}
