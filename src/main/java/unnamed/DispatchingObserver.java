/*
 * Turns each value pushed to an androidx Observer into a UI update for one of nine screens: a
 * favorites list, an orders list, a task dialog (its list, and its reward pop-up), two simple
 * lists, two invitation lists, and an upgrade-offer floating widget. Each constructor fixes a kind
 * number together with an owner screen or view model and a payload (an adapter, a TaskVm or an
 * activity). onChanged switches on that number and casts owner, payload and the incoming value to
 * the types that kind expects. The kind, the owner and the payload must therefore always come from
 * the same constructor.
 */
package unnamed;

import com.brivaza.chatai.R;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.ui.base.VBActivity;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.ui.widgets.FloatingView;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ActivityFavoriteBinding;
import com.brivaza.chatai.databinding.ActivityOrdersBinding;
import com.brivaza.chatai.databinding.DialogTaskBinding;
import com.brivaza.chatai.databinding.FragmentAssistantListBinding;
import com.brivaza.chatai.databinding.FragmentCashOutListBinding;
import com.brivaza.chatai.databinding.FragmentInvitedOrderBinding;
import com.brivaza.chatai.databinding.FragmentWriterListBinding;
import com.brivaza.chatai.databinding.LayoutUpgradeGoodFloatBinding;
import com.brivaza.chatai.model.CashOutBill;
import com.brivaza.chatai.model.InvitedData;
import com.brivaza.chatai.model.InvitedOrder;
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper;
import com.brivaza.chatai.ui.activity.FavoriteActivity;
import com.brivaza.chatai.ui.activity.OrdersActivity;
import com.brivaza.chatai.ui.dialogs.TaskDialog;
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog;
import com.brivaza.chatai.ui.fragment.AssistantListFragment;
import com.brivaza.chatai.ui.fragment.CashOutListFragment;
import com.brivaza.chatai.ui.fragment.InvitedOrdersFragment;
import com.brivaza.chatai.ui.fragment.WriterListFragment;
import com.brivaza.chatai.vms.TaskVm;
import com.brivaza.chatai.vms.UpgradeGoodState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

/**
 * Observer shared by several screens; {@code kind} selects which screen's update is run.
 */
public final class DispatchingObserver implements Observer {

    /**
     * Picks the branch in onChanged: the nine constructors set 0 to 8, and it never changes
     * afterwards. Kind 8 is handled by the default branch.
     */
    public final int kind;
    /**
     * Second collaborator for the branch: an ItemListAdapter for most kinds, a TaskVm for kind 3
     * and a BaseActivity for kind 8.
     */
    public final Object payload;
    /**
     * Screen or view model the branch updates; it is cast to the concrete class that matches kind,
     * so a mismatched pairing fails with a ClassCastException.
     */
    public final Object owner;

