/*
 * Shows one writer template that arrives as a JSON intent extra, builds an input editor for each
 * of its options, and turns the filled-in values into one prompt sent through WriterVm. The open
 * helper serializes the template into that extra, and initView parses it back with the type token;
 * if parsing fails, the screen closes. LiveData from the view model drives the result panel and
 * the favorite button label. Copy and share read the finished text back from the view model.
 * mFunctional is assigned in initView before any click handler is registered, so every handler can
 * rely on it.
 */
package com.brivaza.chatai.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.KtExtsKt
import com.brivaza.chatai.R
import com.brivaza.chatai.databinding.ActivityWriterFunctionalBinding
import com.brivaza.chatai.model.ChatType
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.model.WriterFunctional
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.controller.OptionEditOptionController
import com.brivaza.chatai.ui.controller.OptionEditSelectionController
import com.brivaza.chatai.ui.controller.OptionEditTextAreaController
import com.brivaza.chatai.ui.controller.OptionEditTextController
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.vms.WriterVm
import unnamed.ChatMessage
import unnamed.CommonUtils
import unnamed.OptionValue
import unnamed.TextScrollTouchListener
import unnamed.VipDialogs

class WriterFunctionalActivity: VBActivity<ActivityWriterFunctionalBinding>() {
	companion object {
		fun open(context: Context, data: WriterFunctional) {
			val json = KtExtsKt.toJson(data)
			CommonUtils.openActivity(context, WriterFunctionalActivity::class.java) {
				putExtra("KEY_DATA", json)
			}
		}
	}
	
	private val viewModel: WriterVm by viewModels()
	
	/**
	 * Assigned only after a successful parse; if it is unset, the activity has already finished.
	 */
	lateinit var mFunctional: WriterFunctional
	
	override fun initView(savedInstanceState: Bundle?) {
		val json = intent.getStringExtra("KEY_DATA")
		// A missing extra and a parse exception both give null, which finishes the activity before
		// any view is bound.
		val f = if (json != null) {
			try {
				KtExtsKt.gson.fromJson<WriterFunctional>(json, WriterFunctionalTypeToken().type)
			} catch (ex: Exception) {
				ex.printStackTrace()
				null
			}
		} else {
			null
		}
		if (f == null) {
			finish()
			return
		}
		mFunctional = f
		vb.tvTitle.text = mFunctional.title
		vb.tvInfo.text = mFunctional.info
		// Every option starts with a null value. This same list is handed to the generate and
		// share handlers, so they read the values from these objects at click time.
		val optionValues = mFunctional.options.map { OptionValue(option = it, null) }
		vb.btnFavorite.setOnClickListener { onSwitchClick(it) }
		for (ov in optionValues) {
			// editor chosen by the ordinal of the option's input type
			val view = when (ov.option.inputType.ordinal) {
				0 -> OptionEditTextController(ov, vb.containerOption).vb.root
				1 -> OptionEditTextAreaController(ov, vb.containerOption).vb.root
				2 -> OptionEditSelectionController(this, ov, vb.containerOption).vb.root
				3 -> OptionEditOptionController(ov, vb.containerOption, multiple = false).vb.root
				4 -> OptionEditOptionController(ov, vb.containerOption, multiple = true).vb.root
				else -> throw NoWhenBranchMatchedException()
			}
			vb.containerOption.addView(view)
		}
		vb.btnGenerate.setOnClickListener { onGenerateClick(optionValues, it) }
		vb.btnClear.setOnClickListener { onClearClick(it) }
		vb.btnCopy.setOnClickListener { onCopyClick(it) }
		vb.btnShare.setOnClickListener { onShareClick(optionValues, it) }
		vb.containerResult.isVisible = false
		vb.tvResult.movementMethod = ScrollingMovementMethod.getInstance()
		vb.tvResult.setOnTouchListener(TextScrollTouchListener())
		viewModel.setFunctional(mFunctional)
		viewModel.favorite.observe(this, ::onFavoriteChanged)
		viewModel.result.observe(this, ::onResultChanged)
	}
	
	private fun onSwitchClick(view: View) {
		val vm = viewModel
		val f = mFunctional
		vm.switchWriter(f)
	}
	
