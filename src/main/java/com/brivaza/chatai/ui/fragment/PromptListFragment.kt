/*
 * Shows a list of prompt entries read from a JSON asset file and opens a chat for the tapped
 * entry. initView picks the file name, binds each PromptData to a row, and on click builds a
 * RoleConfig, a guide ExampleMessage and an AssistantTextModel for ChatActivity.start. Loading
 * posts a loading state, then parses and filters the file on the IO dispatcher and posts the list.
 * The promptList observer hands that list to the adapter.
 */
package com.brivaza.chatai.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.utils.dpToPx
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.md5
import com.brivaza.chatai.databinding.FragmentPromptListBinding
import com.brivaza.chatai.databinding.ItemPromptBinding
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.ExampleMessage
import com.brivaza.chatai.model.PromptData
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.ui.activity.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BindingFragment
import unnamed.CollectionUtils2
import unnamed.DiscoverChannelPresets
import unnamed.FileUtils
import unnamed.ItemListAdapter
import unnamed.PromptViewModel
import unnamed.SpacingDecoration
import unnamed.StateObserver
import unnamed.VBViewHolder

class PromptListFragment : BindingFragment<FragmentPromptListBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val viewModel by viewModels<PromptViewModel>()

    override fun initView() {
        // sheet is used by the row binder, the click handler and the loader. Without a
        // "KEY_PROMPT_FILE" argument, the preset at INITIAL_INDEX supplies the file name.
        val sheet = arguments?.getString("KEY_PROMPT_FILE") ?: DiscoverChannelPresets.presets[INITIAL_INDEX].fileName
        val adapter = ItemListAdapter(object : VBBinder<PromptData, ItemPromptBinding>() {
            override fun convert(holder: VBViewHolder, data: PromptData, position: Int) {
                val itemVb = holder.itemVb as ItemPromptBinding
                // An entry without act only logs the sheet name; its row still binds with an empty
                // title.
                if (data.act == null) {
                    Log.e("PromptListFragment", "bindData: ${sheet}")
                }
                itemVb.textPrompt.text = data.act ?: ""
                // Rows are recycled, so visibility is set in both branches; otherwise a reused row
                // could keep a stale description.
                if (data.desc != null) {
                    itemVb.textExtra.text = data.desc
                    itemVb.textExtra.visibility = View.VISIBLE
                } else {
                    itemVb.textExtra.visibility = View.GONE
                }
            }
        })

        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.addItemDecoration(SpacingDecoration(8.dpToPx(), RecyclerView.VERTICAL))
        vb.recyclerView.adapter = adapter

        // Entries without a prompt fall back to RoleConfig(recordCount = 4).
        adapter.onItemClickListener = { _, _, data ->
            val role = data.prompt?.let { RoleConfig(it) } ?: RoleConfig(recordCount = 4)
            val guideMessage: ExampleMessage
            if (data.sample != null) {
                // With a sample, the guide answer appends the sample text to a fixed lead-in; the
                // question names act.
                guideMessage = ExampleMessage(
                    question = "怎么使用 ${data.act} 功能?",
                    answer = "请以下边格式向我提问：\n\n" + data.sample
                )

            } else {
                // Without a sample, the guide question is the prompt itself, or a greeting that
                // includes act when the prompt is null.
                guideMessage = ExampleMessage(
                    question = data.prompt ?: "你好， ${data.act}",
                    answer = "好的， 请开始"
                )

            }
            val chatModel = AssistantTextModel(role)
            chatModel.let { bot ->
                bot.id = data.act.md5()
                bot.info = data.desc ?: ""
                bot.title = data.act
                bot.desc  = data.desc ?: ""
                bot.guideMessage = guideMessage
            }
            ChatActivity.start(requireContext(), chatModel)
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed. Each
        // promptList value replaces the adapter's items.
        viewModel.loadState.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.promptList.observe(viewLifecycleOwner) { adapter.setItems(it) }

        val vm = viewModel
        val context = requireContext()
        // The loading state is posted before the coroutine starts, so the state observer sees
        // loading before the result.
        vm.postLoading()
        vm.viewModelScope.launch {
            // Read and parse the prompt file off the main thread
            withContext(Dispatchers.IO) {
                val json = FileUtils.readAssetText(context, "prompt/$sheet")
                val list: List<PromptData> = json?.let {
                    try {
                        // A missing file or a parse failure yields an empty list, and the load
                        // state is still reported as successful.
                        gson.fromJson<List<PromptData>>(it, object : TypeToken<List<PromptData>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } ?: emptyList()
                val validList = CollectionUtils2.filterValid(list)
                // Some entries of the file were dropped
                if (list.size != validList.size) {
                    Log.e("PromptVm", "load: error,$sheet")
                }
                // postValue is used here because this block runs on an IO thread, not the main
                // thread.
                vm.promptList.postValue(validList)
                vm.postLoadState(true)
            }
        }
    }

}
