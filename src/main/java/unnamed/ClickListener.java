package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.activity.InstallWxApkActivity;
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
import com.brivaza.chatai.ui.activity.BuyVipCallback;
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity;
import com.brivaza.chatai.ui.activity.DeleteCallback;
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity;
import com.brivaza.chatai.ui.activity.InstallWechatApkActivity;
import com.brivaza.chatai.ui.activity.RegisterActivity;
import com.brivaza.chatai.ui.activity.RegisterLoginCallback;
import com.brivaza.chatai.ui.controller.OptionEditSelectionController;
import com.brivaza.chatai.ui.controller.OptionSelectionCallback;
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog;
import com.brivaza.chatai.ui.dialogs.LoginSelectCallback;
import com.brivaza.chatai.ui.dialogs.TaskBinder;
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog;
import com.brivaza.chatai.ui.dialogs.UpdateGoodBuyCallback;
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

public final class ClickListener implements View.OnClickListener {
    public ClickListener(AssistantFunctionListener assistantFunctionListener,
                         AssistantFunctionMessage assistantFunctionMessage) {
        this.kind = 11;
        this.first = assistantFunctionListener;
        this.second = assistantFunctionMessage;
    }

    public ClickListener(AssistantGroupController assistantGroupController,
                         AssistantFunctionGroup assistantFunctionGroup) {
        this.kind = 10;
        this.first = assistantGroupController;
        this.second = assistantFunctionGroup;
    }

    public ClickListener(AssistantFunctionGroup assistantFunctionGroup,
                         ItemAssistantFunctionalEditOptionBinding itemAssistantFunctionalEditOptionBinding) {
        this.kind = 4;
        this.first = assistantFunctionGroup;
        this.second = itemAssistantFunctionalEditOptionBinding;
    }

    public ClickListener(InstalledAppInfoDup installedAppInfoDup,
                         InstallWxApkActivity installWxApkActivity) {
        this.kind = 0;
        this.first = installedAppInfoDup;
        this.second = installWxApkActivity;
    }

    public ClickListener(ConfirmDialog.ButtonConfig buttonConfig,
                         ConfirmDialog confirmDialog) {
        this.kind = 1;
        this.first = buttonConfig;
        this.second = confirmDialog;
    }

    public ClickListener(SelectedAdapter selectedAdapter, BuyVipActivity buyVipActivity) {
        this.kind = 5;
        this.first = selectedAdapter;
        this.second = buyVipActivity;
    }

    public ClickListener(ChatModelHistoryActivity chatModelHistoryActivity, ChatModelData chatModelData) {
        this.kind = 6;
        this.first = chatModelHistoryActivity;
        this.second = chatModelData;
    }

    public ClickListener(UpdateDialog updateDialog,
                         BaseDialogUpdateBinding baseDialogUpdateBinding) {
        this.kind = 2;
        this.first = updateDialog;
        this.second = baseDialogUpdateBinding;
    }

    public ClickListener(ChatRoleSetActivity chatRoleSetActivity,
                         ChatRoleSetActivity.RoleController roleController) {
        this.kind = 7;
        this.first = chatRoleSetActivity;
        this.second = roleController;
    }

    public ClickListener(WechatApkInfo wechatApkInfo,
                         InstallWechatApkActivity installWechatApkActivity) {
        this.kind = 8;
        this.first = wechatApkInfo;
        this.second = installWechatApkActivity;
    }

    public ClickListener(LoginAgreeController loginAgreeController,
                         RegisterActivity registerActivity) {
        this.kind = 9;
        this.first = loginAgreeController;
        this.second = registerActivity;
    }

    public ClickListener(MessageItemViewHolder messageItemViewHolder,
                         ChatMessage chatMessage) {
        this.kind = 12;
        this.first = messageItemViewHolder;
        this.second = chatMessage;
    }

    public ClickListener(ChatMessage chatMessage, ChatMessageViewHolder chatMessageViewHolder) {
        this.kind = 13;
        this.first = chatMessage;
        this.second = chatMessageViewHolder;
    }

    public ClickListener(List list, OptionEditSelectionController optionEditSelectionController) {
        this.kind = 14;
        this.first = list;
        this.second = optionEditSelectionController;
    }

