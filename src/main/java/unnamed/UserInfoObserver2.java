package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ActivityUserInfoBinding;
import com.brivaza.chatai.databinding.ItemUserInfoPropBinding;
import com.brivaza.chatai.repo.net.model.SimpleUserInfo;
import com.brivaza.chatai.ui.activity.UserInfoActivity;
import com.brivaza.chatai.ui.activity.UserInfoActivity$bindInviteInfo$2$1$1;
import com.brivaza.chatai.ui.activity.UserInfoActivity$bindInviteInfo$2$1$2;

/**
 * Kind 0 receives the inviter as a SimpleUserInfo, or null when none is bound. Every other kind
 * receives a non-null Rest from the bind request.
 */
public final class UserInfoObserver2 implements Observer {
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoObserver2(UserInfoActivity userInfoActivity, int n) {
        this.kind = n;
        this.activity = userInfoActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                UserInfoActivity activity = this.activity;
                SimpleUserInfo info = (SimpleUserInfo) object;
                // The inviter row is looked up by its tag inside the properties container
                ItemUserInfoPropBinding binding = ItemUserInfoPropBinding.bind((ViewGroup) ((ActivityUserInfoBinding) activity.getBinding()).propsContainer
                        .findViewWithTag("\u9080\u8bf7\u4eba"));
                binding.itemLayout.setClickable(info == null);
                if (info != null) {
                    TextView valueText = binding.valueText;
                    String displayNick = info.getDisplayNick();
                    // With no display nick, the inviter's id is shown instead.
                    valueText.setText(displayNick == null ? String.valueOf(info.getId()) : displayNick);
                    // 0 is View.VISIBLE. The icon is hidden again with 8, View.GONE, when no
                    // inviter is bound.
                    binding.icon.setVisibility(0);
                    binding.icon.setImageResource(2131165478);
                    binding.valueText.setTextColor(AndroidKt.resolveColorAttr(android.R.attr.textColorPrimary,
                            activity));
                    binding.itemLayout.setOnClickListener(new InviterClickListener(activity, 1));
                } else {
                    binding.valueText.setTextColor(AndroidKt.resolveColorAttr(android.R.attr.colorPrimary,
                            activity));
                    binding.valueText.setText("\u70b9\u51fb\u7ed1\u5b9a");
                    binding.icon.setVisibility(8);
                    String inviteCode = activity.getInviteCode();
                    // The prompt appears only while the activity holds an invite code. It shows
                    // again on every null emission.
                    if (inviteCode != null) {
                        ConfirmDialog dialog = new ConfirmDialog();
                        dialog.message = "\u662f\u5426\u7ed1\u5b9a\u9080\u8bf7\u7801 " + inviteCode
                                + " \u6240\u5c5e\u7528\u6237\u4e3a\u60a8\u7684\u9080\u8bf7\u4eba?";
                        ConfirmDialog.setPositiveButton(dialog, "\u7ed1\u5b9a", false, null, true,
                                new UserInfoActivity$bindInviteInfo$2$1$1(activity, inviteCode), 6, null);
                        ConfirmDialog.setNegativeButton(dialog, "\u4e0d\u518d\u63d0\u793a", false, null, true,
                                new UserInfoActivity$bindInviteInfo$2$1$2(activity), 6, null);
                        dialog.show(activity.getSupportFragmentManager(), "bind_invite_code");
                    }
                    // With no inviter, tapping the row opens the bind flow rather than the inviter
                    // details.
                    binding.itemLayout.setOnClickListener(new BindInviterClickListener(activity, 2));
                }
                return;
            }
            default: {
                UserInfoActivity activity = this.activity;
                Rest rest = (Rest) object;
                // Both outcomes end in a short toast. On failure it shows the server's message.
                if (rest.isSuccess()) {
                    AndroidKt.showToast(activity, "\u7ed1\u5b9a\u6210\u529f", false, 2);
                } else {
                    AndroidKt.showToast(activity, rest.getMsg(), false, 2);
                }
                return;
            }
        }
    }
}