    /**
     * obj is the newly observed value, and its type depends on kind: a List, a Rest, an
     * ObtainedRecord, an InvitedData or a StatedGrade.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                VBActivity activity = (FavoriteActivity) owner;
                ItemListAdapter adapter = (ItemListAdapter) payload;
                List list = (List) obj;
                OaidIntrinsics.checkParameterNotNull(activity, "this$0");
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                View rvFavorite = ((ActivityFavoriteBinding) activity.getBinding()).rv;
                OaidIntrinsics.checkNotNullWithMessage(rvFavorite, "vb.rvFavorite");
                OaidIntrinsics.checkNotNullWithMessage(list, "it");
                // The list and the empty label are toggled as opposites, so exactly one of them is
                // visible; an empty list also clears the adapter through the setItems call below.
                rvFavorite.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                View tvEmpty = ((ActivityFavoriteBinding) activity.getBinding()).tvEmpty;
                OaidIntrinsics.checkNotNullWithMessage(tvEmpty, "vb.tvEmpty");
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setItems(list);
                return;
            }
            // Orders screen: besides showing the items, it enables load-more on the refresh layout
            // only while the view model's paging reports more pages.
            case 1: {
                OrdersActivity activity = (OrdersActivity) owner;
                ItemListAdapter adapter = (ItemListAdapter) payload;
                List list = (List) obj;
                OaidIntrinsics.checkParameterNotNull(activity, "this$0");
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                // Only the empty hint is toggled here; the list view itself stays visible.
                if (list.isEmpty()) {
                    ((ActivityOrdersBinding) activity.getBinding()).tvEmptyHint.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityOrdersBinding) activity.getBinding()).tvEmptyHint.setVisibility(View.GONE);
                }
                adapter.setItems(list);
                SmartRefreshLayout refreshLayout = ((ActivityOrdersBinding) activity.getBinding()).refreshLayout;
                // The list is pushed to the adapter before load-more is re-enabled, so a load-more
                // gesture always acts on the list already shown.
                boolean hasMore = activity.getVm().getPage().hasMore();
                refreshLayout.setEnableLoadMore(hasMore);
                return;
            }
            // Task list in the dialog: a Rest result either fills the adapter or, on failure,
            // reveals the refresh label and shows the server message as a toast.
            case 2: {
                TaskDialog taskDialog = (TaskDialog) owner;
                ItemListAdapter adapter = (ItemListAdapter) payload;
                Rest rest = (Rest) obj;
                OaidIntrinsics.checkParameterNotNull(taskDialog, "this$0");
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                // On failure the adapter is left untouched, so the items from an earlier
                // successful load stay on screen.
                if (!rest.isSuccess()) {
                    ViewBinding binding = taskDialog.getBinding();
                    OaidIntrinsics.checkNotNull(binding);
                    View tvRefresh = ((DialogTaskBinding) binding).textView2;
                    OaidIntrinsics.checkNotNullWithMessage(tvRefresh, "vb.tvRefresh");
                    tvRefresh.setVisibility(View.VISIBLE);
                    Context context = taskDialog.requireContext();
                    OaidIntrinsics.checkNotNullWithMessage(context, "requireContext()");
                    AndroidKt.showToast(context, rest.getMsg(), false);
                } else {
                    // A successful Rest is expected to carry a non-null collection of items.
                    Object value = rest.getValue();
                    OaidIntrinsics.checkNotNull(value);
                    adapter.setItems((Collection) value);
                }
                return;
            }
            // Reward notice in the task dialog: any record other than ObtainedRecord.EMPTY opens a
            // ConfirmDialog once.
            case 3: {
                Fragment taskDialog = (TaskDialog) owner;
                TaskVm taskVm = (TaskVm) payload;
                ObtainedRecord reward = (ObtainedRecord) obj;
                OaidIntrinsics.checkParameterNotNull(taskDialog, "this$0");
                OaidIntrinsics.checkParameterNotNull(taskVm, "$vm");
                ObtainedRecord.Companion companion = ObtainedRecord.Companion;
                ObtainedRecord empty = ObtainedRecord.EMPTY;
                // EMPTY acts as the "nothing to show" marker; the value posted below comes back
                // through this observer as EMPTY and is ignored by this check.
                if (!OaidIntrinsics.objectsEqual(reward, empty)) {
                    ConfirmDialog.Companion dialogCompanion = ConfirmDialog.Companion;
                    FragmentManager childFragmentManager = taskDialog.getChildFragmentManager();
                    OaidIntrinsics.checkNotNullWithMessage(childFragmentManager, "childFragmentManager");
                    // The message is a fixed prefix followed by the record's string form, and the
                    // dialog is shown in the dialog's child fragment manager.
                    dialogCompanion.show(childFragmentManager,
                            "\u5df2\u83b7\u5f97" + reward, null, null);
                    // consume the reward so it is shown only once
                    taskVm.getObtainedRecord().postValue(empty);
                }
                return;
            }
            // Assistant list: an empty result shows the refresh label and hides the list.
            case 4: {
                BindingFragment fragment = (AssistantListFragment) owner;
                ItemListAdapter adapter = (ItemListAdapter) payload;
                List list = (List) obj;
                OaidIntrinsics.checkParameterNotNull(fragment, "this$0");
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                boolean empty = list.isEmpty();
                ViewBinding vb = fragment.getBinding();
                OaidIntrinsics.checkNotNull(vb);
                View tvRefresh = ((FragmentAssistantListBinding) vb).textView3;
                OaidIntrinsics.checkNotNullWithMessage(tvRefresh, "vb.tvRefresh");
                tvRefresh.setVisibility(empty ? View.VISIBLE : View.GONE);
                ViewBinding vb1 = fragment.getBinding();
                OaidIntrinsics.checkNotNull(vb1);
                View rvList = ((FragmentAssistantListBinding) vb1).recyclerView;
                OaidIntrinsics.checkNotNullWithMessage(rvList, "vb.rvList");
                rvList.setVisibility(!empty ? View.VISIBLE : View.GONE);
                // The adapter is only updated for a non-empty list, so after an empty result it
                // keeps its previous items while hidden.
                if (!empty) {
                    adapter.setItems(list);
                }
                return;
            }
            // Cash-out history: the withdraw list from InvitedData always replaces the adapter
            // contents, even when it is empty.
            case 5: {
                ItemListAdapter adapter = (ItemListAdapter) payload;
                CashOutListFragment fragment = (CashOutListFragment) owner;
                InvitedData data = (InvitedData) obj;
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                OaidIntrinsics.checkParameterNotNull(fragment, "this$0");
                List<CashOutBill> withdrawList = data.getWithdrawList();
                adapter.setItems(withdrawList);
                // The header text switches between a fixed "no data" string for an empty list and
                // the cash_out_list_tips resource otherwise.
                if (withdrawList.isEmpty()) {
                    ViewBinding vb = fragment.getBinding();
                    OaidIntrinsics.checkNotNull(vb);
                    ((FragmentCashOutListBinding) vb).textView
                            .setText("\u6682\u65e0\u6570\u636e");
                } else {
                    ViewBinding vb = fragment.getBinding();
                    OaidIntrinsics.checkNotNull(vb);
                    ((FragmentCashOutListBinding) vb).textView
                            .setText(fragment.getString(R.string.cash_out_list_tips));
                }
                return;
            }
            // Invited orders: same pattern as kind 5, using the bill list and the
            // invited_orders_tips resource.
            case 6: {
                ItemListAdapter adapter = (ItemListAdapter) payload;
                InvitedOrdersFragment fragment = (InvitedOrdersFragment) owner;
                InvitedData data = (InvitedData) obj;
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                OaidIntrinsics.checkParameterNotNull(fragment, "this$0");
                List<InvitedOrder> billList = data.getBillList();
                adapter.setItems(billList);
                if (billList.isEmpty()) {
                    ViewBinding vb = fragment.getBinding();
                    OaidIntrinsics.checkNotNull(vb);
                    ((FragmentInvitedOrderBinding) vb).waringInfoText
                            .setText("\u6682\u65e0\u6570\u636e");
                } else {
                    ViewBinding vb = fragment.getBinding();
                    OaidIntrinsics.checkNotNull(vb);
                    ((FragmentInvitedOrderBinding) vb).waringInfoText
                            .setText(fragment.getString(R.string.invited_orders_tips));
                }
                return;
            }
            // Writer list: same visibility logic as kind 4, with vipTextLabel2 as the empty-state
            // label.
            case 7: {
                BindingFragment fragment = (WriterListFragment) owner;
                ItemListAdapter adapter = (ItemListAdapter) payload;
                List list = (List) obj;
                OaidIntrinsics.checkParameterNotNull(fragment, "this$0");
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                boolean empty = list.isEmpty();
                ViewBinding vb = fragment.getBinding();
                OaidIntrinsics.checkNotNull(vb);
                View tvRefresh = ((FragmentWriterListBinding) vb).vipTextLabel2;
                OaidIntrinsics.checkNotNullWithMessage(tvRefresh, "vb.tvRefresh");
                tvRefresh.setVisibility(empty ? View.VISIBLE : View.GONE);
                ViewBinding vb1 = fragment.getBinding();
                OaidIntrinsics.checkNotNull(vb1);
                View rvList = ((FragmentWriterListBinding) vb1).recyclerView;
                OaidIntrinsics.checkNotNullWithMessage(rvList, "vb.rvList");
                rvList.setVisibility(!empty ? View.VISIBLE : View.GONE);
                if (!empty) {
                    adapter.setItems(list);
                }
                return;
            }
            // Upgrade-offer float (kind 8): the StatedGrade state decides between showing the
            // floating widget, removing it, or removing it and opening UpdateGoodDialog.
            default: {
                UpgradeGoodFloatViewModel vm = (UpgradeGoodFloatViewModel) owner;
                BaseActivity activity = (BaseActivity) payload;
                StatedGrade statedGrade = (StatedGrade) obj;
                OaidIntrinsics.checkParameterNotNull(vm, "this$0");
                OaidIntrinsics.checkParameterNotNull(activity, "$activity");
                // The wrapper may only be null for states other than FLOAT; the FLOAT path
                // requires it.
                UpgradeGoodWrapper wrapper = statedGrade.getWrapper();
                // In the FLOAT state the view is built once and reused; each emission restarts the
                // timer and re-applies the position.
                if (statedGrade.getState() == UpgradeGoodState.FLOAT) {
                    // The view model keeps at most one floating view, so repeated FLOAT emissions
                    // do not build another widget.
                    if (vm.getFloatingView() == null) {
                        FloatingView<LayoutUpgradeGoodFloatBinding> floatingView = new FloatingView<LayoutUpgradeGoodFloatBinding>(activity) {};
                        // A click hands the current offer wrapper and the activity to
                        // ClickListener.
                        floatingView.setOnClickListener(new ClickListener(wrapper, activity));
                        TextView secondTextView = ((LayoutUpgradeGoodFloatBinding) floatingView.getVb()).getVipText;
                        OaidIntrinsics.checkNotNull(wrapper);
                        secondTextView.setText(wrapper.getGood().getTitle());
                        ((LayoutUpgradeGoodFloatBinding) floatingView.getVb()).toolTipText
                                .setText(DurationFormatter.INSTANCE.formatDuration(wrapper.lastTime()));
                        vm.setFloatingView(floatingView);
                    }
                    OaidIntrinsics.checkNotNull(wrapper);
                    // The timer is restarted on every FLOAT emission, starting from the wrapper's
                    // lastTime() and passing 1000L as the second argument.
                    vm.startTimer(wrapper.lastTime(), 1000L);
                    FloatingView view = vm.getFloatingView();
                    if (view != null) {
                        // FloatingView.lastX and lastY are static, so a position saved once is
                        // reused by every later FloatingView instance; -1 in either one means no
                        // position has been saved yet.
                        int savedX = FloatingView.lastX;
                        int savedY;
                        if (savedX != -1 && (savedY = FloatingView.lastY) != -1) {
                            WindowManager.LayoutParams params = view.layoutParams;
                            params.x = savedX;
                            params.y = savedY;
                        } else {
                            // first show: place at the right edge, 60% down the screen
                            WindowManager.LayoutParams params = view.layoutParams;
                            // The texts set above change the width, so the view is laid out again.
                            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                            // The view is pinned to the right edge by subtracting its width from
                            // the screen width, for example 1080 - 300 = 780.
                            int x = params.x = view.screenWidth - view.getWidth();
                            // With a screen height of 2000, y becomes (int) (2000 * 0.6) = 1200;
                            // both values are then saved in the shared statics.
                            int y = params.y = (int) (view.screenHeight * 0.6);
                            FloatingView.lastX = x;
                            FloatingView.lastY = y;
                        }
                        // The view is attached to the window only when it has no parent yet, so a
                        // repeated FLOAT emission just updates the params of a view that is
                        // already attached.
                        if (view.getParent() == null) {
                            view.windowManager.addView(view, view.layoutParams);
                            view.snapToEdge();
                        }
                    }
                } else {
                    // Every state other than FLOAT removes the widget right away, before the next
                    // frame, if one exists.
                    FloatingView view = vm.getFloatingView();
                    if (view != null) {
                        view.windowManager.removeViewImmediate(view);
                    }
                    // The reference is cleared so that the next FLOAT emission builds a new view
                    // instead of reusing the detached one.
                    vm.setFloatingView(null);
                    // Only SHOWING opens the dialog; other states just leave the widget removed.
                    if (statedGrade.getState() == UpgradeGoodState.SHOWING) {
                        new UpdateGoodDialog()
                                .show(activity.getSupportFragmentManager(), "update_good_dialog");
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 5: cash-out history, with the adapter as payload and the fragment as owner.
     */
    public DispatchingObserver(ItemListAdapter adapter, CashOutListFragment fragment) {
        kind = 5;
        this.payload = adapter;
        owner = fragment;
    }