    public ClickListener(LoginAgreeController agreeController, LoginSelectDialog loginSelectDialog) {
        this.kind = 15;
        this.first = agreeController;
        this.second = loginSelectDialog;
    }

    public ClickListener(TaskBinder taskBinder, TaskData taskData) {
        this.kind = 16;
        this.first = taskBinder;
        this.second = taskData;
    }

    public ClickListener(UpdateGoodDialog updateGoodDialog, UpgradeGoodWrapper upgradeGoodWrapper) {
        this.kind = 17;
        this.first = updateGoodDialog;
        this.second = upgradeGoodWrapper;
    }

    public ClickListener(VipDialog vipDialog, String str) {
        this.kind = 18;
        this.first = vipDialog;
        this.second = str;
    }

    public ClickListener(UpgradeGoodWrapper upgradeGoodWrapper,
                         BaseActivity baseActivity) {
        this.kind = 20;
        this.first = upgradeGoodWrapper;
        this.second = baseActivity;
    }

    public ClickListener(ActivityAction activityAction,
                         LayoutSettingsItemBinding layoutSettingsItemBinding) {
        this.kind = 19;
        this.first = activityAction;
        this.second = layoutSettingsItemBinding;
    }

    public ClickListener(ActivityAction activityAction,
                         ItemAbountBinding itemAbountBinding) {
        this.kind = 3;
        this.first = activityAction;
        this.second = itemAbountBinding;
    }

