package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.activity.FragmentContainerActivity;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ActivityChatBinding;
import com.brivaza.chatai.sso.UserManager;
import com.brivaza.chatai.ui.activity.ChatActivity;
import com.brivaza.chatai.ui.activity.InviteGuideActivity;
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog;
import com.brivaza.chatai.vms.SpeechState;

/**
 * One listener class serves several views; index picks the action. Every path reports the click to
 * trackViewOnClick before returning.
 */
public final class ChatClickListener
implements View.OnClickListener {

	public final int index;
	public final ChatActivity owner;

	public ChatClickListener (ChatActivity owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final void onClick (View v) {
		//@formatter:off
		//noinspection SwitchIntDef
		switch (index) {
			case 0: {
				ChatActivity owner = this.owner;
				int requestCode = ChatActivity.REQUEST_CODE;
				UserManager userManager = UserManager.INSTANCE;

				// Logged-out users get the login dialog instead of the invite guide.
				if (!userManager.isLoggedIn()) {
					LoginSelectDialog dialog = new LoginSelectDialog();
					dialog.show(owner.getChildFragmentManager(), "login_dialog");

					GravityEngineAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				// Stops the invite icon's animation before leaving for the guide.
				RotateShakeAnimator.INSTANCE.cancelAnimation ( ( (ActivityChatBinding) owner.binding ).ivInviteOther,  false );
				FragmentActivity activity = owner.requireActivity();
				// mask 2: the extras bundle takes its default
				AndroidKt.startActivity$default(activity, InviteGuideActivity.class, null, 2);

				GravityEngineAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			case 1: {
				Fragment owner = this.owner;
				int requestCode = ChatActivity.REQUEST_CODE;
				FragmentContainerActivity.Companion companion = FragmentContainerActivity.Companion;
				FragmentActivity activity = owner.requireActivity();
				// mask 28: the trailing optional arguments take their defaults
				FragmentContainerActivity.Companion.start$default(companion, activity, SettingsFragment.class, null, false, null, 28);

				GravityEngineAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			case 2: {
				ChatActivity owner = this.owner;
				int requestCode = ChatActivity.REQUEST_CODE;
				// Taps are ignored unless speech has reached END.
				if ( owner.getSpeechVm().state.getValue() != SpeechState.END) {
					GravityEngineAutoTrackHelper.trackViewOnClick(v);
					return;
				}

				String contentInput = ((ActivityChatBinding) owner.binding).messageInput.getText().toString();
				// Only on a successful send does recording restart and the record view hide (8 is
				// View.GONE).
				if ( owner.trySend(contentInput) ) {
					owner.getSpeechVm ().setRecording (true);

					View containerRecordView = ( (ActivityChatBinding) owner.binding ).containerRecordView;
					containerRecordView.setVisibility(8);
				}

				GravityEngineAutoTrackHelper.trackViewOnClick(v);
				return;
			}

			case 3: {
				ChatActivity owner = this.owner;
				int requestCode = ChatActivity.REQUEST_CODE;
				// Flips voice mode on each tap.
				owner.setVoiceMode (!owner.voiceMode);

				GravityEngineAutoTrackHelper.trackViewOnClick(v);
				return;
			}


			default: {
				ChatActivity owner = this.owner;
				int requestCode = ChatActivity.REQUEST_CODE;

				// The keyboard is hidden whether or not the send succeeds.
				String input = ((ActivityChatBinding) owner.binding).etText.getText().toString();
				EditText searchEdit = ( (ActivityChatBinding) owner.binding ).etText;
				AndroidKt.hideKeyboard(searchEdit);
				// The input is cleared only on success, so rejected text stays for retry.
				if ( owner.trySend(input) ) {
					( (ActivityChatBinding) owner.binding ).etText.setText ("");
				}

				GravityEngineAutoTrackHelper.trackViewOnClick(v);
				return;
			}
		}
		//@formatter:on
	}
}