	private fun onGenerateClick(optionValues: List<OptionValue>, view: View) {
		val imm =
			view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// Hides the soft keyboard before checking state, so it closes even when the tap is
		// rejected.
		imm.hideSoftInputFromWindow(view.windowToken, 0)
		val state = viewModel.result.value
		// Status 0 is the pending state, the same one onResultChanged shows as loading, so a
		// second tap while a request runs only shows a toast.
		if (state != null && state.status == 0) {
			CommonUtils.showToast(this, "正在处理， 请稍后")
		} else {
			val nr = mFunctional.format(optionValues)
			if (!nr.isSuccess) {
				CommonUtils.showToast(this, nr.msg)
			} else {
				// A successful format is taken to carry a non-null value, so it is asserted with
				// !!.
				sendContent(nr.value!!)
			}
		}
	}
	
	private fun onClearClick(view: View) {
		// Clears only the text view; the view model's result stays, so copy and share still return
		// the last text.
		vb.tvResult.text = ""
	}
	
	private fun onCopyClick(view: View) {
		val content = viewModel.resultText()
		// A null resultText is treated as still processing.
		if (content == null) {
			CommonUtils.showToast(this, "正在处理")
		} else {
			CommonUtils.copyToClipboard(this, content)
		}
	}
	
	private fun onShareClick(optionValues: List<OptionValue>, view: View) {
		val content = viewModel.resultText()
		if (content == null) {
			CommonUtils.showToast(this, "正在处理")
			return
		}
		// With title T and one option Tone that has no value, this builds the type line for T and
		// then a line with "Tone:" and a tab but no value, because null values become empty.
		val summary = buildString {
			append("类型:\t")
			append(mFunctional.title)
			append("\n")
			optionValues.forEach {
				append(it.option.title)
				append(":\t")
				append(it.value ?: "")
				append("\n")
			}
		}
		val shareContent = ShareContent(
			title = "AI创作",
			brief = "创作要求",
			summary = summary,
			content = content
		)
		ShareActivity.open(this, shareContent)
	}
	
	private fun onFavoriteChanged(favorite: Boolean) {
		if (favorite) {
			vb.btnFavorite.text = "移除首页"
		} else {
			vb.btnFavorite.text = "添加到首页"
		}
	}
	
	private fun onResultChanged(value: ChatMessage) {
		vb.containerResult.isVisible = true
		// Any status other than 0, 1 or 2 only reveals the container and leaves its contents as
		// they were.
		when (value.status) {
			0 -> {
				vb.pbLoading.visibility = View.VISIBLE
				vb.tvResult.text = ""
			}
			1 -> {
				vb.pbLoading.visibility = View.GONE
				// The color is reset here because the error branch switches the text to the error
				// color.
				vb.tvResult.setTextColor(CommonUtils.resolveAttrColor(R.attr.colorOnBackground, this))
				vb.tvResult.text = value.content
			}
			2 -> {
				vb.tvResult.setTextColor(CommonUtils.resolveAttrColor(R.attr.colorError, this))
				vb.pbLoading.visibility = View.GONE
				val error = value.content ?: "请求失败"
				vb.tvResult.text = error
			}
		}
	}
	
	private fun sendContent(content: String) {
		// The limits apply to the trimmed text, and the trimmed text is what gets sent.
		val input = content.trim()
		// The checks run in order: blank, length, frequency, login, then quota. The first failure
		// returns without sending. For example, "  abc  " is sent as "abc".
		if (input.isBlank()) {
			CommonUtils.showToast(this, "内容不能为空")
			return
		}
		// A 200-character trimmed input passes, and 201 characters are rejected.
		if (input.length > 200) {
			CommonUtils.showTip(this, "内容不能大于200")
			return
		}
		if (viewModel.isTooFrequent) {
			CommonUtils.showTip(this, "发送过于频繁")
			return
		}
		if (!UserManager.isLoggedIn) {
			LoginSelectDialog().show(supportFragmentManager, "login_dialog")
			return
		}
		if (!UserManager.fetchCanUse()) {
			VipDialogs.create(this, "免费次数用完，请购买会员").show(supportFragmentManager, "vip_dialog")
			return
		}
		// A null or blank template role falls back to ChatType.WRITER.role; otherwise the role is
		// trimmed.
		val role = mFunctional.role.let { if (it.isNullOrBlank()) ChatType.WRITER.role else it.trim() }
		
		val vm = viewModel
		val model = ChatType.WRITER
		vm.sendMessage(chatType = model, message = input, role = role)
	}
}
