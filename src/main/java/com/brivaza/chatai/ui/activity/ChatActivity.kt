/*
 * Runs one assistant's chat screen as a fragment, despite the Activity name. The assistant comes
 * from a JSON argument and is handed to ChatVm, whose message list, error, load, tip and title
 * states are drawn into a RecyclerView and header. Typed text and text recognized by
 * SpeechViewModel both go through trySend, which runs checkCanSend (login, trimmed length 1–1500,
 * cooldown) before ChatVm.trySendMessage. Holding firstLabel starts RecorderHelper under a
 * 15-second countdown, and releasing it stops recording, as a cancel if the finger moved far
 * enough up. The fragment is passed to ChatAdapterBinder and implements ChatContract, so
 * per-message resend, regenerate, favorite and delete requests come back to the methods below.
 */
package com.brivaza.chatai.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.adapter.AdapterDataAction
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.dpToPx
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.hasPermission
import com.brivaza.base.utils.logInfo
import com.brivaza.base.utils.showToastMessage
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.R
import com.brivaza.chatai.databinding.ActivityChatBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.adapter.ChatAdapterBinder
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.ui.dialogs.TaskDialog
import com.brivaza.chatai.vms.ChatVm
import com.brivaza.chatai.vms.SpeechState
import com.brivaza.chatai.vms.loadMoreMessages
import kotlinx.coroutines.launch
import unnamed.AdapterDataMessage
import unnamed.BaseListFragment
import unnamed.ChatMessage
import unnamed.ChatScrollObserver
import unnamed.ChatContract
import unnamed.DialogObserver
import unnamed.LongPressTouchListener
import unnamed.ObserverDispatcher
import unnamed.PermissionRequest
import unnamed.RecorderHelper
import unnamed.RotateShakeAnimator
import unnamed.ScreenUtils
import unnamed.SpeechCountDownTimer
import unnamed.SpeechCryptoHelper
import unnamed.SpeechViewModel
import unnamed.ToastMessage
import unnamed.VipDialog

class ChatActivity : BaseListFragment<ActivityChatBinding>(), ChatContract {
    /**
     * The callback ignores the result code, so the toast appears whenever InviteGuideActivity
     * returns.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requireContext().showToastMessage("设置成功")
        }

    /**
     * Assigned in initView and read by settings, onPause and onDestroy, so those must only run
     * after initView.
     */
    lateinit var mTtts: SpeechCryptoHelper

    /**
     * Only setVoiceMode writes this. When it is true, firstGroup is shown and the hold-to-talk
     * firstLabel is hidden. When it is false, the reverse holds.
     */
    var voiceMode = true
        private set

    /**
     * Both view models are scoped to this fragment and created on first access through getChatVm
     * or getSpeechVm.
     */
    private val chatVmLazy = viewModels<ChatVm>()
    private val speechVmLazy = viewModels<SpeechViewModel>()

    companion object {
        const val REQUEST_CODE = 0

        fun start(context: Context, assistant: AssistantTextModel) {
            val arg = Bundle()
            // The assistant travels as JSON under this key, and initView parses it back with Gson.
            arg.putString("KEY_FUNCATIONAL", assistant.toJson())
            FragmentContainerActivity.open(context, ChatActivity::class.java, arg, false)
        }
    }

