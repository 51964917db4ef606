/*
 * Serves as an Observer for UserInfoActivity, with the branch picked by mode. Mode 0 takes a
 * UserInfo and refreshes three property rows in the activity's content, each found by its view
 * tag: WeChat binding, real-name status and phone number. A row becomes clickable, in the primary
 * color and with an action, only when something is still left to do. A null UserInfo means no
 * logged-in user, so the activity shows a toast and closes. Any other mode takes a Boolean and
 * either shows or dismisses a loading dialog.
 */
package unnamed;

import com.brivaza.chatai.R;
import android.os.Build;

import androidx.lifecycle.Observer;

import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ActivityUserInfoBinding;
import com.brivaza.chatai.databinding.ItemUserInfoPropBinding;
import com.brivaza.chatai.repo.net.model.UserInfo;
import com.brivaza.chatai.ui.activity.UserInfoActivity;

public final class UserInfoObserver implements Observer {
    public final int mode;
    public final UserInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                UserInfoActivity userInfoActivity = this.activity;
                UserInfo userInfo = (UserInfo) obj;
                int i = UserInfoActivity.DEFAULT_FLAGS;
                OaidIntrinsics.checkParameterNotNull(userInfoActivity, "this$0");
                // With no user, the "not logged in yet" toast is shown and the activity finishes
                // before any row is touched.
                if (userInfo == null) {
                    AndroidKt.showToastMessage(userInfoActivity, "尚未登录", false);
                    userInfoActivity.finish();
                    return;
                }
                // The rows are found by these exact tag strings inside the content binding and
                // rebound as ItemUserInfoPropBinding, so the tags in the layout must match.
                ItemUserInfoPropBinding bind = ItemUserInfoPropBinding.bind(((ActivityUserInfoBinding) userInfoActivity.getBinding()).content.findViewWithTag("绑定微信"));
                // An already bound account shows "bound" in the normal text color and stays inert.
                // Otherwise the row shows "tap to bind" in colorPrimary and gets a
                // UserInfoClickListener with action 1.
                if (userInfo.getHasWechat()) {
                    // setClickable(false) stops taps from reaching a listener attached by an
                    // earlier update, because that listener is not removed here.
                    bind.rootView.setClickable(false);
                    bind.tvEdit.setText("已绑定");
                    bind.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.textColorPrimary, userInfoActivity));
                } else {
                    bind.rootView.setClickable(true);
                    bind.tvEdit.setText("点击绑定");
                    bind.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.colorPrimary, userInfoActivity));
                    bind.rootView.setOnClickListener(new UserInfoClickListener(userInfoActivity, 1));
                }
                ItemUserInfoPropBinding bind2 = ItemUserInfoPropBinding.bind(((ActivityUserInfoBinding) userInfoActivity.getBinding()).content.findViewWithTag("实名状态"));
                // The status text always comes from realNameStatusInfo(). needRealName() only
                // decides whether the row is actionable, through action 3.
                bind2.tvEdit.setText(userInfo.realNameStatusInfo());
                if (userInfo.needRealName()) {
                    bind2.rootView.setClickable(true);
                    bind2.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.colorPrimary, userInfoActivity));
                    bind2.rootView.setOnClickListener(new UserInfoClickListener(userInfoActivity, 3));
                } else {
                    bind2.rootView.setClickable(false);
                    bind2.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.textColorPrimary, userInfoActivity));
                }
                ItemUserInfoPropBinding bind3 = ItemUserInfoPropBinding.bind(((ActivityUserInfoBinding) userInfoActivity.getBinding()).content.findViewWithTag("手机号"));
                String phone = userInfo.getPhone();
                // A null or empty phone makes the icon visible with the unbound drawable and
                // offers "tap to bind" through UserInfoClickListener2 with action 2.
                if (phone == null || phone.length() <= 0) {
                    bind3.icon.setVisibility(0);
                    bind3.icon.setImageResource(R.drawable.ic_phone_unbound);
                    bind3.rootView.setClickable(true);
                    // Context.getColor(int) exists from API 23, so older versions fall back to the
                    // Resources overload.
                    bind3.tvEdit.setTextColor(Build.VERSION.SDK_INT >= 23 ? userInfoActivity.getColor(R.color.primary) : userInfoActivity.getResources().getColor(R.color.primary));
                    bind3.tvEdit.setText("点击绑定");
                    bind3.rootView.setOnClickListener(new UserInfoClickListener2(userInfoActivity, 2));
                    // The early return skips the bound-phone styling below.
                    return;
                }
                // With a bound phone the row is inert and shows the number itself. The icon is not
                // touched in this branch.
                bind3.rootView.setClickable(false);
                bind3.tvEdit.setTextColor(AndroidKt.resolveThemeAttr(android.R.attr.textColorPrimary, userInfoActivity));
                bind3.tvEdit.setText(userInfo.getPhone());
                return;
            default:
                // Any mode other than 0 treats the value as a loading flag.
                BaseActivity baseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i2 = UserInfoActivity.DEFAULT_FLAGS;
                OaidIntrinsics.checkParameterNotNull(baseActivity, "this$0");
                OaidIntrinsics.checkNotNullWithMessage(bool, "it");
                // true shows LoadingDialog over the activity, and false dismisses it through
                // getLoadingHelper().
                if (bool.booleanValue()) {
                    LoadingDialog.show(baseActivity);
                    return;
                } else {
                    baseActivity.getLoadingHelper().dismiss();
                    return;
                }
        }
    }

    /**
     * Mode 0 expects UserInfo values and any other mode expects Boolean values. A mismatch fails
     * with ClassCastException in onChanged.
     */
    public UserInfoObserver(UserInfoActivity userInfoActivity, int i) {
        this.mode = i;
        this.activity = userInfoActivity;
    }
}
