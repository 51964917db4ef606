/*
 * Handles LiveData emissions for many screens and view models through a single Observer
 * implementation. Each constructor overload stores its owner in target and fixes a type code.
 * onChanged switches on that code, casts the owner and the emitted value to the types that branch
 * expects, and then updates views, shows toasts, dialogs or snackbars, or posts derived state back
 * into LiveData. An instance serves one owner for its whole life. The emitted value must match
 * what its branch casts to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.snackbar.Snackbar;
import com.brivaza.base.bean.Rest;
import com.brivaza.base.ui.adapter.SelectedAdapter;
import com.brivaza.base.ui.widgets.FloatingView;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.base.utils.SpManager;
import com.brivaza.chatai.App;
import com.brivaza.chatai.core.data.AppUpdateInfo;
import com.brivaza.chatai.core.init.AppSettings;
import com.brivaza.chatai.core.ui.UpdateDialog;
import com.brivaza.chatai.databinding.ActivityCashOutBinding;
import com.brivaza.chatai.databinding.ActivityInstallWechatApkBinding;
import com.brivaza.chatai.databinding.ActivityInviteGuideActvityBinding;
import com.brivaza.chatai.databinding.ActivityOrdersBinding;
import com.brivaza.chatai.databinding.ActivityWriterFunctionalBinding;
import com.brivaza.chatai.databinding.DialogTaskBinding;
import com.brivaza.chatai.databinding.FragmentDiscoverBinding;
import com.brivaza.chatai.databinding.FragmentSettingBinding;
import com.brivaza.chatai.databinding.LayoutUpgradeGoodFloatBinding;
import com.brivaza.chatai.model.CashOutData;
import com.brivaza.chatai.module.AiExtManager;
import com.brivaza.chatai.repo.net.model.GoodsBean;
import com.brivaza.chatai.repo.net.model.UserInfo;
import com.brivaza.chatai.sso.UserManager;
import com.brivaza.chatai.ui.activity.AboutActivity;
import com.brivaza.chatai.ui.activity.BindPhoneActivity;
import com.brivaza.chatai.ui.activity.BuyVipActivity;
import com.brivaza.chatai.ui.activity.CashOutActivity;
import com.brivaza.chatai.ui.activity.HomeActivity;
import com.brivaza.chatai.ui.activity.InstallWechatApkActivity;
import com.brivaza.chatai.ui.activity.RetryParseAction;
import com.brivaza.chatai.ui.activity.InviteGuideActivity;
import com.brivaza.chatai.ui.activity.OrdersActivity;
import com.brivaza.chatai.ui.activity.RealNameActivity;
import com.brivaza.chatai.ui.activity.WriterActivity;
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog;
import com.brivaza.chatai.ui.dialogs.TaskDialog;
import com.brivaza.chatai.ui.fragment.SettingFragment;
import com.brivaza.chatai.vms.PayVm;
import com.brivaza.vms.LoadState;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Both fields are final, so the branch an instance runs and the object it acts on are set once, by
 * whichever constructor created it.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Set only by the constructors: 0 and 2 through 16 have their own case, and 17, from the
     * BaseFragment constructor, goes to the default branch.
     */
    public final int type;

    /**
     * Typed as Object and cast back to the owner's concrete class inside the matching case; each
     * branch passes it to checkParameterNotNull before using it.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Empty-string fallback shared by cases 9, 11 and 14; case 14 overwrites it with a
        // membership status label before using it.
        String str = "";
        // Int used as a boolean flag, 0 for false and nonzero for true. Cases 0 and 6 set it for a
        // positive condition, but case 14 sets it when the user is not a VIP.
        int r2 = 0;
        switch (this.type) {
            case 0:
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                Boolean isLoaded = (Boolean) obj;
                OaidIntrinsics.checkParameterNotNull(splashViewModel, "this$0");
                MutableLiveData<Boolean> mutableLiveData = splashViewModel.getAdResult();
                OaidIntrinsics.checkNotNullWithMessage(isLoaded, "it");
                // The result is true only when all three hold. A null closeSignal value counts as
                // not closed, so the result stays false until it is explicitly TRUE.
                if (isLoaded.booleanValue() && splashViewModel.getAdShown() && OaidIntrinsics.objectsEqual(splashViewModel.getCloseSignal().getValue(), Boolean.TRUE)) {
                    r2 = 1;
                }
                // postValue hands the result to the main thread instead of setting it in place;
                // several posts made before delivery collapse into the latest one.
                mutableLiveData.postValue(r2 != 0);
                return;
            case 2:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                Rest rest2 = (Rest) obj;
                int i2 = AboutActivity.REQUEST_CODE;
                OaidIntrinsics.checkParameterNotNull(aboutActivity, "this$0");
                // Removing this activity's observers from updateInfo before handling the result
                // turns the update check into a one-shot: later emissions reach no observer of
                // this activity unless it registers again.
                aboutActivity.getViewModel().getUpdateInfo().removeObservers(aboutActivity);
                // The loading indicator is hidden before branching, so it disappears on every
                // outcome: dialog, up-to-date toast, or failure toast.
                aboutActivity.getLoadingHelper().hide();
                // A null Rest and an unsuccessful Rest both fall through to the request-failed
                // toast.
                if (rest2 != null && rest2.isSuccess()) {
                    Object value2 = rest2.getValue();
                    // A successful Rest is expected to carry its value; checkNotNull guards it
                    // before the cast to AppUpdateInfo.
                    OaidIntrinsics.checkNotNull(value2);
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value2;
                    // needUpdate is called with false as its second argument, and its answer picks
                    // between the update dialog and the up-to-date toast.
                    if (appUpdateInfo.needUpdate(aboutActivity, false)) {
                        UpdateDialog newInstance = UpdateDialog.newInstance(appUpdateInfo);
                        FragmentManager supportFragmentManager = aboutActivity.getSupportFragmentManager();
                        newInstance.show(supportFragmentManager, "updateDialog");
                        return;
                    }
                    AndroidKt.showIconToast(aboutActivity, "已经是最新版本了", false);
                    return;
                }
                AndroidKt.showToastMessage(aboutActivity, "请求失败， 请重试", false);
                return;
            case 3:
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) this.target;
                Rest rest3 = (Rest) obj;
                int i3 = BindPhoneActivity.DEFAULT_VALUE;
                OaidIntrinsics.checkParameterNotNull(bindPhoneActivity, "this$0");
                // On success the activity closes right after the toast. On failure it stays open
                // and the server's message from getMsg is shown instead.
                if (rest3.isSuccess()) {
                    AndroidKt.showToast(bindPhoneActivity, "绑定成功", false);
                    bindPhoneActivity.finish();
                    return;
                }
                AndroidKt.showToast(bindPhoneActivity, rest3.getMsg(), false);
                return;
            case 4:
                SelectedAdapter selectedAdapter = (SelectedAdapter) this.target;
                Rest rest4 = (Rest) obj;
                BuyVipActivity.Companion companion = BuyVipActivity.Companion;
                OaidIntrinsics.checkParameterNotNull(selectedAdapter, "$vipAdapter");
                if (rest4.isSuccess()) {
                    Object value3 = rest4.getValue();
                    OaidIntrinsics.checkNotNull(value3);
                    // Goods are ordered by ascending id. Long.compare avoids the overflow that
                    // subtracting two longs could cause.
                    Iterable iterable = CollectionsKt.sortedWith((Iterable<GoodsBean>) value3, (a, b) -> Long.compare(a.getId(), b.getId()));
                    ArrayList arrayList = new ArrayList();
                    // Items whose mainRights() returns null are dropped. Example: ids 3, 1, 2
                    // where id 2 has null mainRights sort to 1, 2, 3 and keep 1, 3, so id 1 sits
                    // at position 0.
                    for (Object t : iterable) {
                        boolean z = false;
                        if (((GoodsBean) t).mainRights() == null) {
                            z = true;
                        }
                        if (!z) {
                            arrayList.add(t);
                        }
                    }
                    // Kept items replace the adapter's list, and the one at position 0 is selected.
                    // A failed result changes nothing.
                    selectedAdapter.setItemsWithSelection(0, arrayList);
                    return;
                }
                return;
            case 5:
                CashOutActivity cashOutActivity = (CashOutActivity) this.target;
                Rest rest5 = (Rest) obj;
                int i4 = CashOutActivity.DEFAULT_VALUE;
                OaidIntrinsics.checkParameterNotNull(cashOutActivity, "this$0");
                // The value is read before the success check. A successful Rest with a null value
                // still takes the failure snackbar path below.
                CashOutData cashOutData = (CashOutData) rest5.getValue();
                if (rest5.isSuccess() && cashOutData != null) {
                    TextView textView = ((ActivityCashOutBinding) cashOutActivity.getBinding()).amountText;
                    // Formats to two decimals. For example, 12.5 becomes "12.50" and 3 becomes
                    // "3.00". No locale is passed, so the decimal separator follows the device's
                    // default locale.
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(cashOutData.getValue())}, 1));
                    OaidIntrinsics.checkNotNullWithMessage(format, "format(format, *args)");
                    textView.setText(format);
                    CashOutActivity.AmountPicker amountPicker = cashOutActivity.amountPicker;
                    // amountPicker must be assigned before data arrives. When it is null,
                    // throwUninitializedProperty is called and throw null ends the branch, so no
                    // hint is set.
                    if (amountPicker != null) {
                        amountPicker.setAmount(cashOutData.getBase());
                        ((ActivityCashOutBinding) cashOutActivity.getBinding()).hintView.setText("满" + cashOutData.getBase() + "即可发起提现申请");
                        return;
                    }
                    OaidIntrinsics.throwUninitializedProperty("optionController");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = ((ActivityCashOutBinding) cashOutActivity.getBinding()).rootView;
                OaidIntrinsics.checkNotNullWithMessage(linearLayoutCompat, "vb.root");
                // Duration -1 is Snackbar.LENGTH_SHORT. The retry action calls
                // getCashOutVm().load() again.
                Snackbar make = Snackbar.make(linearLayoutCompat, "请求失败， 请重试", -1);
                make.setAction("重试", v -> cashOutActivity.getCashOutVm().load());
                make.show();
                return;
            case 6:
                HomeActivity homeActivity = (HomeActivity) this.target;
                UserInfo userInfo = (UserInfo) obj;
                int i5 = HomeActivity.defaultTabIndex;
                OaidIntrinsics.checkParameterNotNull(homeActivity, "this$0");
                // The flag is set only for a non-null VIP user. A null user or a non-VIP leaves it
                // at 0, and the branch returns without doing anything.
                if (userInfo != null && userInfo.isVip()) {
                    r2 = 1;
                }
                if (r2 != 0) {
                    AiExtManager aiExtManager = AiExtManager.INSTANCE;
                    FragmentManager supportFragmentManager2 = homeActivity.getSupportFragmentManager();
                    OaidIntrinsics.checkNotNullWithMessage(supportFragmentManager2, "supportFragmentManager");
                    // The periodic dialog is considered only when the AI extension is enabled for
                    // this activity.
                    if (aiExtManager.isAiExtEnabled(homeActivity)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        SpManager spManager = App.Companion.getSettings().getSpManager();
                        // The preference key is the enum constant's name, so renaming
                        // USE_EXP_LAST_NOTIFY changes the stored key and drops the old value.
                        String name = AppSettings.KEYS.USE_EXP_LAST_NOTIFY.name();
                        // Defaults to 0 when the key is missing, the stored value is not a Long,
                        // or the read fails, so the seven-day check below passes in those cases.
                        Long lastNotify = 0L;
                        try {
                            KClass createKotlinClass = Reflection.createKotlinClass(Long.class);
                            Object valueOf;
                            // Compares the requested Kotlin class with each supported primitive or
                            // String type to pick the matching SharedPreferences getter. An
                            // unsupported type throws, and the catch below handles it.
                            if (OaidIntrinsics.objectsEqual(createKotlinClass, Reflection.createKotlinClass(Boolean.TYPE))) {
                                valueOf = spManager.getSp().getBoolean(name, (Boolean) (Object) lastNotify);
                            } else if (OaidIntrinsics.objectsEqual(createKotlinClass, Reflection.createKotlinClass(Integer.TYPE))) {
                                valueOf = spManager.getSp().getInt(name, (Integer) (Object) lastNotify);
                            } else if (OaidIntrinsics.objectsEqual(createKotlinClass, Reflection.createKotlinClass(Long.TYPE))) {
                                valueOf = spManager.getSp().getLong(name, lastNotify);
                            } else if (OaidIntrinsics.objectsEqual(createKotlinClass, Reflection.createKotlinClass(Float.TYPE))) {
                                valueOf = spManager.getSp().getFloat(name, (Float) (Object) lastNotify);
                            } else if (OaidIntrinsics.objectsEqual(createKotlinClass, Reflection.createKotlinClass(String.class))) {
                                valueOf = spManager.getSp().getString(name, (String) (Object) lastNotify);
                            } else {
                                throw new Exception("not support:" + String.valueOf(Long.class));
                            }
                            // A result that is not a Long becomes null here and leaves lastNotify
                            // at its default of 0.
                            Long l2 = (Long) (valueOf instanceof Long ? valueOf : null);
                            if (l2 != null) {
                                lastNotify = l2;
                            }
                        } catch (Exception e) {
                            // Any exception, including one from a getter reading a value of
                            // another type, prints its stack trace and removes the key, so the
                            // next read starts from the default.
                            e.printStackTrace();
                            spManager.remove2(name);
                        }
                        // Seven days is 604,800,000 ms. A lastNotify of 0 clears the gap easily
                        // and shows the dialog, while a stamp one day old does not. This branch
                        // does not write the key itself.
                        if (currentTimeMillis - lastNotify.longValue() >= TimeUnit.DAYS.toMillis(7)) {
                            aiExtManager.showAiExtDialog(homeActivity, supportFragmentManager2, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                InstallWechatApkActivity installWechatApkActivity = (InstallWechatApkActivity) this.target;
                Rest rest6 = (Rest) obj;
                OaidIntrinsics.checkParameterNotNull(installWechatApkActivity, "this$0");
                // The emitted Rest must be non-null; isSuccess is called on it without a check.
                // The same holds in cases 3 and 10.
                if (!rest6.isSuccess()) {
                    // Failure shows the server message together with a RetryParseAction bound to
                    // this activity as the retry handler.
                    installWechatApkActivity.showError(rest6.getMsg(), new RetryParseAction(installWechatApkActivity));
                    return;
                } else {
                    Object value4 = rest6.getValue();
                    OaidIntrinsics.checkNotNull(value4);
                    // Success copies the parsed info's icon, app name, extra text and package name
                    // into the views. It then wires the button to a ClickListener that holds both
                    // the info and the activity.
                    InstalledAppInfoDup installedAppInfo = (InstalledAppInfoDup) value4;
                    ((ActivityInstallWechatApkBinding) installWechatApkActivity.getBinding()).ivFile.setImageDrawable(installedAppInfo.icon);
                    ((ActivityInstallWechatApkBinding) installWechatApkActivity.getBinding()).firstTextView.setText(installedAppInfo.appName);
                    ((ActivityInstallWechatApkBinding) installWechatApkActivity.getBinding()).fifthTextView.setText(installedAppInfo.extra);
                    ((ActivityInstallWechatApkBinding) installWechatApkActivity.getBinding()).fourthTextView.setText(installedAppInfo.packageName);
                    ((ActivityInstallWechatApkBinding) installWechatApkActivity.getBinding()).button.setOnClickListener(new ClickListener(installedAppInfo, installWechatApkActivity));
                    return;
                }
            case 8:
                InviteGuideActivity inviteGuideActivity = (InviteGuideActivity) this.target;
                UserInfo userInfo2 = (UserInfo) obj;
                int i7 = InviteGuideActivity.inviteDefaultCode;
                OaidIntrinsics.checkParameterNotNull(inviteGuideActivity, "this$0");
                // A null user means no one is logged in. The label asks the user to log in, and a
                // LoginSelectDialog is shown on each null emission.
                if (userInfo2 == null) {
                    ((ActivityInviteGuideActvityBinding) inviteGuideActivity.getBinding()).redPackageLayout.labelText.setText("登录获取邀请码");
                    new LoginSelectDialog().show(inviteGuideActivity.getSupportFragmentManager(), "login");
                    return;
                }
                ((ActivityInviteGuideActvityBinding) inviteGuideActivity.getBinding()).redPackageLayout.labelText.setText("邀请码：" + userInfo2.getInviteCode());
                return;
            case 9:
                OrdersActivity ordersActivity = (OrdersActivity) this.target;
                Integer num = (Integer) obj;
                OaidIntrinsics.checkParameterNotNull(ordersActivity, "this$0");
                // Both diagnostic lines go to standard output on every emission, before any view
                // is touched.
                System.out.println((Object) ("loadState:" + num));
                System.out.println((Object) ("hasNext:" + ordersActivity.getVm().getPage().hasMore()));
                // A value of 1 ends a pull-to-refresh. A value of 2 ends a load-more and shows the
                // retry hint. Null, 0 or any other value clears the hint and ends the load-more.
                if (num != null && num.intValue() == 1) {
                    ((ActivityOrdersBinding) ordersActivity.getBinding()).refreshLayout.finishRefresh();
                } else if (num != null && num.intValue() == 2) {
                    ((ActivityOrdersBinding) ordersActivity.getBinding()).refreshLayout.finishLoadMore();
                    ((ActivityOrdersBinding) ordersActivity.getBinding()).tvEmptyHint.setText("加载失败，点击重试");
                } else {
                    ((ActivityOrdersBinding) ordersActivity.getBinding()).tvEmptyHint.setText(str);
                    ((ActivityOrdersBinding) ordersActivity.getBinding()).refreshLayout.finishLoadMore();
                }
                // Only state 2 also raises a failure toast; every other value returns quietly.
                if (num != null && num.intValue() == 2) {
                    AndroidKt.showToast(ordersActivity, "加载失败", false);
                    return;
                }
                return;
            case 10:
                RealNameActivity realNameActivity = (RealNameActivity) this.target;
                Rest rest7 = (Rest) obj;
                OaidIntrinsics.checkParameterNotNull(realNameActivity, "this$0");
                // Same success-or-message pattern as case 3: finish on success, otherwise show the
                // server message.
                if (rest7.isSuccess()) {
                    AndroidKt.showToast(realNameActivity, "资料提交成功", false);
                    realNameActivity.finish();
                    return;
                }
                AndroidKt.showToast(realNameActivity, rest7.getMsg(), false);
                return;
            case 11:
                WriterActivity writerActivity = (WriterActivity) this.target;
                ChatMessage message2 = (ChatMessage) obj;
                OaidIntrinsics.checkParameterNotNull(writerActivity, "this$0");
                View containerResult = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).content;
                OaidIntrinsics.checkNotNullWithMessage(containerResult, "vb.containerResult");
                // The result container is made visible before the state switch, so it appears even
                // for unknown states that return without further changes.
                containerResult.setVisibility(0);
                boolean z2 = true;
                int i11 = message2.state;
                // State 0: the spinner shows, the previous result text is cleared, and the button
                // shows the in-progress label.
                if (i11 == 0) {
                    AVLoadingIndicatorView aVLoadingIndicatorView = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).loading;
                    OaidIntrinsics.checkNotNullWithMessage(aVLoadingIndicatorView, "vb.pbLoading");
                    aVLoadingIndicatorView.setVisibility(0);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent.setText(str);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).btnBack.setText("生成中...");
                    return;
                } else if (i11 == 1) {
                    AVLoadingIndicatorView aVLoadingIndicatorView2 = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).loading;
                    OaidIntrinsics.checkNotNullWithMessage(aVLoadingIndicatorView2, "vb.pbLoading");
                    aVLoadingIndicatorView2.setVisibility(8);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent.setTextColor(AndroidKt.resolveThemeAttr(2130903252, writerActivity));
                    TextView textView2 = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent;
                    OaidIntrinsics.checkNotNullWithMessage(textView2, "vb.tvResult");
                    String str2 = (String) message2.data;
                    if (str2 != null) {
                        str = str2;
                    }
                    TextViewBinder.setMessageText(textView2, str);
                    View imageView = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).ivRefresh;
                    OaidIntrinsics.checkNotNullWithMessage(imageView, "vb.ivSound");
                    if (!writerActivity.mTts.encrypted) {
                        z2 = false;
                    }
                    imageView.setVisibility(z2 ? 0 : 8);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).btnBack.setText("智能生成");
                    return;
                } else if (i11 == 2) {
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent.setTextColor(AndroidKt.resolveThemeAttr(R.attr.colorError, writerActivity));
                    AVLoadingIndicatorView aVLoadingIndicatorView3 = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).loading;
                    OaidIntrinsics.checkNotNullWithMessage(aVLoadingIndicatorView3, "vb.pbLoading");
                    aVLoadingIndicatorView3.setVisibility(8);
                    TextView textView3 = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent;
                    String str3 = message2.errorMessage;
                    textView3.setText(str3 == null ? "生成失败" : str3);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).btnBack.setText("智能生成");
                    return;
                } else if (i11 == 3) {
                    AVLoadingIndicatorView aVLoadingIndicatorView4 = ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).loading;
                    OaidIntrinsics.checkNotNullWithMessage(aVLoadingIndicatorView4, "vb.pbLoading");
                    aVLoadingIndicatorView4.setVisibility(8);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent.setTextColor(AndroidKt.resolveThemeAttr(2130903252, writerActivity));
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).tvResultContent.setText((CharSequence) message2.data);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).scrollView.fullScroll(130);
                    ((ActivityWriterFunctionalBinding) writerActivity.getBinding()).btnBack.setText("生成中...");
                    return;
                } else {
                    return;
                }
            case 12:
                TaskDialog taskDialog = (TaskDialog) this.target;
                LoadState loadState = (LoadState) obj;
                int i12 = TaskDialog.DEFAULT_INDEX;
                OaidIntrinsics.checkParameterNotNull(taskDialog, "this$0");
                View progressBar = ((DialogTaskBinding) taskDialog.getBinding()).progressBar;
                OaidIntrinsics.checkNotNullWithMessage(progressBar, "vb.pg");
                // The progress bar is visible while loading and gone otherwise. loadState must be
                // non-null, since loading() is called on it directly.
                progressBar.setVisibility(loadState.loading() ? 0 : 8);
                return;
            case 13:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                UserInfo userInfo3 = (UserInfo) obj;
                int i13 = DiscoverFragment.DEFAULT_INDEX;
                OaidIntrinsics.checkParameterNotNull(discoverFragment, "this$0");
                // VIP status comes from UserManager rather than from the emitted userInfo3, so the
                // emission only triggers a refresh of this state.
                boolean isVip = UserManager.INSTANCE.isVip();
                View view = ((FragmentDiscoverBinding) discoverFragment.getBinding()).vipGuideTips.getRoot();
                OaidIntrinsics.checkNotNullWithMessage(view, "vb.containerBuyVipTips.root");
                // Non-VIP users see the buy-VIP tips. The header badge switches between the on and
                // off drawables to match.
                view.setVisibility(isVip ? 8 : 0);
                if (isVip) {
                    ((FragmentDiscoverBinding) discoverFragment.getBinding()).headTitle.iconView.setImageResource(com.brivaza.chatai.R.drawable.ic_vip_badge_on);
                    return;
                } else {
                    ((FragmentDiscoverBinding) discoverFragment.getBinding()).headTitle.iconView.setImageResource(com.brivaza.chatai.R.drawable.ic_vip_badge_off);
                    return;
                }
            case 14:
                SettingFragment settingFragment = (SettingFragment) this.target;
                UserInfo userInfo4 = (UserInfo) obj;
                OaidIntrinsics.checkParameterNotNull(settingFragment, "this$0");
                // A null user shows the bundled default avatar instead of loading a remote icon.
                if (userInfo4 != null) {
                    // Avatar is loaded with a circular crop applied twice
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(settingFragment)
                            .load(userInfo4.getIcon())
                            .transform(new CircleCrop()))
                            .transform(new CircleCrop());
                    requestBuilder.into(((FragmentSettingBinding) settingFragment.getBinding()).secondIcon);
                } else {
                    ((FragmentSettingBinding) settingFragment.getBinding()).secondIcon.setImageResource(com.brivaza.chatai.R.drawable.ic_default_avatar);
                }
                // The flag is 1 for a logged-out user or a non-VIP. It drives both the promo
                // labels and the membership card block below.
                if (userInfo4 == null || !userInfo4.isVip()) {
                    r2 = 1;
                }
                if (r2 != 0) {
                    ((FragmentSettingBinding) settingFragment.getBinding()).sixthLabel.setText("开通会员提升智能体验，专享会员权益");
                    ((FragmentSettingBinding) settingFragment.getBinding()).fifthLabel.setText("立即开通");
                } else {
                    ((FragmentSettingBinding) settingFragment.getBinding()).sixthLabel.setText("会员专享权益生效中，智能助手温暖陪伴~");
                    ((FragmentSettingBinding) settingFragment.getBinding()).fifthLabel.setText("立刻查看");
                }
                if (r2 != 0) {
                    ((FragmentSettingBinding) settingFragment.getBinding()).shadowLayout.setLayoutBackground(-1184275);
                    ((FragmentSettingBinding) settingFragment.getBinding()).thirdIcon.setImageResource(com.brivaza.chatai.R.drawable.ic_vip_badge_off);
                    ((FragmentSettingBinding) settingFragment.getBinding()).statusLabel.setText("暂未开通会员服务");
                    ((FragmentSettingBinding) settingFragment.getBinding()).statusLabel.setTextColor(-6710887);
                } else {
                    // A lifetime member gets its own status text. Any other VIP gets the general
                    // active-membership text.
                    if (userInfo4 != null && userInfo4.getVipForever()) {
                        str = "已开通终身会员";
                    } else {
                        str = "已开通会员服务";
                    }
                    ((FragmentSettingBinding) settingFragment.getBinding()).shadowLayout.setLayoutBackground(-5683);
                    ((FragmentSettingBinding) settingFragment.getBinding()).thirdIcon.setImageResource(com.brivaza.chatai.R.drawable.ic_vip_badge_on);
                    ((FragmentSettingBinding) settingFragment.getBinding()).statusLabel.setText(str);
                    ((FragmentSettingBinding) settingFragment.getBinding()).statusLabel.setTextColor(-6658782);
                }
                TextView textView4 = ((FragmentSettingBinding) settingFragment.getBinding()).nicknameView;
                String displayNick;
                // The nickname falls back to "未登录" when there is no user or the user's display
                // nick is null.
                if (userInfo4 == null || (displayNick = userInfo4.getDisplayNick()) == null) {
                    displayNick = "未登录";
                }
                textView4.setText(displayNick);
                return;
            case 15:
                LoadViewModel loadViewModel = (PayVm) this.target;
                Rest rest8 = (Rest) obj;
                OaidIntrinsics.checkParameterNotNull(loadViewModel, "this$0");
                // A null Rest is ignored. Otherwise only its success flag is forwarded through
                // postLoadState.
                if (rest8 != null) {
                    loadViewModel.postLoadState(rest8.isSuccess());
                    return;
                }
                return;
            case 16:
                UpgradeGoodFloatViewModel upgradeGoodFloatViewModel = (UpgradeGoodFloatViewModel) this.target;
                Long l3 = (Long) obj;
                OaidIntrinsics.checkParameterNotNull(upgradeGoodFloatViewModel, "this$0");
                FloatingView<LayoutUpgradeGoodFloatBinding> floatingView = upgradeGoodFloatViewModel.getFloatingView();
                // The floating view may not exist. The countdown text is skipped then, but the
                // zero check below still runs.
                if (floatingView != null) {
                    floatingView.getVb().toolTipText.setText(DurationFormatter.INSTANCE.formatDuration(l3.longValue()));
                }
                // When the emitted value is exactly 0, the shared upgrade goods holder in
                // UserManager is cleared.
                if (l3 != null && l3.longValue() == 0) {
                    UserManager userManager = UserManager.INSTANCE;
                    UserManager.upgradeGoodHolder.clear();
                    return;
                }
                return;
            default:
                // Reached by type 17, set by the BaseFragment constructor, since no case label
                // covers it.
                BaseFragment baseFragment = (BaseFragment) this.target;
                LoadState loadState2 = (LoadState) obj;
                OaidIntrinsics.checkParameterNotNull(baseFragment, "$fragment");
                // While loading, a LoadingDialog is shown for the fragment. Otherwise the
                // fragment's loading helper is asked to hide.
                if (loadState2.loading()) {
                    LoadingDialog.Companion.show(baseFragment, null, false);
                    return;
                }
                baseFragment.getLoadingHelper().hide();
                return;
        }
    }

    /**
     * Type 17 has no case label, so this owner is handled by the default branch of onChanged.
     */
    public ObserverDispatcher(BaseFragment target) {
        this.type = 17;
        this.target = target;
    }

    public ObserverDispatcher(DiscoverFragment target) {
        this.type = 13;
        this.target = target;
    }

    /**
     * The adapter receives the filtered, id-sorted goods list in case 4 and gets its first item
     * selected.
     */
    public ObserverDispatcher(SelectedAdapter target) {
        this.type = 4;
        this.target = target;
    }

    public ObserverDispatcher(AboutActivity target) {
        this.type = 2;
        this.target = target;
    }

    public ObserverDispatcher(BindPhoneActivity target) {
        this.type = 3;
        this.target = target;
    }

    public ObserverDispatcher(CashOutActivity target) {
        this.type = 5;
        this.target = target;
    }

    public ObserverDispatcher(HomeActivity target) {
        this.type = 6;
        this.target = target;
    }

    public ObserverDispatcher(InstallWechatApkActivity target) {
        this.type = 7;
        this.target = target;
    }

    public ObserverDispatcher(InviteGuideActivity target) {
        this.type = 8;
        this.target = target;
    }

    public ObserverDispatcher(OrdersActivity target) {
        this.type = 9;
        this.target = target;
    }

    public ObserverDispatcher(RealNameActivity target) {
        this.type = 10;
        this.target = target;
    }

    public ObserverDispatcher(WriterActivity target) {
        this.type = 11;
        this.target = target;
    }

    public ObserverDispatcher(TaskDialog target) {
        this.type = 12;
        this.target = target;
    }

    public ObserverDispatcher(SettingFragment target) {
        this.type = 14;
        this.target = target;
    }

    /**
     * The view model is read back as a LoadViewModel in case 15 to post the success flag.
     */
    public ObserverDispatcher(PayVm target) {
        this.type = 15;
        this.target = target;
    }

    /**
     * Type 0 drives the combined ad-result check. It reads adShown and closeSignal from this view
     * model when the load flag is emitted.
     */
    public ObserverDispatcher(SplashViewModel target) {
        this.type = 0;
        this.target = target;
    }

    public ObserverDispatcher(UpgradeGoodFloatViewModel target) {
        this.type = 16;
        this.target = target;
    }
}
