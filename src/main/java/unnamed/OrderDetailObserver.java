package unnamed;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ActivityOrderDetailBinding;
import com.brivaza.chatai.sso.model.Orders;
import com.brivaza.chatai.sso.model.PrePayOrder;
import com.brivaza.chatai.ui.activity.OrderDetailActivity;
import com.brivaza.translate_ja.resposites.sso.PayChannel;

public final class OrderDetailObserver implements Observer {
    public final int mode;

    public OrderDetailObserver(OrderDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final OrderDetailActivity activity;

    @Override
    public final void onChanged(final Object obj) {
        // Mode 0 expects a Rest from a repay request. Every other mode expects an OrderUpdate. A
        // mismatched mode and value fails the cast.
        switch (this.mode) {
            default: {
                final OrderDetailActivity activity = this.activity;
                final OrderUpdate orderUpdate = (OrderUpdate) obj;
                final OrderDetailActivity.Companion companion = OrderDetailActivity.Companion;
                final Orders order = orderUpdate.order;
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem1.valueView.setText(String.valueOf(order.getId()));
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem1.idView.setOnLongClickListener(new OrderLongClickListener(activity, order));
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem2.valueView.setText(order.getGoodInfo());
                final TextView valueView = ((ActivityOrderDetailBinding) activity.getBinding()).propItem3.valueView;
                String openOrderId;
                // A missing open order id shows as blank instead of the text "null".
                if ((openOrderId = order.getOpenOrderId()) == null) {
                    openOrderId = "";
                }
                valueView.setText(openOrderId);
                final TextView valueView2 = ((ActivityOrderDetailBinding) activity.getBinding()).propItem4.valueView;
                final PayChannel fromValue = PayChannel.Companion.fromValue(order.getPayChannel());
                String s;
                // An unrecognised pay channel, or one with no display name, falls back to a fixed
                // label.
                if (fromValue == null || (s = fromValue.getDisplayName()) == null) {
                    s = "\u672a\u77e5";
                }
                valueView2.setText(s);
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem5.valueView.setText(order.costInfo());
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem7.valueView.setText(order.getOrderTime());
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem6.valueView.setText(order.getPayStatusDesc());
                // The loading bar is hidden only once payEnd() is true. Otherwise it keeps its
                // current visibility.
                if (order.payEnd()) {
                    ((ActivityOrderDetailBinding) activity.getBinding()).loadingBar.setVisibility(8);
                }
                ((ActivityOrderDetailBinding) activity.getBinding()).propItem6.valueView.setText(order.getPayStatusDesc());
                ((ActivityOrderDetailBinding) activity.getBinding()).summaryText.setText(order.canRepay() ? "\u518d\u6b21\u652f\u4ed8" : "\u786e\u5b9a");
                return;
            }
            case 0: {
                final OrderDetailActivity activity = this.activity;
                final Rest rest = (Rest) obj;
                final OrderDetailActivity.Companion companion = OrderDetailActivity.Companion;
                // A null Rest is ignored, and nothing is shown.
                if (rest != null) {
                    if (!rest.isSuccess()) {
                        AndroidKt.showToastMessage$default(activity, rest.getMsg(), false, 2);
                    } else {
                        final ActivityResultLauncher<Intent> resultLauncher = activity.resultLauncher;
                        final OrderDetailActivity.Companion launchCompanion = OrderDetailActivity.Companion;
                        final Object value = rest.getValue();
                        // On success, the value must be a PrePayOrder. The activity relaunches
                        // itself for that order's id, with true as the extra flag.
                        resultLauncher.launch(launchCompanion.createIntent(activity, ((PrePayOrder) value).getOrder().getId(), true));
                    }
                    return;
                }
            }
        }
    }
}