    override fun initView() {
        // 顶部留出状态栏高度
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        vb.linearContainer.setPadding(0, 5.dpToPx() + statusBarHeight, 0, 0)

        // A missing argument or malformed JSON yields null (the parse error is only printed), and
        // loadAssistant receives that null.
        val model = arguments?.getString("KEY_FUNCATIONAL")?.let { json ->
            try {
                gson.fromJson<AssistantTextModel>(json, object : TypeToken<AssistantTextModel>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        getChatVm().loadAssistant(model)

        if (AppConfig.isShowInviteCode(requireContext())) {
            RotateShakeAnimator.bindLifecycle(viewLifecycleOwner.lifecycle, vb.firstIcon, true)
            vb.firstIcon.setOnClickListener {
                val intent = Intent(requireActivity(), InviteGuideActivity::class.java)
                activityLauncher.launch(intent)
            }
        } else {
            vb.firstIcon.isGone = true
        }
        vb.clearButton.setOnClickListener {
            val dialog = ConfirmDialog()
            dialog.message = "是否执行清空会话？"
            dialog.setNeutralButton(text = "算了", autoDismiss = true)
            dialog.setPositiveButton(text = "清空", autoDismiss = true, onClick = {
                getChatVm().clearHistory()
            })
            dialog.show(childFragmentManager, "clear info")
        }
        vb.backButton.setOnClickListener {
            requireActivity().finish()
        }

        mTtts = SpeechCryptoHelper(requireActivity())

        // Item animations are off, so setItems and single-item UPDATE actions redraw without
        // animating.
        vb.messageList.itemAnimator = null
        vb.messageList.layoutManager = LinearLayoutManager(requireContext())
        val horizontal = ChatAdapterBinder(this@ChatActivity)
        val listAdapter = RVSimpleAdapter<ChatMessage<*>>(
            horizontal
        )
        vb.messageList.adapter = listAdapter
        // finishRefresh runs only after loadMoreMessages suspends to completion, so the spinner
        // stays up for the whole load.
        vb.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                getChatVm().loadMoreMessages()
                vb.refreshLayout.finishRefresh()
            }
        }

        // Pull-to-refresh for older messages is enabled only while the history list is non-empty.
        getChatVm().historyState.observe(this) { history ->
            vb.refreshLayout.isEnabled = !history.isNullOrEmpty()
        }
        // The emitted value is compared with the current assistant's id. On a match, the same
        // assistant is reloaded so the cleared conversation disappears.
        ChatDbRepo.clearedAssistant.observe(this) { title ->
            if (title == getModel()?.id) {
                getChatVm().loadAssistant(getModel())
            }
        }

        // Each emission replaces every item and jumps to the last one. For example, 12 items
        // scroll to position 11.
        getChatVm().messageListState.observe(this) { action ->
            listAdapter.setItems(action.items)
            vb.messageList.scrollToPosition(listAdapter.itemCount - 1)
        }
        getChatVm().messageEvent.observe(this, ChatScrollObserver(listAdapter, this, 1))
        // Any error redraws the whole list and shows a fixed toast, whatever the error was.
        getChatVm().errorState.observe(this) {
            listAdapter.notifyDataSetChanged()
            requireContext().showToast("引擎启动失败，请重试")
        }

        getChatVm().loadState.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this@ChatActivity)
        )
        // The header falls back to a fixed title when the view model holds no assistant.
        getChatVm().assistantLiveData.observe(viewLifecycleOwner) { info ->
            vb.titleText.text = info?.title ?: "历史记录"
        }

        getChatVm().tipState.observe(this, DialogObserver.instance)

        // A successful recognition is sent like typed text, through the same checks. A failure
        // shows the result's own message.
        getSpeechVm().result.observe(this) { content ->
            if (content.isSuccess) trySend(content.value!!.text) else requireContext().showToast(content.msg)
        }
        getSpeechVm().speechState.observe(this) { state ->
            vb.firstLabel.isPressed = state == SpeechState.RECORDING
        }
        // When the countdown reaches 0, the recording service is stopped even if the button is
        // still held.
        getSpeechVm().countdown.observe(this) { running ->
            if (running == 0) {
                RecorderHelper.getInstance().stopRecordingService()
            }
        }
        // Volume is turned into a scale. For example, level 50 gives 1.5, and a null level gives
        // 1.0 (no growth).
        getSpeechVm().volume.observe(this) { level ->
            val scale = 1f + (level ?: 0) / 100f
            vb.firstLabel.scaleX = scale
            vb.firstLabel.scaleY = scale
        }

        bindListener()

