package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brivaza.chatai.ui.activity.InstallWechatApkActivity;
import com.brivaza.chatai.ui.activity.InstallWechatApkActivity$tryParse$1$1;
import com.brivaza.chatai.ui.activity.InviteEarnActivity;
import com.brivaza.chatai.ui.activity.OrdersActivity;

import java.util.List;

/**
 * Shared callback; {@code kind} selects which receiver type and behaviour apply.
 */
public final class TabCallback implements Function, PermissionResultCallback,
        TabLayoutMediator.TabConfigurationStrategy, ListenerMarker {
    /**
     * Selects the receiver type: 0 RoomDatabase, 1 Checker, 2 InstallWechatApkActivity, 3 List, 4
     * OrdersActivity, 5 CallbackOwner. Each callback casts receiver to one type, so calling it on
     * another kind throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;

    @Override
    public Object apply(Object o) {
        RoomDatabase roomDatabase = (RoomDatabase) this.receiver;
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) o;
        // The transaction is ended first. Versions are refreshed only once no transaction remains
        // open, so ending a nested one does not refresh them.
        roomDatabase.oOOooşoOOooವş.getWritableDatabase().endTransaction();
        if (!roomDatabase.inTransaction()) {
            roomDatabase.O000oŠO000o͗Š.refreshVersionsAsync();
        }
        return null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        List tabs = (List) this.receiver;
        int amountInterpolation = InviteEarnActivity.ZERO_VALUE;
        OaidIntrinsics.checkParameterNotNull(tabs, "$tabs");
        // Position i indexes the list directly, so tabs needs an entry for every tab the mediator
        // creates.
        InviteEarnActivity.TabItem tabItem = (InviteEarnActivity.TabItem) tabs.get(i);
        // The same title serves as the accessibility description and the visible label.
        tab.setContentDescription(tabItem.title);
        tab.setText(tabItem.title);
    }

    public void onRefresh(RefreshLayout it) {
        OrdersActivity activity = (OrdersActivity) this.receiver;
        int zeroValue = OrdersActivity.ZERO_VALUE;
        OaidIntrinsics.checkParameterNotNull(activity, "this$0");
        OaidIntrinsics.checkParameterNotNull(it, "it");
        activity.getViewModel().load(true);
    }

    @Override
    public void onResult(boolean allGranted, List granted, List denied) {
        // Kind 1 runs the checker whatever was granted. Every other kind takes the install
        // activity path, which only kind 2 supplies.
        switch (kind) {
            case 1:
                {
                    Checker checker = (Checker) this.receiver;
                    OaidIntrinsics.checkParameterNotNull(checker, "$checker");
                    checker.check();
                    return;
                }
            default:
                {
                    InstallWechatApkActivity activity = (InstallWechatApkActivity) this.receiver;
                    int zeroValue = InstallWechatApkActivity.ZERO_VALUE;
                    OaidIntrinsics.checkParameterNotNull(activity, "this$0");
                    if (allGranted) {
                        activity.onStoragePermissionGranted();
                    } else {
                        // On denial, the message is shown with a callback for the follow-up
                        // action.
                        activity.showPermissionDenied("\u5b89\u88c5APK\u9700\u8981\u6388\u6743\u6587\u4ef6\u8bfb\u5199\u6743\u9650",
                                new InstallWechatApkActivity$tryParse$1$1(activity));
                    }
                    return;
                }
        }
    }

    public TabCallback(RoomDatabase roomDatabase) {
        kind = 0;
        this.receiver = roomDatabase;
    }

    public TabCallback(InstallWechatApkActivity activity) {
        kind = 2;
        this.receiver = activity;
    }

    public TabCallback(OrdersActivity activity) {
        kind = 4;
        this.receiver = activity;
    }

    public TabCallback(List list) {
        kind = 3;
        this.receiver = list;
    }

    public TabCallback(Checker checker) {
        kind = 1;
        this.receiver = checker;
    }

    public TabCallback(CallbackOwner owner) {
        kind = 5;
        this.receiver = owner;
    }
}
