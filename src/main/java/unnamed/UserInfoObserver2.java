/*
 * Observer for UserInfoActivity whose behaviour is chosen by kind. Kind 0 receives a
 * SimpleUserInfo, or null, and fills the inviter row. With a user it shows the name and icon; with
 * none it shows a placeholder, may offer to bind a pending invite code in a confirmation dialog,
 * and attaches a different click handler. Any other kind receives a Rest result and reports it in
 * a toast.
 */
package unnamed;

import com.brivaza.chatai.R;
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

import kotlin.Unit;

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
                ItemUserInfoPropBinding binding = ItemUserInfoPropBinding.bind((ViewGroup) ((ActivityUserInfoBinding) activity.getBinding()).content
                        .findViewWithTag("\u9080\u8bf7\u4eba"));
                // The row only responds to taps on its own when no inviter is bound; with an
                // inviter, a click listener is set explicitly below.
                binding.rootView.setClickable(info == null);
                if (info != null) {
                    TextView valueText = binding.tvEdit;
                    String displayNick = info.getDisplayNick();
                    // Falls back to the numeric user id when there is no display nick, so the row
                    // is never left blank.
                    valueText.setText(displayNick == null ? String.valueOf(info.getId()) : displayNick);
                    // 0 is View.VISIBLE.
                    binding.icon.setVisibility(0);
                    binding.icon.setImageResource(R.drawable.ic_inviter);
                    // Colour is resolved from the current theme's textColorPrimary attribute, so
                    // it follows light and dark themes.
                    binding.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.textColorPrimary,
                            activity));
                    binding.rootView.setOnClickListener(new UserInfoClickListener2(activity, 1));
                } else {
                    binding.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.colorPrimary,
                            activity));
                    binding.tvEdit.setText("\u70b9\u51fb\u7ed1\u5b9a");
                    // 8 is View.GONE, which removes the icon from the layout instead of leaving
                    // empty space.
                    binding.icon.setVisibility(8);
                    String inviteCode = activity.getInviteCode();
                    // The dialog only appears when the activity holds an invite code; otherwise
                    // the row just shows the placeholder.
                    if (inviteCode != null) {
                        ConfirmDialog dialog = new ConfirmDialog();
                        dialog.setMessage("\u662f\u5426\u7ed1\u5b9a\u9080\u8bf7\u7801 " + inviteCode
                                + " \u6240\u5c5e\u7528\u6237\u4e3a\u60a8\u7684\u9080\u8bf7\u4eba?");
                        dialog.setPositiveButton("\u7ed1\u5b9a", true, null, true,
                                () -> {
                                    // Binding goes through the activity, whose result presumably
                                    // arrives through the Rest branch of an observer of this type.
                                    activity.bindInvite(inviteCode);
                                    return Unit.INSTANCE;
                                });
                        dialog.setNegativeButton("\u4e0d\u518d\u63d0\u793a", true, null, true,
                                () -> {
                                    // This button has the activity ignore the code instead of
                                    // binding it.
                                    activity.ignoreInviteCode();
                                    return Unit.INSTANCE;
                                });
                        dialog.show(activity.getSupportFragmentManager(), "bind_invite_code");
                    }
                    // Unbound rows get UserInfoClickListener with kind 2, while bound rows use
                    // UserInfoClickListener2 with kind 1.
                    binding.rootView.setOnClickListener(new UserInfoClickListener(activity, 2));
                }
                return;
            }
            default: {
                UserInfoActivity activity = this.activity;
                Rest rest = (Rest) object;
                // Success shows a fixed message; failure shows the server-supplied message from
                // the Rest.
                if (rest.isSuccess()) {
                    AndroidKt.showToast(activity, "\u7ed1\u5b9a\u6210\u529f", false);
                } else {
                    AndroidKt.showToast(activity, rest.getMsg(), false);
                }
                return;
            }
        }
    }
}
