/*
 * One View.OnClickListener class handles clicks for many screens, dialogs and helpers. Each
 * constructor stores a numeric kind together with the object it acts on. onClick switches on that
 * kind, casts target back to the matching type and runs that screen's action. The actions include
 * closing a dialog after its optional callback, validating phone-binding or ID-card input before
 * handing it to a view model, and opening dialogs or another activity. Each branch reports the
 * click through GravityEngineAutoTrackHelper.trackViewOnClick after its own work. Any throwable
 * raised inside a branch is caught and rethrown unchanged through rethrow.
 */
package unnamed;

import com.brivaza.chatai.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.databinding.DialogInputBinding;
import com.brivaza.base.ui.activity.WebViewActivity;
import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.ui.dialogs.SelectListDialog;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.App;
import com.brivaza.chatai.core.ui.UpdateDialog;
import com.brivaza.chatai.core.ui.UserAgreeDialog;
import com.brivaza.chatai.databinding.ActivityBindPhoneBinding;
import com.brivaza.chatai.databinding.ActivityRealNameBinding;
import com.brivaza.chatai.databinding.DialogTaskBinding;
import com.brivaza.chatai.databinding.LayoutLoginAgreeBinding;
import com.brivaza.chatai.model.AiModelConfig;
import com.brivaza.chatai.model.AiModelInfo;
import com.brivaza.chatai.module.AiExtManager;
import com.brivaza.chatai.module.AppConfig;
import com.brivaza.chatai.repo.net.model.ChatModel;
import com.brivaza.chatai.repo.net.model.UserInfo;
import com.brivaza.chatai.sso.UserManager;
import com.brivaza.chatai.ui.activity.BindPhoneActivity;
import com.brivaza.chatai.ui.activity.CashOutActivity;
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity;
import com.brivaza.chatai.ui.activity.CustomerActivity;
import com.brivaza.chatai.ui.activity.FavoriteActivity;
import com.brivaza.chatai.ui.activity.ClearFavoritesAction;
import com.brivaza.chatai.ui.activity.GuideActivity;
import com.brivaza.chatai.ui.activity.LoginActivity;
import com.brivaza.chatai.ui.activity.MyFunctionalListEditActivity;
import com.brivaza.chatai.ui.activity.OrderDetailActivity;
import com.brivaza.chatai.ui.activity.RealNameActivity;
import com.brivaza.chatai.ui.controller.OptionEditTextController;
import com.brivaza.chatai.ui.dialogs.ExitAppDialog;
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog;
import com.brivaza.chatai.ui.dialogs.TaskDialog;
import com.brivaza.chatai.ui.fragment.SettingAiModelAction;
import com.brivaza.chatai.ui.fragment.AiModelDisplayFunction;
import com.brivaza.chatai.ui.fragment.AiModelSelectAction;
import com.brivaza.chatai.ui.fragment.WriterListFragment;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