    /**
     * Kind 6: invited orders, with the same argument order as kind 5.
     */
    public DispatchingObserver(ItemListAdapter adapter, InvitedOrdersFragment invitedOrdersFragment) {
        kind = 6;
        this.payload = adapter;
        owner = invitedOrdersFragment;
    }

    /**
     * Kind 0: favorites list.
     */
    public DispatchingObserver(FavoriteActivity activity, ItemListAdapter adapter) {
        kind = 0;
        owner = activity;
        this.payload = adapter;
    }

    /**
     * Kind 1: paged orders list.
     */
    public DispatchingObserver(OrdersActivity activity, ItemListAdapter adapter) {
        kind = 1;
        owner = activity;
        this.payload = adapter;
    }

    /**
     * Kind 2: task list; the overload taking a TaskVm instead selects kind 3.
     */
    public DispatchingObserver(TaskDialog taskDialog, ItemListAdapter adapter) {
        kind = 2;
        owner = taskDialog;
        this.payload = adapter;
    }

    /**
     * Kind 3: reward notice, with the TaskVm as payload so the branch can post EMPTY back to it.
     */
    public DispatchingObserver(TaskDialog taskDialog, TaskVm taskVm) {
        kind = 3;
        owner = taskDialog;
        this.payload = taskVm;
    }

    /**
     * Kind 4: assistant list.
     */
    public DispatchingObserver(AssistantListFragment assistantListFragment, ItemListAdapter adapter) {
        kind = 4;
        owner = assistantListFragment;
        this.payload = adapter;
    }

    /**
     * Kind 7: writer list.
     */
    public DispatchingObserver(WriterListFragment writerListFragment, ItemListAdapter adapter) {
        kind = 7;
        owner = writerListFragment;
        this.payload = adapter;
    }

    /**
     * Kind 8, handled by the default branch: the activity is the context for the floating view and
     * the host for UpdateGoodDialog.
     */
    public DispatchingObserver(UpgradeGoodFloatViewModel upgradeGoodFloatViewModel, BaseActivity baseActivity) {
        kind = 8;
        owner = upgradeGoodFloatViewModel;
        this.payload = baseActivity;
    }
}
