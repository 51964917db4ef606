/*
 * Routes LiveData changes to screen-specific UI or state updates. Each instance pairs a target (an
 * activity, fragment, dialog, adapter or view model) with an integer kind. onChanged switches on
 * that kind, casts the target and the incoming value to the types that branch expects, and acts on
 * them. The constructors are the only places kind and target are set, with one constructor per
 * target type, so the two stay consistent; OrderDetailActivity takes a mode to choose among three
 * of its branches. Kind 17 has no case of its own and is served by the default branch.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.ui.adapter.SelectedAdapter;
import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.base.utils.SpanBuilder;
import com.brivaza.chatai.R;
import com.brivaza.chatai.core.data.AppUpdateInfo;
import com.brivaza.chatai.core.ui.UpdateDialog;
import com.brivaza.chatai.databinding.ActivityInviteEarnBinding;
import com.brivaza.chatai.databinding.ActivityOrderDetailBinding;
import com.brivaza.chatai.databinding.ActivityOrdersBinding;
import com.brivaza.chatai.databinding.ActivitySplashBinding;
import com.brivaza.chatai.databinding.ActivityWriterFunctionalBinding;
import com.brivaza.chatai.databinding.FragmentMainBinding;
import com.brivaza.chatai.databinding.FragmentPromptListBinding;
import com.brivaza.chatai.model.AssistantPaintModel;
import com.brivaza.chatai.model.InvitedData;
import com.brivaza.chatai.module.UmengEvent;
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper;
import com.brivaza.chatai.repo.net.model.UserInfo;
import com.brivaza.chatai.sso.UserManager;
import com.brivaza.chatai.sso.model.PrePayOrder;
import com.brivaza.chatai.ui.SplashActivity;
import com.brivaza.chatai.ui.EnterMainAction;
import com.brivaza.chatai.ui.activity.BuyVipActivity;
import com.brivaza.chatai.ui.activity.CashOutActivity;
import com.brivaza.chatai.ui.activity.FinishWithResultAction;
import com.brivaza.chatai.ui.activity.HomeActivity;
import com.brivaza.chatai.ui.activity.InviteEarnActivity;
import com.brivaza.chatai.ui.activity.LoginActivity;
import com.brivaza.chatai.ui.activity.OrderDetailActivity;
import com.brivaza.chatai.ui.activity.OrdersActivity;
import com.brivaza.chatai.ui.activity.PaintActivity;
import com.brivaza.chatai.ui.activity.ReportActivity;
import com.brivaza.chatai.ui.activity.ReportCloseAction;
import com.brivaza.chatai.ui.activity.WriterActivity;
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog;
import com.brivaza.chatai.ui.fragment.MainFragment;
import com.brivaza.chatai.ui.fragment.PromptListFragment;
import com.brivaza.chatai.vms.UpgradeGoodState;
import com.brivaza.chatai.vms.UserInfoVm;
import com.brivaza.vms.LoadState;

import java.util.List;

import kotlin.Pair;

/**
 * Shared LiveData observer; {@code kind} selects which screen's handler runs on a change.
 */
public final class StateObserver implements Observer {
    /**
     * Branch selector read by onChanged and fixed at construction. With OrderDetailActivity modes
     * 0 to 2, the constructors produce every value from 0 through 19, and 17 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * The observed owner. Each branch casts it to the single type its constructor accepts, so a
     * kind paired with any other target type would fail that cast.
     */
    public final Object target;