/**
 * Both fields are final and set together by a single constructor, so the cast each case makes on
 * target matches the type that constructor accepted.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. The constructors assign values from 0 to 25 other than 14, and
     * 25 has no case of its own, so it reaches the default branch.
     */
    public final int kind;
    /**
     * The screen, dialog, controller or helper the chosen branch acts on. It is typed as Object
     * and cast back inside each case.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The whole switch sits in a try so that checked exceptions can leave onClick, which
        // cannot declare them. One example is a ParseException from the birthday parse in case 16.
        try {
            switch (this.kind) {
                case 0: {
                    BaseActivity activity = (BaseActivity) this.target;
                    // finish only schedules teardown, so the tracking call on the next line still
                    // runs for this click.
                    activity.finish();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 1: {
                    InputDialog inputDialog = (InputDialog) this.target;
                    // onConfirm is optional. When it is set, it receives the current etInput text
                    // before the dialog is dismissed, and the dismiss happens either way.
                    if (inputDialog.onConfirm != null) {
                        ViewBinding vb = inputDialog.getVb();
                        inputDialog.onConfirm.invoke(((DialogInputBinding) vb).etInput.getText().toString());
                    }
                    inputDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 2: {
                    SelectListDialog selectListDialog = (SelectListDialog) this.target;
                    selectListDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 3: {
                    UpdateDialog updateDialog = (UpdateDialog) this.target;
                    // The ignore callback, if any, runs before the dismiss, so it still sees the
                    // dialog open.
                    if (updateDialog.getIgnoreCallback() != null) {
                        updateDialog.getIgnoreCallback().invoke();
                    }
                    updateDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 4: {
                    UserAgreeDialog userAgreeDialog = (UserAgreeDialog) this.target;
                    // the callback returns true when it keeps the dialog open itself
                    if (!userAgreeDialog.getActionAgree().invoke(userAgreeDialog).booleanValue()) {
                        // Dismiss only when the agree callback returned false.
                        userAgreeDialog.dismiss();
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 5: {
                    BindPhoneActivity activity = (BindPhoneActivity) this.target;
                    // The password comes from the third field and its confirmation from the
                    // fourth. A mismatch shows a toast and leaves the case before any other field
                    // is checked.
                    String password = ((ActivityBindPhoneBinding) activity.getVb()).thirdEditText
                            .getText().toString();
                    if (!Objects.equals(password,
                            ((ActivityBindPhoneBinding) activity.getVb()).fourthEditText
                                    .getText().toString())) {
                        AndroidKt.showToast(activity, "\u4e24\u6b21\u5bc6\u7801\u4e0d\u76f8\u540c", false);
                        GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        // The remaining checks run in a fixed order and stop at the first failure.
                        // Each failure is written to the view model's result LiveData as a failed
                        // Rest instead of being shown here.
                        BindPhoneVm vm = activity.getBindVm();
                        String phone = ((ActivityBindPhoneBinding) activity.getVb()).firstEditText
                                .getText().toString();
                        String code = ((ActivityBindPhoneBinding) activity.getVb()).secondEditText
                                .getText().toString();
                        // Regex.matches needs the whole text to match, so the phone must be
                        // exactly 11 digits. A 10- or 12-digit entry, or one containing a space or
                        // dash, fails.
                        if (!new Regex("\\d{11}").matches(phone)) {
                            vm.getResultLiveData().setValue(Rest.Companion.failWithMsg("\u624b\u673a\u53f7\u957f\u5ea6\u4e0d\u7b26\u5408\u8981\u6c42"));
                        } else if (code.length() < 4) {
                            vm.getResultLiveData().setValue(Rest.Companion.failWithMsg("\u9a8c\u8bc1\u7801\u4e0d\u7b26\u5408\u89c4\u5219"));
                        } else if (password.length() < 6) {
                            vm.getResultLiveData().setValue(Rest.Companion.failWithMsg("\u5bc6\u7801\u8fc7\u77ed"));
                        } else if (password.length() > 15) {
                            vm.getResultLiveData().setValue(Rest.Companion.failWithMsg("\u5bc6\u7801\u4e0d\u80fd\u8d85\u8fc7 15\u4f4d"));
                        } else {
                            // postLoading runs before bind, so the loading state is posted before
                            // the bind request with phone, code and password starts.
                            vm.postLoading();
                            vm.bind(phone, code, password);
                        }
                        GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    }
                    return;
                }
                case 6: {
                    Context context = (CashOutActivity) this.target;
                    // The rule page Uri is passed to WebViewActivity under the extra key "uri",
                    // which that activity must read by the same key.
                    Uri uri = Uri.parse("https://docs.example/static/cash_out_rule.html");
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("uri", uri);
                    if (!(context instanceof Activity)) {
                        intent.setFlags(268435456);
                    }
                    context.startActivity(intent);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 7: {
                    CashOutActivity.AmountPicker amountPicker = (CashOutActivity.AmountPicker) this.target;
                    // The selected flag is set before refresh so that the redraw reflects it.
                    amountPicker.setSelected(true);
                    amountPicker.refresh();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 8: {
                    Activity activity = (ChatRoleSetActivity) this.target;
                    // Result code 0 is Activity.RESULT_CANCELED. It is set before finish so the
                    // launching screen receives a cancelled result.
                    activity.setResult(0);
                    activity.finish();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 9: {
                    CustomerActivity activity = (CustomerActivity) this.target;
                    // There are three outcomes. A missing user info or a non-VIP user gets the VIP
                    // dialog, a VIP who is not a super VIP gets a toast, and only a super VIP goes
                    // on to the WeChat checks.
                    UserManager userManager = UserManager.INSTANCE;
                    UserInfo info = UserManager.INSTANCE.getUserInfo();
                    if (info != null && info.isVip()) {
                        if (!userManager.isSuperVip()) {
                            AndroidKt.showToast(activity,
                                    "\u5927\u4f1a\u5458\u4e13\u5c5e\u5ba2\u670d\u3002 \u60a8\u5f53\u524d\u8d26\u6237\u975e\u5927\u4f1a\u5458\u7528\u6237\uff0c \u60a8\u53ef\u4ee5\u901a\u8fc7\u201c\u6211\u7684\u201d\u754c\u9762\u52a0\u7528\u6237\u4ea4\u6d41\u7fa4\u8fdb\u884c\u53cd\u9988\u3002",
                                    true);
                        } else {
                            // Installation is checked on the shared WxApiHolder.api, while the
                            // request below goes through a fresh IWXAPI created from the
                            // activity's base context.
                            IWXAPI api = WxApiHolder.api;
                            if (!api.isWXAppInstalled()) {
                                AndroidKt.showToast(activity,
                                        "\u5f53\u524d\u8bbe\u5907\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff0c\u65e0\u6cd5\u4e0e\u5ba2\u670d\u53d1\u8d77\u4f1a\u8bdd",
                                        true);
                            } else {
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity.getBaseContext(),
                                        "YOUR_WX_APP_ID");
                                // sent stays false when the installed client reports too low a
                                // support level. A client that is too old and a sendReq that
                                // returns false therefore end in the same failure toast.
                                boolean sent = false;
                                // customer service chat needs a sufficiently new WeChat SDK
                                if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = "YOUR_CORP_ID";
                                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                                    sent = iwxapi.sendReq(req);
                                }
                                if (!sent) {
                                    AndroidKt.showToast(activity,
                                            "\u4e0e\u4e13\u5c5e\u5ba2\u670d\u53d1\u8d77\u4f1a\u8bdd\u5931\u8d25\uff0c",
                                            true);
                                }
                            }
                        }
                        GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        // Non-VIP path. The dialog gets the source tag "exclusive_customer" and is
                        // shown on the activity's fragment manager under the tag "vip_dialog".
                        VipDialog.newInstance(activity,
                                "\u5f00\u901a\u4f1a\u5458\uff0c \u5c0a\u4eab\u4e13\u5c5e\u5ba2\u670d",
                                "exclusive_customer", false)
                                .show(activity.getSupportFragmentManager(), "vip_dialog");
                        GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    }
                    return;
                }
                case 10: {
                    FavoriteActivity activity = (FavoriteActivity) this.target;
                    // Only the positive button carries an action, ClearFavoritesAction holding the
                    // activity, so clearing happens only after confirmation. The negative button
                    // gets no action.
                    ConfirmDialog dialog = new ConfirmDialog();
                    dialog.setTitle("\u6e05\u7a7a\u6536\u85cf\u5185\u5bb9");
                    dialog.setMessage("\u60a8\u786e\u5b9a\u8981\u6e05\u7a7a\u6536\u85cf\u7684\u6240\u6709\u6d88\u606f\u5417\uff1f \u6ce8\u610f\uff1a \u6e05\u7a7a\u4e4b\u540e\u65e0\u6cd5\u6062\u590d\u3002");
                    dialog.setPositiveButton("\u786e\u5b9a", true, null, true,
                            new ClearFavoritesAction(activity));
                    dialog.setNegativeButton("\u53d6\u6d88", true, null, true, null);
                    dialog.show(activity.getSupportFragmentManager(), "clear_favorite");
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 11: {
                    GuideActivity activity = (GuideActivity) this.target;
                    // The page index grows by one on each click, and showPage receives the new
                    // value. Any limit on it is left to GuideActivity.
                    activity.setCurrentPage(activity.getCurrentPage() + 1);
                    activity.showPage(activity.getCurrentPage());
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 12: {
                    LoginActivity activity = (LoginActivity) this.target;
                    // This toggles the login state. It becomes true only when the current value is
                    // exactly FALSE, so TRUE becomes false and an unset null value also becomes
                    // false.
                    activity.getLoginViewModel().getLoginState()
                            .setValue(Objects.equals(activity.getLoginViewModel().getLoginState().getValue(), Boolean.FALSE));
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 13: {
                    MyFunctionalListEditActivity activity = (MyFunctionalListEditActivity) this.target;
                    // The boolean from saveSelection decides the outcome. On true a toast is shown
                    // and the activity finishes; on false the screen stays open with no message
                    // from this handler.
                    if (activity.getViewModel().saveSelection(activity, activity.getType())) {
                        AndroidKt.showToast(activity, "\u4fdd\u5b58\u6210\u529f", false);
                        activity.finish();
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 15: {
                    OrderDetailActivity activity = (OrderDetailActivity) this.target;
                    activity.finishWithResult();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 16: {
                    RealNameActivity activity = (RealNameActivity) this.target;
                    // Validation runs inside the labelled block check. Each failed rule breaks out
                    // with validIdCard still false, and only the final checksum test sets it to
                    // true.
                    String idCard = ((ActivityRealNameBinding) activity.getVb()).etIdNumber
                            .getText().toString();
                    // Upper-casing lets a lowercase check letter x compare equal to the 'X' in
                    // checkCodes.
                    String upperIdCard = idCard.toUpperCase();
                    boolean validIdCard = false;
                    check:
                    {
                        // The whole string must first match IdCardRules.ID_CARD_REGEX before any
                        // substring is taken.
                        if (!upperIdCard.matches(IdCardRules.ID_CARD_REGEX)) {
                            break check;
                        }
                        // the first two digits are the province code
                        try {
                            // For example, an ID starting with 11 yields province 11, which must
                            // appear in IdCardRules.AREA_CODES. Non-numeric leading characters
                            // also fail through the NumberFormatException catch.
                            int province = Integer.parseInt(upperIdCard.substring(0, 2));
                            if (!IdCardRules.AREA_CODES.contains(province)) {
                                break check;
                            }
                        } catch (NumberFormatException e) {
                            break check;
                        }
                        // the holder must be at least 12 and younger than 70 years
                        Date birthday = new SimpleDateFormat("yyyyMMdd").parse(upperIdCard.substring(6, 14));
                        // Age is the gap in milliseconds between now and the birthday in
                        // characters 6 to 13, measured in 365-day years. Because leap days are
                        // ignored, the boundaries fall a few days earlier than calendar birthdays.
                        long age = System.currentTimeMillis() - birthday.getTime();
                        long yearMillis = TimeUnit.DAYS.toMillis(365L);
                        // For example, someone born 12 such years ago passes this check, and
                        // someone born 70 such years ago fails it.
                        if (age < 12 * yearMillis || age >= yearMillis * 70) {
                            break check;
                        }
                        boolean validDay;
                        try {
                            int year = Integer.parseInt(upperIdCard.substring(6, 10));
                            int leapDay;
                            // This is the Gregorian leap rule: 2000 and 2004 are leap years, 1900
                            // is not. In a leap year February allows day 29.
                            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                                leapDay = 1;
                            } else {
                                leapDay = 0;
                            }
                            // Index 0 is a placeholder so that month numbers 1 to 12 index the
                            // array directly.
                            int[] daysInMonth = {0, 31, 28 + leapDay, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
                            int month = Integer.parseInt(upperIdCard.substring(10, 12));
                            // Only the upper bound of the day is compared with the month length.
                            // For example, 19900230 fails because February 1990 has 28 days, while
                            // 19920229 passes.
                            validDay = Integer.parseInt(upperIdCard.substring(12, 14)) <= daysInMonth[month];
                        } catch (NumberFormatException e) {
                            validDay = false;
                        }
                        if (!validDay) {
                            break check;
                        }
                        // the 18th character is the weighted checksum of the first 17 digits
                        char checkChar = upperIdCard.charAt(17);
                        // weights[0] is never read, because the loop increments index before
                        // indexing weights. Digit i therefore uses weights[i+1]: the first digit
                        // is weighted 7 and the seventeenth 2.
                        int[] weights = {0, 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
                        int index = 0;
                        int sum = 0;
                        while (index < 17) {
                            // Subtracting 48, the character code of '0', turns each digit
                            // character into its numeric value.
                            int digit = upperIdCard.charAt(index) - 48;
                            index++;
                            sum += digit * weights[index];
                        }
                        // The sum modulo 11 selects the expected check character. For example, a
                        // remainder of 0 expects '1' and a remainder of 2 expects 'X'.
                        if (checkChar == checkCodes[sum % 11]) {
                            validIdCard = true;
                        }
                    }
                    if (!validIdCard) {
                        AndroidKt.showToast(activity,
                                "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7\uff0c \u672a\u6210\u5e74\u4eba\u8bf7\u76d1\u62a4\u4eba\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1", false);
                        GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        String name = ((ActivityRealNameBinding) activity.getVb()).etName
                                .getText().toString();
                        // The name must be 2 to 6 characters long. A 1- or 7-character name shows
                        // the name toast and is not posted.
                        if (name.length() >= 2 && name.length() <= 6) {
                            com.brivaza.chatai.ui.activity.RealNameVm vm = activity.getVm();
                            // The ID is posted as typed, not as the upper-cased copy used for
                            // validation, together with the name.
                            vm.post(idCard, name);
                            GravityEngineAutoTrackHelper.trackViewOnClick(view);
                        } else {
                            AndroidKt.showToast(activity,
                                    "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u540d\u5b57", false);
                            GravityEngineAutoTrackHelper.trackViewOnClick(view);
                        }
                    }
                    return;
                }
                case 17: {
                    SpeechCryptoHelper helper = (SpeechCryptoHelper) this.target;
                    // The ^= operator flips the helper's encrypted flag and yields the new value.
                    // A click that turns it from false to true shows the checked icon, and the
                    // next click shows the unchecked one.
                    int imageRes = (helper.encrypted ^= true) ? R.drawable.ic_agree_checked : R.drawable.ic_agree_unchecked;
                    ((LayoutLoginAgreeBinding) helper.payload).iconView
                            .setImageResource(imageRes);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 18: {
                    OptionEditTextController controller = (OptionEditTextController) this.target;
                    // Clears the controller's input field by setting empty text.
                    controller.getBinding().inputText.setText("");
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 19: {
                    ExitAppDialog exitAppDialog = (ExitAppDialog) this.target;
                    // The confirm callback is optional and runs before the dismiss. The dialog
                    // closes whether or not it is set.
                    if (exitAppDialog.getOnConfirm() != null) {
                        exitAppDialog.getOnConfirm().invoke();
                    }
                    exitAppDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 20: {
                    LoginAgreeDialog agreeDialog = (LoginAgreeDialog) this.target;
                    // Same pattern as above: the optional agree callback runs first, then the
                    // dialog always closes.
                    if (agreeDialog.onAgreeCallback != null) {
                        agreeDialog.onAgreeCallback.invoke();
                    }
                    agreeDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 21: {
                    LoginSelectDialog loginSelectDialog = (LoginSelectDialog) this.target;
                    loginSelectDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 22: {
                    TaskDialog taskDialog = (TaskDialog) this.target;
                    ViewBinding vb = taskDialog.getVb();
                    View tvRefresh = ((DialogTaskBinding) vb).textView2;
                    // Visibility 8 is View.GONE. It hides textView2 before the dialog's view model
                    // starts loading again.
                    tvRefresh.setVisibility(8);
                    taskDialog.getVm().load();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 23: {
                    VipDialog vipDialog = (VipDialog) this.target;
                    vipDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 24: {
                    AppSettingFragment fragment = (AppSettingFragment) this.target;
                    // Built-in models get a list picker built from AppConfig. Otherwise the choice
                    // goes through the AiExtManager dialog, with SettingAiModelAction as its
                    // callback.
                    if (App.Companion.getSettings().isBuiltInModel()) {
                        AiModelConfig config = AppConfig.INSTANCE.getAiModelConfig();
                        // With an invalid config no dialog appears, but the click is still tracked
                        // below.
                        if (config.isValid()) {
                            ChatModel model = App.Companion.getSettings().getChatModel();
                            Iterator<AiModelInfo> iterator = config.getList().iterator();
                            int index = 0;
                            // Linear search for the current chat model, compared with ==. For
                            // example, if it is the third entry the index ends at 2, and if it is
                            // absent the index becomes -1.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (iterator.next().getModel() == model) {
                                    break;
                                }
                                index++;
                            }
                            // A model missing from the list falls back to preselecting the first
                            // entry.
                            int selectedIndex = index != -1 ? index : 0;
                            List<AiModelInfo> list = config.getList();
                            AiModelDisplayFunction convert = AiModelDisplayFunction.INSTANCE;
                            AiModelSelectAction onSelect = new AiModelSelectAction(fragment);
                            // The dialog renders each AiModelInfo through AiModelDisplayFunction
                            // and reports a changed choice to AiModelSelectAction, which holds the
                            // fragment.
                            SelectListDialog dialog = new SelectListDialog<>();
                            dialog.setConvert(convert);
                            dialog.setItems(list);
                            dialog.setTitle("AI\u6a21\u578b");
                            dialog.setSelectedIndex(selectedIndex);
                            dialog.setOnChange(onSelect);
                            // Shown on the fragment's child fragment manager, so it is tied to
                            // this fragment's lifecycle.
                            dialog.show(fragment.getChildFragmentManager(), "selectedlist");
                        }
                    } else {
                        AiExtManager aiExtManager = AiExtManager.INSTANCE;
                        Context context = fragment.requireContext();
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        aiExtManager.showAiExtDialog(context, childFragmentManager,
                                new SettingAiModelAction(fragment));
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    WriterListFragment fragment = (WriterListFragment) this.target;
                    // Reached for kind 25, which only the WriterListFragment constructor assigns.
                    // It calls load with true on that fragment's view model.
                    com.brivaza.chatai.ui.fragment.WriterListVm vm = fragment.getViewModel();
                    vm.load(true);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        } catch (Throwable e) {
            // rethrow never returns, so this throw statement only satisfies the compiler's
            // requirement for an exit path from the catch.
            throw rethrow(e);
        }
    }

    /**
     * Each constructor pairs one target type with its case number. Java picks the overload from
     * the argument's static type, and that choice fixes the branch onClick will take.
     */
    public ViewClickListener(InputDialog inputDialog) {
        this.kind = 1;
        this.target = inputDialog;
    }

    public ViewClickListener(BaseActivity baseActivity) {
        this.kind = 0;
        this.target = baseActivity;
    }

    public ViewClickListener(SelectListDialog selectListDialog) {
        this.kind = 2;
        this.target = selectListDialog;
    }

    public ViewClickListener(UpdateDialog updateDialog) {
        this.kind = 3;
        this.target = updateDialog;
    }

    public ViewClickListener(UserAgreeDialog userAgreeDialog) {
        this.kind = 4;
        this.target = userAgreeDialog;
    }

    public ViewClickListener(BindPhoneActivity bindPhoneActivity) {
        this.kind = 5;
        this.target = bindPhoneActivity;
    }

    /**
     * The picker maps to 7 and its enclosing CashOutActivity to 6, so selecting an amount and
     * opening the rule page are separate handlers.
     */
    public ViewClickListener(CashOutActivity.AmountPicker amountPicker) {
        this.kind = 7;
        this.target = amountPicker;
    }

    public ViewClickListener(CashOutActivity cashOutActivity) {
        this.kind = 6;
        this.target = cashOutActivity;
    }

    public ViewClickListener(ChatRoleSetActivity chatRoleSetActivity) {
        this.kind = 8;
        this.target = chatRoleSetActivity;
    }

    public ViewClickListener(CustomerActivity customerActivity) {
        this.kind = 9;
        this.target = customerActivity;
    }

    public ViewClickListener(FavoriteActivity favoriteActivity) {
        this.kind = 10;
        this.target = favoriteActivity;
    }

    public ViewClickListener(GuideActivity guideActivity) {
        this.kind = 11;
        this.target = guideActivity;
    }

    public ViewClickListener(LoginActivity loginActivity) {
        this.kind = 12;
        this.target = loginActivity;
    }

    public ViewClickListener(MyFunctionalListEditActivity myFunctionalListEditActivity) {
        this.kind = 13;
        this.target = myFunctionalListEditActivity;
    }

    public ViewClickListener(OrderDetailActivity orderDetailActivity) {
        this.kind = 15;
        this.target = orderDetailActivity;
    }

    /**
     * Kind 16 runs the full ID-number and name validation before anything reaches RealNameVm.
     */
    public ViewClickListener(RealNameActivity realNameActivity) {
        this.kind = 16;
        this.target = realNameActivity;
    }

    public ViewClickListener(OptionEditTextController optionEditTextController) {
        this.kind = 18;
        this.target = optionEditTextController;
    }

    public ViewClickListener(ExitAppDialog exitAppDialog) {
        this.kind = 19;
        this.target = exitAppDialog;
    }

    public ViewClickListener(LoginSelectDialog loginSelectDialog) {
        this.kind = 21;
        this.target = loginSelectDialog;
    }

    public ViewClickListener(TaskDialog taskDialog) {
        this.kind = 22;
        this.target = taskDialog;
    }

    public ViewClickListener(WriterListFragment writerListFragment) {
        // 25 has no case of its own and is handled by the default branch.
        this.kind = 25;
        this.target = writerListFragment;
    }

    /**
     * Kind 17 flips this helper's flag and swaps the icon in the binding held by its payload
     * field.
     */
    public ViewClickListener(SpeechCryptoHelper speechCryptoHelper) {
        this.kind = 17;
        this.target = speechCryptoHelper;
    }

    public ViewClickListener(LoginAgreeDialog agreeDialog) {
        this.kind = 20;
        this.target = agreeDialog;
    }

    public ViewClickListener(VipDialog vipDialog) {
        this.kind = 23;
        this.target = vipDialog;
    }

    /**
     * Kind 24 opens either the built-in model list or the AiExtManager dialog, depending on the
     * current settings.
     */
    public ViewClickListener(AppSettingFragment appSettingFragment) {
        this.kind = 24;
        this.target = appSettingFragment;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // the compiler treats it as the unchecked type T, without wrapping it.
        throw (T) thrown;
    }
}
