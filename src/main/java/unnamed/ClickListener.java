/*
 * Routes the click on many unrelated screens through one View.OnClickListener: each constructor
 * records a kind code and two captured objects, and onClick switches on that code to run the
 * matching action. Each branch casts first and second back to the types its constructor took and
 * null-checks them through OaidIntrinsics. It then acts through the captured objects: it opens
 * dialogs, starts payments or downloads, edits bound views, or finishes an activity with a result.
 * All branches except the default one report the clicked view to GravityEngineAutoTrackHelper just
 * before returning. Instances are immutable, so one listener always runs the same branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.adapter.SelectedAdapter;
import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.ui.dialogs.SelectListDialog;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.base.utils.KtExtsKt;
import com.brivaza.chatai.core.data.AppUpdateInfo;
import com.brivaza.chatai.core.ui.UpdateDialog;
import com.brivaza.chatai.databinding.ActivityChatRoleSetBinding;
import com.brivaza.chatai.databinding.BaseDialogUpdateBinding;
import com.brivaza.chatai.databinding.ItemAbountBinding;
import com.brivaza.chatai.databinding.ItemAssistantFunctionalEditOptionBinding;
import com.brivaza.chatai.databinding.LayoutSettingsItemBinding;
import com.brivaza.chatai.model.AiRecordType;
import com.brivaza.chatai.model.AssistantFunctionGroup;
import com.brivaza.chatai.model.AssistantFunctionMessage;
import com.brivaza.chatai.model.RoleConfig;
import com.brivaza.chatai.module.AppConfig;
import com.brivaza.chatai.module.UmengEvent;
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper;
import com.brivaza.chatai.repo.net.model.GoodsBean;
import com.brivaza.chatai.repo.net.model.TaskData;
import com.brivaza.chatai.repo.net.model.UserInfo;
import com.brivaza.chatai.sso.UserManager;
import com.brivaza.chatai.ui.activity.AboutActivity;
import com.brivaza.chatai.ui.activity.AssistantFunctionalEditActivity;
import com.brivaza.chatai.ui.activity.BuyVipActivity;
import com.brivaza.chatai.ui.activity.BuyVipPayCallback;
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity;
import com.brivaza.chatai.ui.activity.TryDeleteAction;
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity;
import com.brivaza.chatai.ui.activity.InstallWechatApkActivity;
import com.brivaza.chatai.ui.activity.RegisterActivity;
import com.brivaza.chatai.ui.activity.RegisterClickAction;
import com.brivaza.chatai.ui.controller.OptionEditSelectionController;
import com.brivaza.chatai.ui.controller.OptionSelectionTextListener;
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog;
import com.brivaza.chatai.ui.dialogs.WxLoginAction;
import com.brivaza.chatai.ui.dialogs.TaskBinder;
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog;
import com.brivaza.chatai.ui.dialogs.PayChannelCallback;
import com.brivaza.chatai.ui.fragment.SettingFragment;
import com.brivaza.downloader.DownloadManager;
import com.brivaza.downloader.callbacks.NotifycationUpdater;
import com.brivaza.downloader.core.DownloadTask;
import com.brivaza.downloader.exceptions.MessageException;
import com.brivaza.translate_ja.resposites.sso.PayChannel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind written by a constructor must equal the case in onClick that casts first and second to
 * that constructor's parameter types, or the casts throw ClassCastException. When adding a
 * behaviour, add a constructor with an unused code and a matching case.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Kind 11: on click, the message is passed straight to the listener's onMessage.
     */
    public ClickListener(AssistantFunctionListener assistantFunctionListener,
                         AssistantFunctionMessage assistantFunctionMessage) {
        this.kind = 11;
        this.first = assistantFunctionListener;
        this.second = assistantFunctionMessage;
    }

    /**
     * Kind 10: on click, a new empty message is appended to the group and bound through this view
     * holder.
     */
    public ClickListener(OptionViewHolder assistantGroupController,
                         AssistantFunctionGroup assistantFunctionGroup) {
        this.kind = 10;
        this.first = assistantGroupController;
        this.second = assistantFunctionGroup;
    }

    /**
     * Kind 4: on click, the option's icon is cleared in both the model and the item binding.
     */
    public ClickListener(AssistantFunctionGroup assistantFunctionGroup,
                         ItemAssistantFunctionalEditOptionBinding itemAssistantFunctionalEditOptionBinding) {
        this.kind = 4;
        this.first = assistantFunctionGroup;
        this.second = itemAssistantFunctionalEditOptionBinding;
    }

    /**
     * Kind 1: the button's callback runs, and the dialog is dismissed only if the button config
     * allows cancelling.
     */
    public ClickListener(ConfirmDialog.ButtonConfig buttonConfig,
                         ConfirmDialog confirmDialog) {
        this.kind = 1;
        this.first = buttonConfig;
        this.second = confirmDialog;
    }

    /**
     * Kind 5: on click, a purchase starts for the first selected package in the adapter.
     */
    public ClickListener(SelectedAdapter selectedAdapter, BuyVipActivity buyVipActivity) {
        this.kind = 5;
        this.first = selectedAdapter;
        this.second = buyVipActivity;
    }

    /**
     * Kind 6: on click, the user is asked to confirm clearing the chat records for that data
     * entry.
     */
    public ClickListener(ChatModelHistoryActivity chatModelHistoryActivity, ChatModelData chatModelData) {
        this.kind = 6;
        this.first = chatModelHistoryActivity;
        this.second = chatModelData;
    }

    /**
     * Kind 2: on click, the app update download starts from the URL in the dialog's update info.
     */
    public ClickListener(UpdateDialog updateDialog,
                         BaseDialogUpdateBinding baseDialogUpdateBinding) {
        this.kind = 2;
        this.first = updateDialog;
        this.second = baseDialogUpdateBinding;
    }

    /**
     * Kind 7: on click, the role config is built from the selector and the prompt input and
     * returned as the activity result.
     */
    public ClickListener(ChatRoleSetActivity chatRoleSetActivity,
                         ChatRoleSetActivity.RecordCountSelector roleController) {
        this.kind = 7;
        this.first = chatRoleSetActivity;
        this.second = roleController;
    }

    // Also stands for kind 0 (the base InstallWxApkActivity, now InstallWechatApkActivity): both
    // install the parsed apk the same way.
    public ClickListener(InstalledAppInfoDup wechatApkInfo,
                         InstallWechatApkActivity installWechatApkActivity) {
        this.kind = 8;
        this.first = wechatApkInfo;
        this.second = installWechatApkActivity;
    }

    /**
     * Kind 9: the same agreement gate as kind 15, but a passing click submits the registration.
     */
    public ClickListener(SpeechCryptoHelper loginAgreeController,
                         RegisterActivity registerActivity) {
        this.kind = 9;
        this.first = loginAgreeController;
        this.second = registerActivity;
    }

    /**
     * Kind 12: on click, the message is regenerated through the view holder's owner.
     */
    public ClickListener(MessageItemViewHolder messageItemViewHolder,
                         ChatMessage chatMessage) {
        this.kind = 12;
        this.first = messageItemViewHolder;
        this.second = chatMessage;
    }

    /**
     * Kind 13: on click, the message is resent, but only from a single message state.
     */
    public ClickListener(ChatMessage chatMessage, ChatMessageViewHolder chatMessageViewHolder) {
        this.kind = 13;
        this.first = chatMessage;
        this.second = chatMessageViewHolder;
    }

    /**
     * Kind 14: on click, the list is shown in a selection dialog whose choice goes back to the
     * controller.
     */
    public ClickListener(List list, OptionEditSelectionController optionEditSelectionController) {
        this.kind = 14;
        this.first = list;
        this.second = optionEditSelectionController;
    }

    /**
     * Kind 15: on click, the login dialog's WECHAT login is shown, or an agreement dialog is shown
     * first.
     */
    public ClickListener(SpeechCryptoHelper agreeController, LoginSelectDialog loginSelectDialog) {
        this.kind = 15;
        this.first = agreeController;
        this.second = loginSelectDialog;
    }

    /**
     * Kind 16: on click, the task data is forwarded to the binder's item-click callback.
     */
    public ClickListener(TaskBinder taskBinder, TaskData taskData) {
        this.kind = 16;
        this.first = taskBinder;
        this.second = taskData;
    }

    /**
     * Kind 17: on click, a purchase starts for the wrapper's upgrade good, or a login dialog is
     * shown.
     */
    public ClickListener(UpdateGoodDialog updateGoodDialog, UpgradeGoodWrapper upgradeGoodWrapper) {
        this.kind = 17;
        this.first = updateGoodDialog;
        this.second = upgradeGoodWrapper;
    }

    /**
     * Kind 18: str is passed on as the buy-from source when the VIP purchase screen opens.
     */
    public ClickListener(VipDialog vipDialog, String str) {
        this.kind = 18;
        this.first = vipDialog;
        this.second = str;
    }

    /**
     * Kind 20 has no case label of its own, so onClick runs it through the default branch. Any
     * other code with no case would also land there and cast to UpgradeGoodWrapper and
     * BaseActivity.
     */
    public ClickListener(UpgradeGoodWrapper upgradeGoodWrapper,
                         BaseActivity baseActivity) {
        this.kind = 20;
        this.first = upgradeGoodWrapper;
        this.second = baseActivity;
    }

    /**
     * Kinds 19 and 3 both take a Function1 first; Java picks between them by the type of the
     * second argument, and on click both simply invoke the function with the binding.
     */
    public ClickListener(Function1 activityAction,
                         LayoutSettingsItemBinding layoutSettingsItemBinding) {
        this.kind = 19;
        this.first = activityAction;
        this.second = layoutSettingsItemBinding;
    }

    public ClickListener(Function1 activityAction,
                         ItemAbountBinding itemAbountBinding) {
        this.kind = 3;
        this.first = activityAction;
        this.second = itemAbountBinding;
    }

    // Selects which click handler runs in onClick.
    public final int kind;
    /**
     * Holds the first constructor argument; its real type depends on kind, and onClick casts it
     * back.
     */
    public final Object first;
    /**
     * Holds the second constructor argument, cast back in onClick by kind just like first.
     */
    public final Object second;

    @Override
    public final void onClick(View view) {
        String str;
        // In most branches the view is copied into a local only so it can be passed to the
        // tracking helper at the end.
        switch (this.kind) {
            case 0:
                View view2 = view;
                InstalledAppInfoDup installedAppInfoDup = (InstalledAppInfoDup) this.first;
                InstallWechatApkActivity installWxApkActivity = (InstallWechatApkActivity) this.second;
                // The parameter names in these checks are the names of the captured values, so a
                // failed check points at the value that was null.
                OaidIntrinsics.checkParameterNotNull(installedAppInfoDup, "$appInfo");
                OaidIntrinsics.checkParameterNotNull(installWxApkActivity, "this$0");
                // When the apk file has been removed, the activity parses again instead of
                // installing a file that does not exist.
                if (!installedAppInfoDup.file.exists()) {
                    installWxApkActivity.tryParse();
                } else {
                    File file = installedAppInfoDup.file;
                    String str2 = FileProviderConfig.fileProviderAuthority;
                    // The install needs the file provider authority; if it was never set, the
                    // helper call reports the uninitialized property. The throw after it means the
                    // branch can never fall through and continue with a null authority.
                    if (str2 != null) {
                        ApkInstaller.install(installWxApkActivity, file, str2);
                    } else {
                        OaidIntrinsics.throwUninitializedProperty("fileProvider");
                        throw null;
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view2);
                return;
            case 1:
                View view3 = view;
                ConfirmDialog.ButtonConfig buttonConfig = (ConfirmDialog.ButtonConfig) this.first;
                DialogFragment dialogFragment = (ConfirmDialog) this.second;
                OaidIntrinsics.checkParameterNotNull(buttonConfig, "this$0");
                OaidIntrinsics.checkParameterNotNull(dialogFragment, "$dialog");
                // The button's callback runs before any dismissal, so it still sees the dialog in
                // its current state.
                Function0<Unit> clickCallback = buttonConfig.getOnClick();
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                // A button that is not cancellable leaves the dialog open after its callback runs.
                if (buttonConfig.getCanCancel()) {
                    dialogFragment.dismiss();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view3);
                return;
            case 2:
                View view4 = view;
                UpdateDialog updateDialog = (UpdateDialog) this.first;
                BaseDialogUpdateBinding baseDialogUpdateBinding = (BaseDialogUpdateBinding) this.second;
                int updateFlag = UpdateDialog.INITIAL_STATE;
                OaidIntrinsics.checkParameterNotNull(updateDialog, "this$0");
                OaidIntrinsics.checkParameterNotNull(baseDialogUpdateBinding, "$this_apply");
                // The confirm callback runs before the download setup, so it runs even if the
                // setup below throws for a missing authority.
                Function0<Unit> confirmCallback = updateDialog.getOnConfirm();
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                AppUpdateInfo appUpdateInfo = updateDialog.getUpdateInfo();
                // The update info must already be set on the dialog; a null value fails here,
                // before any download is queued.
                OaidIntrinsics.checkNotNull(appUpdateInfo);
                // For an optional update, the icon is made VISIBLE (0) and the title GONE (8). A
                // forced update leaves both as they are.
                if (!appUpdateInfo.getForceUpdate()) {
                    baseDialogUpdateBinding.iconImage.setVisibility(0);
                    baseDialogUpdateBinding.titleText.setVisibility(8);
                }
                AppUpdateInfo appUpdateInfo2 = updateDialog.getUpdateInfo();
                OaidIntrinsics.checkNotNull(appUpdateInfo2);
                // The request is keyed by its download URL: listeners and the running task are all
                // registered under that URL.
                DownloadRequest request = new DownloadRequest(appUpdateInfo2.getDownloadUrl());
                FileProviderConfig fileProviderConfig = FileProviderConfig.INSTANCE;
                request.fileProviderAuthority = FileProviderConfig.fileProviderAuthority;
                // Both flags are set to true just above, so the two checks below depend only on
                // whether the file provider authority is set. If it is null, the notification
                // check throws MessageException first, before any listener is added.
                request.autoInstall = true;
                request.showNotification = true;
                UpdateDownloadListener downloadListener = new UpdateDownloadListener(updateDialog);
                DownloadManager instance = DownloadManager.getInstance(fileProviderConfig.getContext());
                // The executor is created lazily as a single thread, so tasks queued from repeated
                // clicks on different URLs run one after another, not in parallel.
                if (instance.executor == null) {
                    instance.executor = Executors.newSingleThreadExecutor();
                }
                if (request.showNotification) {
                    if (request.fileProviderAuthority != null) {
                        // The notification updater, the install callback and the dialog's own
                        // listener are added in that order for this URL, on every click.
                        instance.addListener(request.url, new NotifycationUpdater(instance.context.getApplicationContext(), request.url, request.fileProviderAuthority));
                    } else {
                        throw new MessageException("showNotifycation \u4e3atrue\uff0c\u672a\u8bbe\u7f6e fileProvider");
                    }
                }
                if (request.autoInstall) {
                    String str3 = request.fileProviderAuthority;
                    if (str3 != null) {
                        instance.addListener(request.url, new ApkInstallCallback(instance.context, request.url, str3));
                    } else {
                        throw new MessageException("autoInstall \u4e3atrue\uff0c\u672a\u8bbe\u7f6e fileProvider");
                    }
                }
                // These listeners are registered before the task check below. A click while the
                // same URL is still downloading therefore attaches another set of listeners to the
                // running task without starting a second one.
                instance.addListener(request.url, downloadListener);
                // Start a new task only if this URL is not already downloading.
                if (instance.tasksByUrl.get(request.url) == null) {
                    // The task goes into tasksByUrl before it is submitted, so a click arriving
                    // while it runs sees the entry and does not queue a duplicate.
                    DownloadTask task = new DownloadTask(instance.context, request, instance.new ProgressThrottle());
                    instance.tasksByUrl.put(request.url, task);
                    instance.executor.execute(task);
                    // Iterating endListeners while holding that list's own lock keeps it from
                    // being modified during the loop. Each listener receives the new task, its URL
                    // and true once the task is queued.
                    synchronized (instance.endListeners) {
                        for (DownloadEndListener downloadEndListener : instance.endListeners) {
                            downloadEndListener.onDownloadEnd(task, request.url, true);
                        }
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view4);
                return;
            case 3:
                View view5 = view;
                Function1 activityAction = (Function1) this.first;
                ItemAbountBinding itemAbountBinding = (ItemAbountBinding) this.second;
                int aboutFlag = AboutActivity.REQUEST_CODE;
                OaidIntrinsics.checkParameterNotNull(activityAction, "$action");
                OaidIntrinsics.checkParameterNotNull(itemAbountBinding, "$item");
                // The binding of the tapped item is handed to the caller's action, which decides
                // what the click does.
                activityAction.invoke(itemAbountBinding);
                GravityEngineAutoTrackHelper.trackViewOnClick(view5);
                return;
            case 4:
                View view6 = view;
                AssistantFunctionGroup assistantFunctionGroup = (AssistantFunctionGroup) this.first;
                ItemAssistantFunctionalEditOptionBinding itemAssistantFunctionalEditOptionBinding = (ItemAssistantFunctionalEditOptionBinding) this.second;
                int editFlag = AssistantFunctionalEditActivity.DEFAULT_MODE;
                OaidIntrinsics.checkParameterNotNull(assistantFunctionGroup, "$option");
                OaidIntrinsics.checkParameterNotNull(itemAssistantFunctionalEditOptionBinding, "$itemVb");
                // The icon is cleared in the model as well as in the view, so the item stays
                // without an icon when it is bound again.
                assistantFunctionGroup.setIcon(null);
                itemAssistantFunctionalEditOptionBinding.imageView2.setImageDrawable(null);
                GravityEngineAutoTrackHelper.trackViewOnClick(view6);
                return;
            case 5:
                View view7 = view;
                SelectedAdapter selectedAdapter = (SelectedAdapter) this.first;
                BuyVipActivity buyVipActivity = (BuyVipActivity) this.second;
                BuyVipActivity.Companion companion = BuyVipActivity.Companion;
                OaidIntrinsics.checkParameterNotNull(selectedAdapter, "$vipAdapter");
                OaidIntrinsics.checkParameterNotNull(buyVipActivity, "this$0");
                // Only the first selected package is bought. With no selection, firstOrNull gives
                // null and the user sees a toast instead.
                GoodsPackage goodsPackage = (GoodsPackage) CollectionsKt.firstOrNull(selectedAdapter.getSelectedItems());
                if (goodsPackage == null) {
                    AndroidKt.showToastMessage(buyVipActivity, "\u8bf7\u5148\u9009\u62e9\u4e00\u4e2a\u5957\u9910", false);
                } else {
                    GoodsBean goodsBean = (GoodsBean) goodsPackage.getGoods();
                    // A logged-out user gets the login dialog, and no payment is started.
                    if (!UserManager.INSTANCE.isLoggedIn()) {
                        new LoginSelectDialog().show(buyVipActivity.getSupportFragmentManager(), "login_dialog");
                    } else if (AppConfig.INSTANCE.isBuyAli(buyVipActivity)) {
                        Context applicationContext = buyVipActivity.getApplicationContext();
                        OaidIntrinsics.checkNotNullWithMessage(applicationContext, "this.applicationContext");
                        PayChannelDialog payChannelDialog = new PayChannelDialog(applicationContext);
                        payChannelDialog.onSelected = new BuyVipPayCallback(buyVipActivity, goodsBean);
                        payChannelDialog.show(buyVipActivity.getSupportFragmentManager(), "pay_channel");
                    } else {
                        // Otherwise payment starts directly on the WECHAT channel with the goods
                        // id. The third argument is null here, while the upgrade purchase in kind
                        // 17 passes the wrapper id.
                        buyVipActivity.getPayVm().payWithAmount(PayChannel.WECHAT, goodsBean.getId(), null);
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view7);
                return;
            case 6:
                View view8 = view;
                ChatModelHistoryActivity chatModelHistoryActivity = (ChatModelHistoryActivity) this.first;
                ChatModelData chatModelData = (ChatModelData) this.second;
                OaidIntrinsics.checkParameterNotNull(chatModelHistoryActivity, "this$0");
                OaidIntrinsics.checkParameterNotNull(chatModelData, "$data");
                int historyFlag = ChatModelHistoryActivity.FLAG;
                // A count of zero means there is nothing to clear, so only a toast is shown and no
                // dialog opens.
                if (chatModelData.count == 0) {
                    AndroidKt.showToastMessage(chatModelHistoryActivity, "\u8be5\u6a21\u5757\u7684\u804a\u5929\u8bb0\u5f55\u5df2\u6e05\u9664", false);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle("\u6e05\u9664\u804a\u5929\u8bb0\u5f55");
                    confirmDialog.setMessage("\u6e05\u9664\u8be5\u6a21\u5757\u804a\u5929\u8bb0\u5f55\u540e\uff0c \u8bb0\u5f55\u65e0\u6cd5\u6062\u590d\u3002 \u5efa\u8bae\u60a8\u628a\u559c\u6b22\u7684\u56de\u7b54\u6536\u85cf\u540e\u518d\u6e05\u9664\u3002 \u786e\u5b9a\u8981\u6e05\u9664\u8be5\u6a21\u5757\u7684\u804a\u5929\u8bb0\u5f55\u5417\uff1f ");
                    confirmDialog.setNeutralButton("\u53d6\u6d88", true, null, true, null);
                    // Only the positive button carries an action: TryDeleteAction with the
                    // activity and data runs the deletion. The neutral button just closes the
                    // dialog.
                    confirmDialog.setPositiveButton("\u6e05\u9664", true, null, true, new TryDeleteAction(chatModelHistoryActivity, chatModelData));
                    confirmDialog.show(chatModelHistoryActivity.getSupportFragmentManager(), "delete_dialog");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view8);
                return;
            case 7:
                View view9 = view;
                ChatRoleSetActivity chatRoleSetActivity = (ChatRoleSetActivity) this.first;
                ChatRoleSetActivity.RecordCountSelector roleController = (ChatRoleSetActivity.RecordCountSelector) this.second;
                int defaultIndex = ChatRoleSetActivity.DEFAULT_INDEX;
                OaidIntrinsics.checkParameterNotNull(chatRoleSetActivity, "this$0");
                OaidIntrinsics.checkParameterNotNull(roleController, "$contextController");
                // getOrNull gives null for a negative or out-of-range index, which becomes 0. For
                // example, with counts [5, 10, 20], index 1 gives 10 and index 3 gives 0.
                Integer indexOf = (Integer) CollectionsKt.getOrNull(roleController.getRecordCounts(), roleController.getSelectedIndex());
                if (indexOf == null) {
                    indexOf = 0;
                }
                int intValue = indexOf;
                String prompt = ((ActivityChatRoleSetBinding) chatRoleSetActivity.getBinding()).promptInput.getText().toString();
                // The limit is checked on the trimmed text. A 502-character input with one space
                // at each end passes with a length of 500, yet the untrimmed text is what gets
                // stored.
                if (StringsKt.trim((CharSequence) prompt).toString().length() > 500) {
                    AndroidKt.showToastMessage(chatRoleSetActivity, "\u4e0d\u80fd\u8d85\u8fc7 500 \u4e2a\u5b57\u7b26", false);
                } else {
                    // A blank prompt is stored as null rather than as whitespace, so the config
                    // carries no prompt at all.
                    if (!StringsKt.isBlank(prompt)) {
                        str = prompt;
                    } else {
                        str = null;
                    }
                    RoleConfig config = new RoleConfig(str, intValue, AiRecordType.ALL);
                    // The event records the chosen record count as a string, for example "10".
                    UmengEvent.SET_ROLE.postValue(String.valueOf(intValue));
                    Intent intent = new Intent();
                    // The caller receives the config as JSON under KEY_CONFIG, with RESULT_OK
                    // (-1), and the activity closes.
                    intent.putExtra("KEY_CONFIG", KtExtsKt.toJson(config));
                    chatRoleSetActivity.setResult(-1, intent);
                    chatRoleSetActivity.finish();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view9);
                return;
            case 8:
                View view10 = view;
                InstalledAppInfoDup wechatApkInfo = (InstalledAppInfoDup) this.first;
                InstallWechatApkActivity installWechatApkActivity = (InstallWechatApkActivity) this.second;
                OaidIntrinsics.checkParameterNotNull(wechatApkInfo, "$appInfo");
                OaidIntrinsics.checkParameterNotNull(installWechatApkActivity, "this$0");
                // This branch matches kind 0 with two differences: the receiver is told about the
                // pending install first, and the authority is a fixed string rather than the
                // configured one.
                if (!wechatApkInfo.file.exists()) {
                    installWechatApkActivity.tryParse();
                } else {
                    // The pending install is recorded before the installer is launched, so the
                    // receiver already knows the app info when it gets a callback.
                    installWechatApkActivity.getReceiver().setPendingInstall(wechatApkInfo);
                    ApkInstaller.install(installWechatApkActivity, wechatApkInfo.file, "com.brivaza.chatai.fileprovider");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view10);
                return;
            case 9:
                View view11 = view;
                SpeechCryptoHelper loginAgreeController = (SpeechCryptoHelper) this.first;
                RegisterActivity registerActivity = (RegisterActivity) this.second;
                OaidIntrinsics.checkParameterNotNull(loginAgreeController, "$loginAgreeController");
                OaidIntrinsics.checkParameterNotNull(registerActivity, "this$0");
                // When the encrypted flag is set, registration goes ahead at once. Otherwise the
                // agreement dialog appears, and RegisterClickAction continues the registration
                // only after the user agrees.
                if (loginAgreeController.encrypted) {
                    registerActivity.submitRegister();
                } else {
                    LoginAgreeDialog agreeDialog = new LoginAgreeDialog();
                    agreeDialog.onAgreeCallback = new RegisterClickAction(registerActivity);
                    agreeDialog.show(registerActivity.getSupportFragmentManager(), "login_agree");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view11);
                return;
            case 10:
                View view12 = view;
                OptionViewHolder assistantGroupController = (OptionViewHolder) this.first;
                AssistantFunctionGroup assistantFunctionGroup2 = (AssistantFunctionGroup) this.second;
                OaidIntrinsics.checkParameterNotNull(assistantGroupController, "this$0");
                OaidIntrinsics.checkParameterNotNull(assistantFunctionGroup2, "$data");
                // The new message is added to the group's list before it is bound, so the bound
                // view works on an entry that is already part of the group.
                AssistantFunctionMessage<RoleConfig> assistantFunctionMessage = new AssistantFunctionMessage<>("", "", null, null, 12, null);
                assistantFunctionGroup2.getMessages().add(assistantFunctionMessage);
                assistantGroupController.bindMessage(assistantFunctionGroup2, assistantFunctionMessage);
                GravityEngineAutoTrackHelper.trackViewOnClick(view12);
                return;
            case 11:
                View view13 = view;
                AssistantFunctionListener assistantFunctionListener = (AssistantFunctionListener) this.first;
                AssistantFunctionMessage assistantFunctionMessage2 = (AssistantFunctionMessage) this.second;
                int chatType = ChatMessageViewHolder.VIEW_TYPE_FUNCTION_BAR;
                OaidIntrinsics.checkParameterNotNull(assistantFunctionListener, "$controller");
                OaidIntrinsics.checkParameterNotNull(assistantFunctionMessage2, "$msg");
                assistantFunctionListener.onMessage(assistantFunctionMessage2);
                GravityEngineAutoTrackHelper.trackViewOnClick(view13);
                return;
            case 12:
                View view14 = view;
                MessageItemViewHolder messageItemViewHolder = (MessageItemViewHolder) this.first;
                ChatMessage chatMessage = (ChatMessage) this.second;
                int vipType = MessageItemViewHolder.TYPE_VIP;
                OaidIntrinsics.checkParameterNotNull(messageItemViewHolder, "this$0");
                OaidIntrinsics.checkParameterNotNull(chatMessage, "$data");
                ((ChatDeleteController) messageItemViewHolder.owner).regenerate(chatMessage);
                GravityEngineAutoTrackHelper.trackViewOnClick(view14);
                return;
            case 13:
                View view15 = view;
                ChatMessage chatMessage2 = (ChatMessage) this.first;
                ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) this.second;
                int holderType = ChatMessageViewHolder.VIEW_TYPE_SEND_MESSAGE;
                OaidIntrinsics.checkParameterNotNull(chatMessage2, "$data");
                OaidIntrinsics.checkParameterNotNull(chatMessageViewHolder, "this$0");
                // Only a message in state 2 is resent. Every other state just tracks the click and
                // returns.
                if (chatMessage2.state != 2) {
                    GravityEngineAutoTrackHelper.trackViewOnClick(view15);
                    return;
                }
                ((ChatController) chatMessageViewHolder.source).onResend(chatMessage2);
                GravityEngineAutoTrackHelper.trackViewOnClick(view15);
                return;
            case 14:
                View view16 = view;
                List list2 = (List) this.first;
                OptionEditSelectionController optionEditSelectionController = (OptionEditSelectionController) this.second;
                OaidIntrinsics.checkParameterNotNull(list2, "$extraData");
                OaidIntrinsics.checkParameterNotNull(optionEditSelectionController, "this$0");
                // The list is passed on as a list of strings and each item is labelled with
                // toString. OptionSelectionTextListener hands the chosen text back to the
                // controller, and the dialog is attached to the controller's activity.
                SelectListDialog.Companion.create((List<String>) list2, null, -1, Object::toString, new OptionSelectionTextListener(optionEditSelectionController)).show(optionEditSelectionController.getActivity().getSupportFragmentManager(), "select_dialog");
                GravityEngineAutoTrackHelper.trackViewOnClick(view16);
                return;
            case 15:
                View view17 = view;
                SpeechCryptoHelper loginAgreeController2 = (SpeechCryptoHelper) this.first;
                LoginSelectDialog loginSelectDialog = (LoginSelectDialog) this.second;
                int loginIndex = LoginSelectDialog.defaultIndex;
                OaidIntrinsics.checkParameterNotNull(loginAgreeController2, "$agreeController");
                OaidIntrinsics.checkParameterNotNull(loginSelectDialog, "this$0");
                // The agreement dialog goes into the login dialog's child fragment manager, so it
                // is tied to that dialog's lifecycle. WxLoginAction then shows the WECHAT login
                // once the user agrees.
                if (loginAgreeController2.encrypted) {
                    loginSelectDialog.showWxLogin();
                } else {
                    LoginAgreeDialog loginAgreeDialog = new LoginAgreeDialog();
                    loginAgreeDialog.onAgreeCallback = new WxLoginAction(loginSelectDialog);
                    loginAgreeDialog.show(loginSelectDialog.getChildFragmentManager(), "login_agree");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view17);
                return;
            case 16:
                View view18 = view;
                TaskBinder taskBinder = (TaskBinder) this.first;
                TaskData taskData = (TaskData) this.second;
                OaidIntrinsics.checkParameterNotNull(taskBinder, "this$0");
                OaidIntrinsics.checkParameterNotNull(taskData, "$data");
                // The binder's onItemClick decides what tapping a task does; this branch only
                // hands it the data.
                taskBinder.getOnItemClick().invoke(taskData);
                GravityEngineAutoTrackHelper.trackViewOnClick(view18);
                return;
            case 17:
                View view19 = view;
                UpdateGoodDialog updateGoodDialog = (UpdateGoodDialog) this.first;
                UpgradeGoodWrapper upgradeGoodWrapper = (UpgradeGoodWrapper) this.second;
                int goodFlag = UpdateGoodDialog.DEFAULT_INDEX;
                OaidIntrinsics.checkParameterNotNull(updateGoodDialog, "this$0");
                // The same steps as kind 5, but all dialogs here go into the dialog's child
                // fragment manager.
                if (!UserManager.INSTANCE.isLoggedIn()) {
                    new LoginSelectDialog().show(updateGoodDialog.getChildFragmentManager(), "login_dialog");
                } else {
                    AppConfig appConfig = AppConfig.INSTANCE;
                    Context requireContext = updateGoodDialog.requireContext();
                    OaidIntrinsics.checkNotNullWithMessage(requireContext, "requireContext()");
                    if (appConfig.isBuyAli(requireContext)) {
                        Context requireContext2 = updateGoodDialog.requireContext();
                        OaidIntrinsics.checkNotNullWithMessage(requireContext2, "requireContext()");
                        PayChannelDialog goodPayDialog = new PayChannelDialog(requireContext2);
                        goodPayDialog.onSelected = new PayChannelCallback(updateGoodDialog, upgradeGoodWrapper);
                        goodPayDialog.show(updateGoodDialog.getChildFragmentManager(), "pay_channel");
                    } else {
                        // Unlike kind 5, the wrapper id is passed with the good id, so the payment
                        // is made as an upgrade through this wrapper.
                        updateGoodDialog.getPayVm().payWithAmount(PayChannel.WECHAT, upgradeGoodWrapper.getGood().getId(), upgradeGoodWrapper.getId());
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view19);
                return;
            case 18:
                View view20 = view;
                VipDialog vipDialog = (VipDialog) this.first;
                String str4 = (String) this.second;
                int vipIndex = VipDialog.DEFAULT_INDEX;
                OaidIntrinsics.checkParameterNotNull(vipDialog, "this$0");
                OaidIntrinsics.checkParameterNotNull(str4, "$buyFrom");
                BuyVipActivity.Companion companion2 = BuyVipActivity.Companion;
                // The host activity is taken before the dialog is dismissed; requireActivity
                // throws IllegalStateException if the dialog is not attached.
                FragmentActivity requireActivity = vipDialog.requireActivity();
                OaidIntrinsics.checkNotNullWithMessage(requireActivity, "requireActivity()");
                // The purchase screen opens with the buy-from source first, and the dialog closes
                // afterwards.
                companion2.open(requireActivity, str4, false);
                vipDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view20);
                return;
            case 19:
                View view21 = view;
                Function1 activityAction2 = (Function1) this.first;
                LayoutSettingsItemBinding layoutSettingsItemBinding = (LayoutSettingsItemBinding) this.second;
                OaidIntrinsics.checkParameterNotNull(activityAction2, "$action");
                OaidIntrinsics.checkParameterNotNull(layoutSettingsItemBinding, "$item");
                activityAction2.invoke(layoutSettingsItemBinding);
                GravityEngineAutoTrackHelper.trackViewOnClick(view21);
                return;
            // Handles kind 20, and any code that has no case. Unlike the other branches, it does
            // not call the tracking helper.
            default:
                UpgradeGoodWrapper upgradeGoodWrapper2 = (UpgradeGoodWrapper) this.first;
                BaseActivity baseActivity = (BaseActivity) this.second;
                OaidIntrinsics.checkParameterNotNull(baseActivity, "$activity");
                OaidIntrinsics.checkNotNull(upgradeGoodWrapper2);
                // The trigger value is the wrapper's previous goods id, or else the current user's
                // VIP title, or else the fixed fallback text. For example, with no previous id and
                // a logged-in user whose VIP title is "Gold", the trigger is "Gold".
                String preGoodsId = upgradeGoodWrapper2.getPreGoodsId();
                String str5 = "\u65e0";
                if (preGoodsId == null) {
                    UserManager userManager = UserManager.INSTANCE;
                    UserInfo userInfo = userManager.getCurrentUser();
                    if (userInfo != null) {
                        preGoodsId = userInfo.getVipTitle();
                        if (preGoodsId == null) {
                            preGoodsId = str5;
                        }
                    } else {
                        preGoodsId = str5;
                    }
                }
                UmengEvent umengEvent = UmengEvent.UPDATE_GOOD_CLICK;
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair("trigger", preGoodsId);
                String title = upgradeGoodWrapper2.getGood().getTitle();
                pairArr[1] = new Pair("update_good_name", title);
                pairArr[2] = new Pair("update_good_price", upgradeGoodWrapper2.getGood().getReducedPrice());
                // The analytics map is posted before the dialog is shown, so the click is recorded
                // even if showing the dialog fails.
                umengEvent.postMap(MapsKt.mapOf(pairArr));
                // A new UpdateGoodDialog is shown on the activity's fragment manager; the wrapper
                // is used here only for the event data.
                new UpdateGoodDialog().show(baseActivity.getSupportFragmentManager(), "update_good");
                return;
        }
    }
}
