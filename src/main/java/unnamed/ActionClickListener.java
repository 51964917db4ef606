package unnamed;

import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.chatai.databinding.ActivityFunctionalEditBinding;
import com.brivaza.chatai.databinding.ItemAiFunctionalEditOptionBinding;
import com.brivaza.chatai.model.WriterEditOption;
import com.brivaza.chatai.model.WriterModel;
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity;

import java.util.Iterator;

/**
 * Handles one of three click actions, chosen by kind. host, item and holder hold that action's
 * objects, and onClick casts them back to those types.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int kind;
    public final Object host;
    public final Object item;
    public final Object holder;

    public ActionClickListener(ItemListAdapter adapter, Message2 data, MessageItemViewHolder viewHolder) {
        this.kind = 3;
        this.host = adapter;
        this.item = data;
        this.holder = viewHolder;
    }

    public ActionClickListener(ItemListAdapter adapter, Message2 data, ChatMessageViewHolder viewHolder) {
        this.kind = 2;
        this.host = adapter;
        this.item = data;
        this.holder = viewHolder;
    }

    public ActionClickListener(WriterFunctionalEditActivity activity, WriterEditOption option,
            ItemAiFunctionalEditOptionBinding itemVb) {
        this.kind = 1;
        this.host = activity;
        this.item = option;
        this.holder = itemVb;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                ItemListAdapter adapter = (ItemListAdapter) this.host;
                Message2 data = (Message2) this.item;
                ChatMessageViewHolder viewHolder = (ChatMessageViewHolder) this.holder;
                int vipType = ChatMessageViewHolder.TYPE_VIP;
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                OaidIntrinsics.checkParameterNotNull(data, "$data");
                OaidIntrinsics.checkParameterNotNull(viewHolder, "this$0");
                // Clears the selection on every other message so that at most one message is ever
                // selected.
                Iterator stillNeedProcess = adapter.items.iterator();

                while(stillNeedProcess.hasNext()) {
                    Message2 it = (Message2)stillNeedProcess.next();
                    if (!OaidIntrinsics.isSameMessage(data, it)) {
                        it.selection.selected = false;
                    }
                }

                // The toggle runs after the loop. Clicking the already selected message therefore
                // leaves no message selected.
                boolean toggled = !data.selection.selected;
                data.selection.selected = toggled;
                // Rebinds only this holder. Other rows keep their old look until they are bound
                // again.
                viewHolder.bindActions(data);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                WriterFunctionalEditActivity activity = (WriterFunctionalEditActivity) this.host;
                WriterEditOption option = (WriterEditOption) this.item;
                ItemAiFunctionalEditOptionBinding itemVb = (ItemAiFunctionalEditOptionBinding) this.holder;
                WriterFunctionalEditActivity.Companion companion = WriterFunctionalEditActivity.Companion;
                OaidIntrinsics.checkParameterNotNull(activity, "this$0");
                OaidIntrinsics.checkParameterNotNull(option, "$option");
                OaidIntrinsics.checkParameterNotNull(itemVb, "$itemVb");
                WriterModel model = activity.mMoudle;
                if (model == null) {
                    OaidIntrinsics.throwUninitializedProperty("mMoudle");
                    throw null;
                }

                // Drops the option from the model and its row from actionLayout. This keeps the
                // list and the screen in step.
                model.getOptions().remove(option);
                ((ActivityFunctionalEditBinding)activity.getBinding()).actionLayout.removeView(itemVb.rootLayout);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                ItemListAdapter adapter = (ItemListAdapter) this.host;
                Message2 data = (Message2) this.item;
                MessageItemViewHolder viewHolder = (MessageItemViewHolder) this.holder;
                int vipType = MessageItemViewHolder.TYPE_VIP;
                OaidIntrinsics.checkParameterNotNull(adapter, "$adapter");
                OaidIntrinsics.checkParameterNotNull(data, "$data");
                OaidIntrinsics.checkParameterNotNull(viewHolder, "this$0");
                Iterator stillNeedProcess = adapter.items.iterator();

                // Same rule as the chat branch: every other message is deselected, then the
                // clicked one is toggled.
                while(stillNeedProcess.hasNext()) {
                    Message2 it = (Message2)stillNeedProcess.next();
                    if (!OaidIntrinsics.isSameMessage(data, it)) {
                        it.selection.selected = false;
                    }
                }

                boolean toggled = !data.selection.selected;
                data.selection.selected = toggled;
                viewHolder.bindActions(data);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
            }
        }

    }
}