    /**
     * Called with each new value. o is cast per branch (Boolean, Long, Rest, LoadState, String,
     * List, or a user or wrapper model), so the LiveData an instance observes must carry the type
     * its kind expects.
     */
    @Override
    public final void onChanged(Object o) {
        // Shared default flag. Case 0 clears it unless every splash condition holds, and case 14
        // clears it while loading; all other branches ignore it.
        boolean z = true;
        switch (this.kind) {
            case 0:
                SplashViewModel this$0 = (SplashViewModel) this.target;
                Boolean result = (Boolean) o;
                MutableLiveData mutableLiveData = this$0.getAdResult();
                // The ad result is true only when the incoming result is true, the ad was shown
                // and the close signal currently holds TRUE. For example, result true, ad shown
                // and a close signal still null gives false.
                if (!(result.booleanValue() && this$0.getAdShown() && OaidIntrinsics.objectsEqual(this$0.getCloseSignal().getValue(), Boolean.TRUE))) {
                    z = false;
                }
                // postValue may be called off the main thread; observers of the ad result receive
                // the value on a later main-thread pass.
                mutableLiveData.postValue(Boolean.valueOf(z));
                return;
            case 1:
                SplashActivity this$02 = (SplashActivity) this.target;
                Boolean result2 = (Boolean) o;
                int i = SplashActivity.initialStep;
                // A false result is ignored, so the splash screen stays until a true one arrives.
                if (result2.booleanValue()) {
                    // A missing KEY_ENTER_MAIN extra counts as true, so by default the ad views
                    // are cleared and the home screen is opened before finishing. With the extra
                    // set to false, the splash screen only finishes.
                    if (this$02.getIntent().getBooleanExtra("KEY_ENTER_MAIN", true)) {
                        ((ActivitySplashBinding) this$02.getBinding()).adContainer.removeAllViews();
                        AndroidKt.startActivityWithIntent(this$02, HomeActivity.class, EnterMainAction.INSTANCE);
                    }
                    this$02.finish();
                    return;
                }
                return;
            case 2:
                RecyclerView.Adapter vipAdapter = (SelectedAdapter) this.target;
                Long it = (Long) o;
                BuyVipActivity.Companion buyVipCompanion = BuyVipActivity.Companion;
                // Each tick from the observed Long is logged and forces a full redraw, so every
                // bound item recomputes its display on every tick.
                Log.e("BuyVipActivity", "tick=" + it);
                vipAdapter.notifyDataSetChanged();
                return;
            case 3:
                CashOutActivity this$03 = (CashOutActivity) this.target;
                Rest rest = (Rest) o;
                int i3 = CashOutActivity.DEFAULT_VALUE;
                // A failed cash-out shows the server's message. On success, a confirmation dialog
                // opens whose action is a FinishWithResultAction for this activity.
                if (!rest.isSuccess()) {
                    AndroidKt.showToastMessage(this$03, rest.getMsg(), false);
                    return;
                }
                FragmentManager supportFragmentManager = this$03.getSupportFragmentManager();
                ConfirmDialog.Companion.show(supportFragmentManager, "恭喜您， 提现申请已提交。\n\n我们会尽快帮您审核您的提现申请。审核通过后会以红包或转账方式转给您绑定的微信账号上（收款账户不支持更改）。", null, new FinishWithResultAction(this$03));
                return;
            case 4:
                HomeActivity this$04 = (HomeActivity) this.target;
                Rest rest2 = (Rest) o;
                int i4 = HomeActivity.defaultTabIndex;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) rest2.getValue();
                // A failed request and a success with no update info are treated alike; both show
                // the same failure message.
                if (!rest2.isSuccess() || appUpdateInfo == null) {
                    AndroidKt.showToastMessage(this$04, "版本更新请求失败， 请重试", false);
                    return;
                } else if (appUpdateInfo.needUpdate(this$04, true)) {
                    UpdateDialog.newInstance(appUpdateInfo).show(this$04.getSupportFragmentManager(), "updateDialog");
                    return;
                } else {
                    return;
                }
            case 5:
                InviteEarnActivity this$05 = (InviteEarnActivity) this.target;
                InvitedData invitedData = (InvitedData) o;
                int i5 = InviteEarnActivity.ZERO_VALUE;
                invitedData.getInviteList().size();
                // Each of the four views shows one figure styled at a 20dp size, followed by a
                // unit suffix. rewardText gets the invited count, inviteCodeText the freeze value,
                // titleText the can-cash-out value and subtitleText the cash-out value.
                TextView rewardText = ((ActivityInviteEarnBinding) this$05.getBinding()).rewardText;
                SpanBuilder invitedCountBuilder = new SpanBuilder();
                invitedCountBuilder.addTextAppearance(invitedData.getInvitedCount(), -1, (int) AndroidKt.dpToPx(20), 1);
                // The suffix span runs from index 0 to the suffix's length, so it covers the whole
                // suffix string.
                invitedCountBuilder.addSpanText(" 位", null, 0, " 位".length());
                rewardText.setText(invitedCountBuilder.build());
                TextView inviteCodeText = ((ActivityInviteEarnBinding) this$05.getBinding()).inviteCodeText;
                SpanBuilder freezeBuilder = new SpanBuilder();
                freezeBuilder.addTextAppearance(invitedData.getFreezeValue(), -1, (int) AndroidKt.dpToPx(20), 1);
                freezeBuilder.addSpanText(" 元", null, 0, " 元".length());
                inviteCodeText.setText(freezeBuilder.build());
                TextView titleText = ((ActivityInviteEarnBinding) this$05.getBinding()).titleText;
                SpanBuilder canCashOutBuilder = new SpanBuilder();
                canCashOutBuilder.addTextAppearance(invitedData.getCanCashOutValue(), -1, (int) AndroidKt.dpToPx(20), 1);
                canCashOutBuilder.addSpanText(" 元", null, 0, " 元".length());
                titleText.setText(canCashOutBuilder.build());
                TextView cashOutText = ((ActivityInviteEarnBinding) this$05.getBinding()).subtitleText;
                SpanBuilder cashOutBuilder = new SpanBuilder();
                cashOutBuilder.addTextAppearance(invitedData.getCashOutValue(), -1, (int) AndroidKt.dpToPx(20), 1);
                cashOutBuilder.addSpanText(" 元", null, 0, " 元".length());
                cashOutText.setText(cashOutBuilder.build());
                return;
            case 6:
                LoginActivity this$06 = (LoginActivity) this.target;
                Rest rest3 = (Rest) o;
                int i6 = LoginActivity.loginDefaultCode;
                // Only failures are handled here; a successful login result causes no action in
                // this observer.
                if (!rest3.isSuccess()) {
                    AndroidKt.showToastMessage(this$06, rest3.getMsg(), false);
                    return;
                }
                return;
            case 7:
                OrdersActivity this$07 = (OrdersActivity) this.target;
                LoadState loadState = (LoadState) o;
                // While loading, the refresh header is started with autoRefresh; any other state
                // stops it with finishRefresh.
                if (!loadState.loading()) {
                    ((ActivityOrdersBinding) this$07.getBinding()).refreshLayout.finishRefresh();
                } else {
                    ((ActivityOrdersBinding) this$07.getBinding()).refreshLayout.autoRefresh();
                }
                // The empty hint is rewritten on every change. FAIL gets the failure hint, and
                // every other state, loading included, gets the no-orders hint.
                if (loadState == LoadState.FAIL) {
                    ((ActivityOrdersBinding) this$07.getBinding()).tvEmptyHint.setText("加载失败，下拉刷新");
                    return;
                } else {
                    ((ActivityOrdersBinding) this$07.getBinding()).tvEmptyHint.setText("没有找到订单\n下拉刷新试试");
                    return;
                }
            case 8:
                PaintActivity this$08 = (PaintActivity) this.target;
                String str = (String) o;
                int i8 = PaintActivity.DEFAULT_FLAG;
                AssistantPaintModel model = this$08.getModel();
                // Only an id equal to the current model's id starts the view model. A null model,
                // or an id belonging to another model, is ignored.
                if (!(model != null && OaidIntrinsics.objectsEqual(str, model.getId()))) {
                    return;
                }
                this$08.getViewModel().start(model);
                return;
            case 9:
                ReportActivity this$09 = (ReportActivity) this.target;
                Rest rest4 = (Rest) o;
                // A failed result shows its message; only a success opens the confirmation dialog.
                if (!rest4.isSuccess()) {
                    AndroidKt.showToastMessage(this$09, rest4.getMsg(), false);
                    return;
                }
                FragmentManager supportFragmentManager2 = this$09.getSupportFragmentManager();
                ConfirmDialog.Companion.show(supportFragmentManager2, "已收到您的反馈， 我们会尽快审核。 审核通过后会立即拦截相关内容。", null, new ReportCloseAction(this$09));
                return;
            case 10:
                WriterActivity this$010 = (WriterActivity) this.target;
                Boolean it2 = (Boolean) o;
                if (it2.booleanValue()) {
                    ((ActivityWriterFunctionalBinding) this$010.getBinding()).tvCopy.setText("移除首页");
                    return;
                } else {
                    ((ActivityWriterFunctionalBinding) this$010.getBinding()).tvCopy.setText("添加到首页");
                    return;
                }
            case 11:
                UpdateGoodDialog this$011 = (UpdateGoodDialog) this.target;
                Rest rest5 = (Rest) o;
                int i11 = UpdateGoodDialog.DEFAULT_INDEX;
                // A null result is skipped before any check, so setting this LiveData to null does
                // nothing here.
                if (rest5 == null) {
                    return;
                }
                if (!rest5.isSuccess()) {
                    // requireContext throws when the dialog is not attached to a context.
                    Context requireContext = this$011.requireContext();
                    AndroidKt.showToastMessage(requireContext, rest5.getMsg(), false);
                    return;
                }
                UserManager userManager = UserManager.INSTANCE;
                // The pending upgrade offer is read here before clear() below empties it.
                // Reversing that order would lose the good reported in the event.
                UpgradeGoodStore upgradeGoodStore = UserManager.upgradeGoodHolder;
                UpgradeGoodWrapper upgradeGoodWrapper = upgradeGoodStore.goodWrapper;
                if (upgradeGoodWrapper != null) {
                    // The trigger falls back in order: the wrapper's previous goods id, then the
                    // current user's VIP title, then a fixed placeholder. The event therefore
                    // never carries a null trigger.
                    String preGoodsId = upgradeGoodWrapper.getPreGoodsId();
                    if (preGoodsId == null) {
                        UserInfo currentUser = UserManager.INSTANCE.getCurrentUser();
                        if (currentUser != null) {
                            preGoodsId = currentUser.getVipTitle();
                        }
                        if (preGoodsId == null) {
                            preGoodsId = "无";
                        }
                    }
                    // The success event records the trigger, the upgraded good's title and its
                    // reduced price.
                    UmengEvent.UPDATE_GOOD_BUY_SUCCESS.postMap(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("trigger", preGoodsId), new Pair<>("update_good_name", upgradeGoodWrapper.getGood().getTitle()), new Pair<>("update_good_price", upgradeGoodWrapper.getGood().getReducedPrice())}));
                }
                // The holder is cleared on every success, whether or not a wrapper was present.
                upgradeGoodStore.clear();
                OrderDetailActivity.Companion companion3 = OrderDetailActivity.Companion;
                FragmentActivity requireActivity = this$011.requireActivity();
                Object orderValue = rest5.getValue();
                // A successful result must carry a PrePayOrder. Its order id opens the order
                // detail screen with true as the third argument, and then the dialog dismisses
                // itself.
                OaidIntrinsics.checkNotNull(orderValue);
                this$011.startActivity(companion3.createIntent(requireActivity, ((PrePayOrder) orderValue).getOrder().getId(), true));
                this$011.dismiss();
                return;
            case 12:
                MainFragment this$012 = (MainFragment) this.target;
                UserInfo userInfo = (UserInfo) o;
                int i12 = MainFragment.INITIAL_INDEX;
                // A null user counts as non-VIP and gets the default icon.
                if (userInfo == null ? false : userInfo.isVip()) {
                    ViewBinding mainBinding = this$012.getBinding();
                    // The binding is checked as non-null, so this branch relies on the fragment's
                    // view existing when a value arrives.
                    OaidIntrinsics.checkNotNull(mainBinding);
                    ((FragmentMainBinding) mainBinding).headTitle.iconView.setImageResource(R.drawable.ic_gold_vip);
                    return;
                } else {
                    ViewBinding mainBinding = this$012.getBinding();
                    OaidIntrinsics.checkNotNull(mainBinding);
                    ((FragmentMainBinding) mainBinding).headTitle.iconView.setImageResource(R.drawable.ic_text2pic);
                    return;
                }
            case 13:
                ItemListAdapter writerAdapter = (ItemListAdapter) this.target;
                List it3 = (List) o;
                int i13 = MainFragment.INITIAL_INDEX;
                // The observed list is handed to the adapter as it is.
                writerAdapter.setItems(it3);
                return;
            case 14:
                PromptListFragment this$013 = (PromptListFragment) this.target;
                LoadState it4 = (LoadState) o;
                int i14 = PromptListFragment.INITIAL_INDEX;
                ViewBinding promptBinding = this$013.getBinding();
                OaidIntrinsics.checkNotNull(promptBinding);
                View progressBar = ((FragmentPromptListBinding) promptBinding).progressBar;
                // 0 and 8 are View.VISIBLE and View.GONE. The progress bar shows only while
                // loading and the list only otherwise, so exactly one of the two is visible.
                progressBar.setVisibility(it4.loading() ? 0 : 8);
                ViewBinding promptBinding2 = this$013.getBinding();
                OaidIntrinsics.checkNotNull(promptBinding2);
                View recyclerView = ((FragmentPromptListBinding) promptBinding2).recyclerView;
                if (it4.loading()) {
                    z = false;
                }
                recyclerView.setVisibility(z ? 0 : 8);
                return;
            case 15:
                UpgradeGoodFloatViewModel this$014 = (UpgradeGoodFloatViewModel) this.target;
                UpgradeGoodWrapper upgradeGoodWrapper2 = (UpgradeGoodWrapper) o;
                StatedGrade value = this$014.getStateLiveData().getValue();
                // Order of checks: not logged in, or no wrapper, gives NONE. Otherwise
                // canShowDialog gives SHOWING, then canFloat gives FLOAT, and anything left is
                // WAITING. For example, a logged-in user whose wrapper can float but cannot show
                // the dialog gets FLOAT.
                UpgradeGoodState upgradeGoodState = !UserManager.INSTANCE.isLoggedIn() ? UpgradeGoodState.NONE : upgradeGoodWrapper2 == null ? UpgradeGoodState.NONE : upgradeGoodWrapper2.canShowDialog() ? UpgradeGoodState.SHOWING : upgradeGoodWrapper2.canFloat() ? UpgradeGoodState.FLOAT : UpgradeGoodState.WAITING;
                // A new StatedGrade is posted only when the state changes, and a null current
                // value differs from every state. When the state is unchanged, the new wrapper is
                // not posted either, so the stored wrapper stays the earlier one.
                if (upgradeGoodState != (value == null ? null : value.getState())) {
                    this$014.getStateLiveData().postValue(new StatedGrade(upgradeGoodWrapper2, upgradeGoodState));
                    return;
                }
                return;
            case 16:
                UserInfoVm this$015 = (UserInfoVm) this.target;
                UserInfo it5 = (UserInfo) o;
                // The user value itself is unused. The superior info is loaded only on a user
                // change while none is stored yet.
                if (this$015.getSuperiorInfo().getValue() == null) {
                    this$015.loadSuperior();
                    return;
                }
                return;
            case 18: {
                // The order check of OrderDetailActivity: its loading bar shows while it runs.
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                ((ActivityOrderDetailBinding) activity.getBinding()).loading.setVisibility(((LoadState) o).loading() ? 0 : 8);
                return;
            }
            case 19: {
                // A deleted order closes the detail screen and tells the order list to reload.
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                if (Boolean.TRUE.equals(o)) {
                    AndroidKt.showToastMessage(activity, "订单已删除", false);
                    // RESULT_OK (-1) with RESULT_MULTI_CHANGE set to true is passed back to the
                    // caller. Any value other than TRUE, including null, leaves the screen open.
                    activity.setResult(-1, new android.content.Intent().putExtra("RESULT_MULTI_CHANGE", true));
                    activity.finish();
                }
                return;
            }
            default:
                // Reached by kind 17, which comes from the BaseActivity constructor and from
                // OrderDetailActivity mode 0. Loading shows the shared loading view; any other
                // state dismisses it through the loading helper.
                BaseActivity activity = (BaseActivity) this.target;
                LoadState loadState2 = (LoadState) o;
                if (loadState2.loading()) {
                    activity.showLoading(null, false);
                } else {
                    activity.getLoadingHelper().dismiss();
                }
                return;
        }
    }

    public StateObserver(ItemListAdapter itemListAdapter) {
        this.kind = 13;
        this.target = itemListAdapter;
    }

    /**
     * Kind 2: each Long tick triggers a full redraw of this adapter.
     */
    public StateObserver(SelectedAdapter selectedAdapter) {
        this.kind = 2;
        this.target = selectedAdapter;
    }

    /**
     * Generic loading-state observer for any BaseActivity. Kind 17 runs the default branch.
     */
    public StateObserver(BaseActivity baseActivity) {
        this.kind = 17;
        this.target = baseActivity;
    }

    /**
     * OrderDetailActivity's observers: 0 its pay loading state (as any BaseActivity), 1 the order
     * check state, 2 the delete result.
     */
    public StateObserver(OrderDetailActivity orderDetailActivity, int mode) {
        // Mode 0 maps to 17, the kind shared with the BaseActivity constructor; mode 1 gives 18
        // and mode 2 gives 19.
        this.kind = mode == 0 ? 17 : 17 + mode;
        this.target = orderDetailActivity;
    }

    public StateObserver(SplashActivity splashActivity) {
        this.kind = 1;
        this.target = splashActivity;
    }

    public StateObserver(CashOutActivity cashOutActivity) {
        this.kind = 3;
        this.target = cashOutActivity;
    }

    public StateObserver(HomeActivity homeActivity) {
        this.kind = 4;
        this.target = homeActivity;
    }

    public StateObserver(InviteEarnActivity inviteEarnActivity) {
        this.kind = 5;
        this.target = inviteEarnActivity;
    }

    public StateObserver(LoginActivity loginActivity) {
        this.kind = 6;
        this.target = loginActivity;
    }

    public StateObserver(OrdersActivity ordersActivity) {
        this.kind = 7;
        this.target = ordersActivity;
    }

    public StateObserver(PaintActivity paintActivity) {
        this.kind = 8;
        this.target = paintActivity;
    }

    public StateObserver(ReportActivity reportActivity) {
        this.kind = 9;
        this.target = reportActivity;
    }

    public StateObserver(WriterActivity writerActivity) {
        this.kind = 10;
        this.target = writerActivity;
    }

    public StateObserver(UpdateGoodDialog updateGoodDialog) {
        this.kind = 11;
        this.target = updateGoodDialog;
    }

    public StateObserver(MainFragment mainFragment) {
        this.kind = 12;
        this.target = mainFragment;
    }

    public StateObserver(PromptListFragment promptListFragment) {
        this.kind = 14;
        this.target = promptListFragment;
    }

    /**
     * Kind 16: a user change triggers the superior load only while no superior info is stored.
     */
    public StateObserver(UserInfoVm userInfoVm) {
        this.kind = 16;
        this.target = userInfoVm;
    }

    /**
     * Kind 0 combines the incoming ad result with this view model's own shown flag and close
     * signal.
     */
    public StateObserver(SplashViewModel splashViewModel) {
        this.kind = 0;
        this.target = splashViewModel;
    }

    /**
     * Kind 15 recomputes the upgrade-offer state from each new wrapper and the login status.
     */
    public StateObserver(UpgradeGoodFloatViewModel upgradeFloatHolder) {
        this.kind = 15;
        this.target = upgradeFloatHolder;
    }
}