        // On every user change, the VIP guide is hidden for VIP users and shown for others.
        UserManager.userLiveData.observe(this) {
            vb.vipGuideTips.root.isGone = UserManager.isVip()
        }
        // The screen starts in voice mode with the send button hidden.
        setVoiceMode(true)
        updateSendButton(false)
    }

    private fun bindListener() {
        vb.thirdIcon.setOnClickListener {
            onVipClick()
        }
        vb.fourthIcon.setOnClickListener {
            onShowTask()
        }

        vb.secondIcon.setOnClickListener {
            setVoiceMode(!voiceMode)
        }

        // 处理按住说话
        val tvSpeech = vb.firstLabel
        // On press, the checks run in order: microphone permission, then login, then the free-use
        // check. Any failed step opens its own dialog or request, and nothing is recorded.
        tvSpeech.setOnTouchListener(LongPressTouchListener({ pressed: Boolean, pointer: PointF ->
            if (pressed) {
                if (requireContext().hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    val canRecord = when {
                        !UserManager.isLogin() -> {
                            LoginSelectDialog().show(childFragmentManager, "login_dialog")
                            false
                        }

                        UserManager.checkFreeUse(false) -> true

                        else -> {
                            VipDialog.newInstance(
                                requireContext(),
                                "免费次数用完，购买会员无限使用",
                                buildMsgKey("speech"),
                                true
                            ).show(childFragmentManager, "vip_dialog")
                            false
                        }
                    }
                    if (canRecord) {
                        val speechVm = getSpeechVm()
                        // Any previous recording is stopped first, and the flag and RECORDING
                        // state are set before the recorder starts.
                        speechVm.stopRecording(true)
                        speechVm.isRecording = true
                        speechVm.speechState.postValue(SpeechState.RECORDING)

                        // 开始录音
                        RecorderHelper.getInstance().start()

                        // 处理倒计时
                        val countDownTimer = SpeechCountDownTimer(15000L, speechVm)
                        // The previous timer is cancelled before being replaced, so only the
                        // newest 15000 ms countdown can reach zero.
                        speechVm.countDownTimer?.cancel()
                        speechVm.countDownTimer = countDownTimer
                        countDownTimer.start()
                    }
                } else {
                    // The callback shows the same hint whether or not the permission was granted,
                    // and recording waits for the next press.
                    PermissionRequest(this).permissions(Manifest.permission.RECORD_AUDIO)
                        .request { _, _, _ ->
                            requireContext().showToast("请按住说话")
                        }
                }
            } else {
                // Release cancels when y is below -100. For example, y = -150 cancels and y = -40
                // keeps the recording for recognition.
                val cancel = pointer.y < -100f
                logInfo("pointer, X=${pointer.x}, y=${pointer.y}")
                getSpeechVm().stopRecording(cancel)
                if (cancel) {
                    requireContext().showToast("已取消")
                }
            }
        }, tvSpeech))

        // 处理文本输入长度
        vb.hintText.text = "0/1500"
        vb.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter and send button use the trimmed length. For example, "  hi " shows
            // 2/1500 and reveals send, while whitespace-only input shows 0 and hides it.
            override fun afterTextChanged(s: Editable?) {
                val length = (s ?: "").trim().length
                vb.hintText.text = "$length/1500"
                updateSendButton(length > 0)
            }
        })

        vb.fifthIcon.setOnClickListener {
            onShowTask()
        }
        vb.menuButton.setOnClickListener {
            // The input is cleared only when the message was actually accepted, so rejected text
            // stays for editing.
            if (trySend(vb.searchInput.text.toString())) {
                vb.searchInput.text = null
            }
        }
        vb.deleteButton.setOnClickListener {
            vb.vipGuideTips.root.isGone = true
        }
    }

    /**
     * Switching mode always hides the send button, even if the input still holds text, until the
     * next edit.
     */
    fun setVoiceMode(voice: Boolean) {
        this.voiceMode = voice
        vb.secondIcon.setImageResource(if (voice) R.drawable.ic_keyboard_input else R.drawable.ic_voice_input)
        updateSendButton(false)
        vb.firstGroup.isVisible = voice
        vb.firstLabel.isVisible = !voice
    }

    /**
     * menuButton and fifthIcon are mutually exclusive: one is shown exactly when the other is
     * hidden.
     */
    fun updateSendButton(hasText: Boolean) {
        vb.menuButton.isVisible = hasText
        vb.fifthIcon.isGone = hasText
    }

    /**
     * Trimming happens before validation, so the 1500 limit and the empty check apply to the
     * trimmed text.
     */
    fun trySend(content: String): Boolean {
        val message = content.trim()
        if (checkCanSend(message).not()) return false
        return getChatVm().trySendMessage(message)
    }

    fun getChatVm() = chatVmLazy.value

    fun getSpeechVm() = speechVmLazy.value

    /**
     * Title "Writer" with "speech" gives ChatActivity__Writer__speech. With no assistant loaded,
     * the title part becomes chat_activity.
     */
    fun buildMsgKey(function: String): String {
        val title = getModel()?.title ?: "chat_activity"
        return "ChatActivity__${title}__${function}"
    }

    /**
     * The first failing check shows its own dialog or toast and stops. The order is login, empty,
     * over 1500, then cooldown, so 1500 characters pass and 1501 fail.
     */
    fun checkCanSend(content: String): Boolean {
        // 必须登录
        if (!UserManager.isLogin()) {
            LoginSelectDialog().show(childFragmentManager, "login_dialog")
            return false
        }

        // 检查内容的合法性
        if (content.isEmpty()) {
            requireContext().showToast("内容不能为空")
            return false
        }
        if (content.length > 1500) {
            requireContext().showToastMessage("内容不能大于1500")
            return false
        }

        if (getChatVm().isWithinCooldown()) {
            requireContext().showToastMessage("发送过于频繁")
            return false
        }
        return true
    }

    /**
     * Enabled only when the loaded assistant's id is exactly AI_ASSISTANT. It is false while no
     * assistant is loaded.
     */
    override val isEnabled: Boolean
        get() = getModel()?.id == "AI_ASSISTANT"

    /**
     * Empty when no assistant is loaded or the assistant has no function list.
     */
    override val groups: List<AssistantFunctionGroup<RoleConfig>>
        get() {
            val model = getModel() ?: return emptyList()
            return model.function ?: emptyList()
        }

    override val settings: SpeechCryptoHelper
        get() = mTtts

    override fun onShowLoginDialog() {
        LoginSelectDialog().show(childFragmentManager, "login_dialog")
    }

    /**
     * Purchase opens only for logged-in users, with a key naming this assistant and the
     * vip_message function.
     */
    override fun onVipClick() {
        if (!UserManager.isLogin()) {
            LoginSelectDialog().show(childFragmentManager, "login_dialog")
            return
        }

        BuyVipActivity.open(requireActivity(), buildMsgKey("vip_message"))
    }

    override fun onShowTask() {
        TaskDialog().show(childFragmentManager, "task_dialog")
    }

    /**
     * Only messages whose payload is a String can be resent. The same send checks and the
     * receiving guard apply, then the old message is removed from messages and its text sent again
     * through sendMessage.
     */
    override fun onResend(data: ChatMessage<*>) {
        val content = data.data as? String
        if (content == null) {
            requireContext().showToast("暂不支持")
            return
        }
        if (!checkCanSend(content)) return

        val vm = getChatVm()
        if (vm.isReceiving()) {
            vm.postTip(ToastMessage(1, "请稍后, 正在接收中..."))
            return
        }

        val current = data.data as? String
        if (current == null) {
            vm.postTip(ToastMessage(1, "不支持该类型消息重发"))
            return
        }
        vm.messages.remove(data)
        vm.sendMessage(current)
    }

    override fun regenerate(message: ChatMessage<*>) {
        // The answer goes with its question, which is then asked again.
        val question = message.parent?.data as? String ?: return requireContext().showToast("暂不支持")
        // The question passes the normal send checks and the receiving guard. Then the answer is
        // removed with deleteMsg before the question is sent again.
        if (!checkCanSend(question)) return
        val vm = getChatVm()
        if (vm.isReceiving()) {
            vm.postTip(ToastMessage(1, "请稍后, 正在接收中..."))
            return
        }
        vm.deleteMsg(message)
        vm.sendMessage(question)
    }

    override fun onFavorite(data: ChatMessage<*>) {
        // Only messages whose isReply() is true and whose state is 1 can be favorited.
        if (data.isReply().not() || data.state != 1) {
            requireContext().showToast("该消息不支持此操作")
            return
        }
        val model = getModel()
        if (model == null) {
            requireContext().showToast("暂时无法操作")
            return
        }

        // The message is saved under the assistant's title. On success it is marked dirty and only
        // that item gets an UPDATE action, leaving the rest of the list untouched.
        lifecycleScope.launch {
            val group = model.title
            val result = ChatDbRepo.saveFavorite(group, data as ChatMessage<String>)

            val message = if (result) {
                data.dirty = true
                val action = AdapterDataMessage<ChatMessage<*>>(AdapterDataAction.UPDATE, data)
                (vb.messageList.adapter as RVSimpleAdapter<ChatMessage<*>>).applyAction(action)
                "收藏成功"
            } else "收藏失败"
            requireContext().showToast(message)
        }
    }

    /**
     * Deletion runs only after the user confirms, and is delegated to ChatVm.deleteMsg.
     */
    override fun onDeleteMessage(data: ChatMessage<*>) {
        val dialog = ConfirmDialog()
        dialog.message = "确定要删除该消息以及关联的提问消息吗？"
        dialog.setNeutralButton(text = "算了", autoDismiss = true)
        dialog.setPositiveButton(text = "确定", autoDismiss = true, onClick = {
            getChatVm().deleteMsg(data)
        })
        dialog.show(childFragmentManager, "delete info")
    }

    override fun onMessage(message: AssistantFunctionMessage<RoleConfig>) {
        getChatVm().clickFunctionBar(message)
    }

    /**
     * The speech helper is shut down once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTtts.shutdown2()
    }

    /**
     * Any speech playback stops whenever the screen pauses, before the superclass handles the
     * pause.
     */
    override fun onPause() {
        mTtts.stop()
        super.onPause()
    }

    /**
     * This returns whatever assistant ChatVm currently holds, not the raw argument. It is null
     * until loadAssistant publishes one.
     */
    override fun getModel(): AssistantTextModel? {
        return getChatVm().assistantLiveData.value
    }
}