    // Selects which click handler runs in onClick.
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                View view2 = view;
                InstalledAppInfoDup installedAppInfoDup = (InstalledAppInfoDup) this.first;
                InstallWxApkActivity installWxApkActivity = (InstallWxApkActivity) this.second;
                int wxFlag = InstallWxApkActivity.DEFAULT_FLAG;
                Checks.checkParameterNotNull(installedAppInfoDup, "$appInfo");
                Checks.checkParameterNotNull(installWxApkActivity, "this$0");
                if (!installedAppInfoDup.file.exists()) {
                    installWxApkActivity.tryParse();
                } else {
                    File file = installedAppInfoDup.file;
                    String str2 = FileProviderConfig.fileProviderAuthority;
                    if (str2 != null) {
                        ApkInstaller.install(installWxApkActivity, file, str2);
                    } else {
                        Checks.throwUninitializedProperty("fileProvider");
                        throw null;
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view2);
                return;
            case 1:
                View view3 = view;
                ConfirmDialog.ButtonConfig buttonConfig = (ConfirmDialog.ButtonConfig) this.first;
                DialogFragment dialogFragment = (ConfirmDialog) this.second;
                Checks.checkParameterNotNull(buttonConfig, "this$0");
                Checks.checkParameterNotNull(dialogFragment, "$dialog");
                Callback<NoResult> clickCallback = buttonConfig.onClick;
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                if (buttonConfig.dismissOnClick) {
                    dialogFragment.dismiss();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view3);
                return;
            case 2:
                View view4 = view;
                UpdateDialog updateDialog = (UpdateDialog) this.first;
                BaseDialogUpdateBinding baseDialogUpdateBinding = (BaseDialogUpdateBinding) this.second;
                int updateFlag = UpdateDialog.FLAG;
                Checks.checkParameterNotNull(updateDialog, "this$0");
                Checks.checkParameterNotNull(baseDialogUpdateBinding, "$this_apply");
                Callback<NoResult> confirmCallback = updateDialog.onConfirm;
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                AppUpdateInfo appUpdateInfo = updateDialog.updateInfo;
                Checks.checkNotNull(appUpdateInfo);
                if (!appUpdateInfo.getForceUpdate()) {
                    baseDialogUpdateBinding.iconImage.setVisibility(0);
                    baseDialogUpdateBinding.titleText.setVisibility(8);
                }
                AppUpdateInfo appUpdateInfo2 = updateDialog.updateInfo;
                Checks.checkNotNull(appUpdateInfo2);
                DownloadRequest request = new DownloadRequest(appUpdateInfo2.getDownloadUrl());
                FileProviderConfig fileProviderConfig = FileProviderConfig.INSTANCE;
                request.fileProviderAuthority = fileProviderConfig.getFileProviderAuthority();
                request.autoInstall = true;
                request.showNotification = true;
                UpdateDownloadListener downloadListener = new UpdateDownloadListener(updateDialog);
                DownloadManager instance = DownloadManager.getInstance(fileProviderConfig.getContext());
                if (instance.executor == null) {
                    instance.executor = Executors.newSingleThreadExecutor();
                }
                if (request.showNotification) {
                    if (request.fileProviderAuthority != null) {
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
                instance.addListener(request.url, downloadListener);
                // Start a new task only if this URL is not already downloading.
                if (instance.tasksByUrl.get(request.url) == null) {
                    DownloadTask task = new DownloadTask(instance.context, request, instance.new ProgressListener());
                    instance.tasksByUrl.put(request.url, task);
                    instance.executor.execute(task);
                    synchronized (instance.listeners) {
                        for (DownloadEndListener downloadEndListener : instance.listeners) {
                            downloadEndListener.onDownloadEnd(task, request.url, true);
                        }
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view4);
                return;
            case 3:
                View view5 = view;
                ActivityAction activityAction = (ActivityAction) this.first;
                ItemAbountBinding itemAbountBinding = (ItemAbountBinding) this.second;
                int aboutFlag = AboutActivity.FLAG;
                Checks.checkParameterNotNull(activityAction, "$action");
                Checks.checkParameterNotNull(itemAbountBinding, "$item");
                activityAction.invoke(itemAbountBinding);
                GravityEngineAutoTrackHelper.trackViewOnClick(view5);
                return;
            case 4:
                View view6 = view;
                AssistantFunctionGroup assistantFunctionGroup = (AssistantFunctionGroup) this.first;
                ItemAssistantFunctionalEditOptionBinding itemAssistantFunctionalEditOptionBinding = (ItemAssistantFunctionalEditOptionBinding) this.second;
                int editFlag = AssistantFunctionalEditActivity.FLAG;
                Checks.checkParameterNotNull(assistantFunctionGroup, "$option");
                Checks.checkParameterNotNull(itemAssistantFunctionalEditOptionBinding, "$itemVb");
                assistantFunctionGroup.setIcon(null);
                itemAssistantFunctionalEditOptionBinding.imageView2.setImageDrawable(null);
                GravityEngineAutoTrackHelper.trackViewOnClick(view6);
                return;
            case 5:
                View view7 = view;
                SelectedAdapter selectedAdapter = (SelectedAdapter) this.first;
                BuyVipActivity buyVipActivity = (BuyVipActivity) this.second;
                BuyVipActivity.Companion companion = BuyVipActivity.companion;
                Checks.checkParameterNotNull(selectedAdapter, "$vipAdapter");
                Checks.checkParameterNotNull(buyVipActivity, "this$0");
                GoodsPackage goodsPackage = (GoodsPackage) ListUtils.first(selectedAdapter.getSelectedItems());
                if (goodsPackage == null) {
                    AndroidKt.showToastMessage(buyVipActivity, "\u8bf7\u5148\u9009\u62e9\u4e00\u4e2a\u5957\u9910", false, 2);
                } else {
                    GoodsBean goodsBean = goodsPackage.goods;
                    if (!UserManager.INSTANCE.isLoggedIn()) {
                        new LoginSelectDialog().show(buyVipActivity.getSupportFragmentManager(), "login_dialog");
                    } else if (AppConfig.instance.isBuyAli(buyVipActivity)) {
                        Context applicationContext = buyVipActivity.getApplicationContext();
                        Checks.checkNotNullWithMessage(applicationContext, "this.applicationContext");
                        PayChannelDialog payChannelDialog = new PayChannelDialog(applicationContext);
                        payChannelDialog.onSelected = new BuyVipCallback(buyVipActivity, goodsBean);
                        payChannelDialog.show(buyVipActivity.getSupportFragmentManager(), "pay_channel");
                    } else {
                        buyVipActivity.getPayVm().pay(PayChannel.WECHAT, goodsBean.getId(), null);
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view7);
                return;
            case 6:
                View view8 = view;
                ChatModelHistoryActivity chatModelHistoryActivity = (ChatModelHistoryActivity) this.first;
                ChatModelData chatModelData = (ChatModelData) this.second;
                Checks.checkParameterNotNull(chatModelHistoryActivity, "this$0");
                Checks.checkParameterNotNull(chatModelData, "$data");
                int historyFlag = ChatModelHistoryActivity.FLAG;
                if (chatModelData.count == 0) {
                    AndroidKt.showToastMessage(chatModelHistoryActivity, "\u8be5\u6a21\u5757\u7684\u804a\u5929\u8bb0\u5f55\u5df2\u6e05\u9664", false, 2);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.title = "\u6e05\u9664\u804a\u5929\u8bb0\u5f55";
                    confirmDialog.message = "\u6e05\u9664\u8be5\u6a21\u5757\u804a\u5929\u8bb0\u5f55\u540e\uff0c \u8bb0\u5f55\u65e0\u6cd5\u6062\u590d\u3002 \u5efa\u8bae\u60a8\u628a\u559c\u6b22\u7684\u56de\u7b54\u6536\u85cf\u540e\u518d\u6e05\u9664\u3002 \u786e\u5b9a\u8981\u6e05\u9664\u8be5\u6a21\u5757\u7684\u804a\u5929\u8bb0\u5f55\u5417\uff1f ";
                    ConfirmDialog.setNeutralButton$default(confirmDialog, "\u53d6\u6d88", false, null, true, null, 22, null);
                    ConfirmDialog.setPositiveButton$default(confirmDialog, "\u6e05\u9664", false, null, true, new DeleteCallback(chatModelHistoryActivity, chatModelData), 6, null);
                    confirmDialog.show(chatModelHistoryActivity.getSupportFragmentManager(), "delete_dialog");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view8);
                return;
            case 7:
                View view9 = view;
                ChatRoleSetActivity chatRoleSetActivity = (ChatRoleSetActivity) this.first;
                ChatRoleSetActivity.RoleController roleController = (ChatRoleSetActivity.RoleController) this.second;
                int defaultIndex = ChatRoleSetActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(chatRoleSetActivity, "this$0");
                Checks.checkParameterNotNull(roleController, "$contextController");
                Integer indexOf = ListUtils.indexOf(roleController.recordCounts, roleController.selectedIndex);
                if (indexOf == null) {
                    indexOf = 0;
                }
                int intValue = indexOf;
                String prompt = ((ActivityChatRoleSetBinding) chatRoleSetActivity.getBinding()).promptInput.getText().toString();
                if (TextTrim.trim(prompt).toString().length() > 500) {
                    AndroidKt.showToastMessage(chatRoleSetActivity, "\u4e0d\u80fd\u8d85\u8fc7 500 \u4e2a\u5b57\u7b26", false, 2);
                } else {
                    if (!TextChecks.isBlank(prompt)) {
                        str = prompt;
                    } else {
                        str = null;
                    }
                    RoleConfig config = new RoleConfig(str, intValue, AiRecordType.ALL);
                    UmengEvent.SET_ROLE.postValue(String.valueOf(intValue));
                    Intent intent = new Intent();
                    intent.putExtra("KEY_CONFIG", KtExtsKt.toJson(config));
                    chatRoleSetActivity.setResult(-1, intent);
                    chatRoleSetActivity.finish();
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view9);
                return;
            case 8:
                View view10 = view;
                WechatApkInfo wechatApkInfo = (WechatApkInfo) this.first;
                InstallWechatApkActivity installWechatApkActivity = (InstallWechatApkActivity) this.second;
                int wechatFlag = InstallWechatApkActivity.DEFAULT_FLAG;
                Checks.checkParameterNotNull(wechatApkInfo, "$appInfo");
                Checks.checkParameterNotNull(installWechatApkActivity, "this$0");
                if (!wechatApkInfo.file.exists()) {
                    installWechatApkActivity.tryParse();
                } else {
                    ApkInstaller.install(installWechatApkActivity, wechatApkInfo.file, "com.brivaza.chatai.fileprovider");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view10);
                return;
            case 9:
                View view11 = view;
                LoginAgreeController loginAgreeController = (LoginAgreeController) this.first;
                RegisterActivity registerActivity = (RegisterActivity) this.second;
                int registerFlag = RegisterActivity.FLAG;
                Checks.checkParameterNotNull(loginAgreeController, "$loginAgreeController");
                Checks.checkParameterNotNull(registerActivity, "this$0");
                if (loginAgreeController.encrypted) {
                    registerActivity.login();
                } else {
                    LoginAgreeDialog agreeDialog = new LoginAgreeDialog();
                    agreeDialog.onAgreeCallback = new RegisterLoginCallback(registerActivity);
                    agreeDialog.show(registerActivity.getSupportFragmentManager(), "login_agree");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view11);
                return;
            case 10:
                View view12 = view;
                AssistantGroupController assistantGroupController = (AssistantGroupController) this.first;
                AssistantFunctionGroup assistantFunctionGroup2 = (AssistantFunctionGroup) this.second;
                Checks.checkParameterNotNull(assistantGroupController, "this$0");
                Checks.checkParameterNotNull(assistantFunctionGroup2, "$data");
                AssistantFunctionMessage<RoleConfig> assistantFunctionMessage = new AssistantFunctionMessage<>("", "", null, null, 12, null);
                assistantFunctionGroup2.getMessages().add(assistantFunctionMessage);
                assistantGroupController.addMessage(assistantFunctionGroup2, assistantFunctionMessage);
                GravityEngineAutoTrackHelper.trackViewOnClick(view12);
                return;
            case 11:
                View view13 = view;
                AssistantFunctionListener assistantFunctionListener = (AssistantFunctionListener) this.first;
                AssistantFunctionMessage assistantFunctionMessage2 = (AssistantFunctionMessage) this.second;
                int chatType = ChatMessageViewHolder.TYPE_CHAT;
                Checks.checkParameterNotNull(assistantFunctionListener, "$controller");
                Checks.checkParameterNotNull(assistantFunctionMessage2, "$msg");
                assistantFunctionListener.handleMessage(assistantFunctionMessage2);
                GravityEngineAutoTrackHelper.trackViewOnClick(view13);
                return;
            case 12:
                View view14 = view;
                MessageItemViewHolder messageItemViewHolder = (MessageItemViewHolder) this.first;
                ChatMessage chatMessage = (ChatMessage) this.second;
                int vipType = MessageItemViewHolder.TYPE_VIP;
                Checks.checkParameterNotNull(messageItemViewHolder, "this$0");
                Checks.checkParameterNotNull(chatMessage, "$data");
                ((AiModelProvider) messageItemViewHolder.provider).regenerate(chatMessage);
                GravityEngineAutoTrackHelper.trackViewOnClick(view14);
                return;
            case 13:
                View view15 = view;
                ChatMessage chatMessage2 = (ChatMessage) this.first;
                ChatMessageViewHolder chatMessageViewHolder = (ChatMessageViewHolder) this.second;
                int holderType = ChatMessageViewHolder.TYPE_CHAT;
                Checks.checkParameterNotNull(chatMessage2, "$data");
                Checks.checkParameterNotNull(chatMessageViewHolder, "this$0");
                if (chatMessage2.state != 2) {
                    GravityEngineAutoTrackHelper.trackViewOnClick(view15);
                    return;
                }
                ((SendMessageController) chatMessageViewHolder.provider).send(chatMessage2);
                GravityEngineAutoTrackHelper.trackViewOnClick(view15);
                return;
            case 14:
                View view16 = view;
                List list2 = (List) this.first;
                OptionEditSelectionController optionEditSelectionController = (OptionEditSelectionController) this.second;
                Checks.checkParameterNotNull(list2, "$extraData");
                Checks.checkParameterNotNull(optionEditSelectionController, "this$0");
                SelectListDialog.Companion.create(SelectListDialog.companion, list2, null, -1, null, new OptionSelectionCallback(optionEditSelectionController), 8).show(optionEditSelectionController.activity.getSupportFragmentManager(), "select_dialog");
                GravityEngineAutoTrackHelper.trackViewOnClick(view16);
                return;
            case 15:
                View view17 = view;
                LoginAgreeController loginAgreeController2 = (LoginAgreeController) this.first;
                LoginSelectDialog loginSelectDialog = (LoginSelectDialog) this.second;
                int loginIndex = LoginSelectDialog.defaultIndex;
                Checks.checkParameterNotNull(loginAgreeController2, "$agreeController");
                Checks.checkParameterNotNull(loginSelectDialog, "this$0");
                if (loginAgreeController2.encrypted) {
                    loginSelectDialog.login();
                } else {
                    LoginAgreeDialog loginAgreeDialog = new LoginAgreeDialog();
                    loginAgreeDialog.onAgreeCallback = new LoginSelectCallback(loginSelectDialog);
                    loginAgreeDialog.show(loginSelectDialog.getChildFragmentManager(), "login_agree");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view17);
                return;
            case 16:
                View view18 = view;
                TaskBinder taskBinder = (TaskBinder) this.first;
                TaskData taskData = (TaskData) this.second;
                Checks.checkParameterNotNull(taskBinder, "this$0");
                Checks.checkParameterNotNull(taskData, "$data");
                taskBinder.onItemClick.invoke(taskData);
                GravityEngineAutoTrackHelper.trackViewOnClick(view18);
                return;
            case 17:
                View view19 = view;
                UpdateGoodDialog updateGoodDialog = (UpdateGoodDialog) this.first;
                UpgradeGoodWrapper upgradeGoodWrapper = (UpgradeGoodWrapper) this.second;
                int goodFlag = UpdateGoodDialog.FLAG;
                Checks.checkParameterNotNull(updateGoodDialog, "this$0");
                if (!UserManager.INSTANCE.isLoggedIn()) {
                    new LoginSelectDialog().show(updateGoodDialog.getChildFragmentManager(), "login_dialog");
                } else {
                    AppConfig appConfig = AppConfig.instance;
                    Context requireContext = updateGoodDialog.requireContext();
                    Checks.checkNotNullWithMessage(requireContext, "requireContext()");
                    if (appConfig.isBuyAli(requireContext)) {
                        Context requireContext2 = updateGoodDialog.requireContext();
                        Checks.checkNotNullWithMessage(requireContext2, "requireContext()");
                        PayChannelDialog goodPayDialog = new PayChannelDialog(requireContext2);
                        goodPayDialog.onSelected = new UpdateGoodBuyCallback(updateGoodDialog, upgradeGoodWrapper);
                        goodPayDialog.show(updateGoodDialog.getChildFragmentManager(), "pay_channel");
                    } else {
                        updateGoodDialog.getPayVm().pay(PayChannel.WECHAT, upgradeGoodWrapper.getGood().getId(), upgradeGoodWrapper.getId());
                    }
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view19);
                return;
            case 18:
                View view20 = view;
                VipDialog vipDialog = (VipDialog) this.first;
                String str4 = (String) this.second;
                int vipIndex = VipDialog.DEFAULT_INDEX;
                Checks.checkParameterNotNull(vipDialog, "this$0");
                Checks.checkParameterNotNull(str4, "$buyFrom");
                BuyVipActivity.Companion companion2 = BuyVipActivity.companion;
                FragmentActivity requireActivity = vipDialog.requireActivity();
                Checks.checkNotNullWithMessage(requireActivity, "requireActivity()");
                BuyVipActivity.Companion.open$default(companion2, requireActivity, str4, false, 4);
                vipDialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view20);
                return;
            case 19:
                View view21 = view;
                ActivityAction activityAction2 = (ActivityAction) this.first;
                LayoutSettingsItemBinding layoutSettingsItemBinding = (LayoutSettingsItemBinding) this.second;
                int settingFlag = SettingFragment.FLAG;
                Checks.checkParameterNotNull(activityAction2, "$action");
                Checks.checkParameterNotNull(layoutSettingsItemBinding, "$item");
                activityAction2.invoke(layoutSettingsItemBinding);
                GravityEngineAutoTrackHelper.trackViewOnClick(view21);
                return;
            default:
                UpgradeGoodWrapper upgradeGoodWrapper2 = (UpgradeGoodWrapper) this.first;
                BaseActivity baseActivity = (BaseActivity) this.second;
                Checks.checkParameterNotNull(baseActivity, "$activity");
                Checks.checkNotNull(upgradeGoodWrapper2);
                String preGoodsId = upgradeGoodWrapper2.getPreGoodsId();
                String str5 = "\u65e0";
                if (preGoodsId == null) {
                    UserManager userManager = UserManager.INSTANCE;
                    UserInfo userInfo = UserManager.currentUser;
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
                umengEvent.postMap(PairMaps.mapOf(pairArr));
                new UpdateGoodDialog().show(baseActivity.getSupportFragmentManager(), "update_good");
                return;
        }
    }
}
