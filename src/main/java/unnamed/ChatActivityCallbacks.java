/*
 * Connects load-more and speech-tip callbacks to a ChatActivity, which the code uses as a
 * Fragment. A speech result shows one of two string resources as a toast. A load-more request
 * starts the view model's loadMore coroutine in that view model's scope.
 */
package unnamed;

import com.brivaza.chatai.R;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.ui.activity.ChatActivity;
import com.brivaza.chatai.vms.ChatVm;
import com.brivaza.chatai.vms.ChatVm$loadMore$1;

import java.util.List;

public final class ChatActivityCallbacks implements LoadMoreListener, SpeechTipsListener {
	public final ChatActivity activity;
	
	@Override
	public void showSpeechTips(boolean success, List grantedList, List deniedList) {
		// The activity is used through its Fragment type so requireContext and getString come from
		// the fragment.
		Fragment fragment = this.activity;
		// Only the success flag picks the message; the granted and denied lists are not read.
		if (success) {
			Context context = fragment.requireContext();
			// R.string.long_click_speech
			String string = fragment.getString(R.string.long_click_speech);
			AndroidKt.showToast(context, string, false, 2);
		} else {
			Context context = fragment.requireContext();
			// R.string.speech_permission_tips
			String string = fragment.getString(R.string.speech_permission_tips);
			AndroidKt.showToast(context, string, false, 2);
		}
	}
	
	@Override
	public void onLoadMore(LayoutHolder layout) {
		// The coroutine is tied to the view model's scope, so it follows the view model's lifetime
		// rather than the caller's.
		ChatVm vm = this.activity.getVm();
		// Launches with the default context and start mode (mask 3)
		CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null,
				new ChatVm$loadMore$1(vm, null), 3, null);
	}
	
	public ChatActivityCallbacks(ChatActivity activity, int type) {
		this.activity = activity;
	}
}
