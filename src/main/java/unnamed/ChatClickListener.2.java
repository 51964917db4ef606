package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ItemChatReceiveMessageBinding;
import com.brivaza.chatai.model.AiModel;
import com.brivaza.chatai.ui.activity.ReportActivity;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final boolean success;
    public final MessageItemViewHolder viewHolder;
    public final Message2 data;

    public ChatClickListener(boolean success, MessageItemViewHolder viewHolder, Message2 data, int kind) {
        this.kind = kind;
        this.success = success;
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String text = null;
        // kind selects the action: 0 removes the listener, 1 hands text to the settings, 2 shares
        // and anything else opens the report screen. Every branch records the click exactly once
        // before returning.
        switch (this.kind) {
            case 0: {
                boolean success = this.success;
                MessageItemViewHolder holder = this.viewHolder;
                Message2 message = this.data;
                int i6 = MessageItemViewHolder.TYPE_VIP;
                // A message that did not succeed only gets logged here; the other kinds silently
                // skip their action.
                if (success) {
                    ((MessageActions) holder.actions).removeListener(message);
                } else {
                    AndroidKt.log(holder, "ivFavorite  click , but data not success");
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                boolean success = this.success;
                MessageItemViewHolder holder = this.viewHolder;
                Message2 message = this.data;
                int i7 = MessageItemViewHolder.TYPE_VIP;
                if (success) {
                    SpeechCryptoHelper settings = ((MessageActions) holder.actions).getSettings();
                    Object content = message.data;
                    // Non-string data is treated as empty text, so handleText never receives null.
                    if (content instanceof String) {
                        text = (String) content;
                    }
                    settings.handleText(text == null ? "" : text);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                boolean success = this.success;
                MessageItemViewHolder holder = this.viewHolder;
                Message2 message = this.data;
                int i9 = MessageItemViewHolder.TYPE_VIP;
                if (success) {
                    MessageActions modelProvider2 = (MessageActions) holder.actions;
                    if (modelProvider2 != null) {
                        AiModel model = modelProvider2.getModel();
                        if (model != null) {
                            text = model.getTitle();
                        }
                    }
                    // No title is available when the actions, the model or the title is null; show
                    // a toast and skip sharing.
                    if (text == null) {
                        Context context2 = ((ItemChatReceiveMessageBinding) holder.itemVb).rootLayout.getContext();
                        AndroidKt.showToast(context2, "\u6682\u65f6\u65e0\u6cd5\u5206\u4eab", false, 2);
                        // The early return must record the click itself, because it bypasses the
                        // shared tracking call below.
                        GravityEngineAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    Context context3 = holder.itemView.getContext();
                    holder.share(context3, text, message);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                boolean success = this.success;
                RecyclerView.ViewHolder holder = this.viewHolder;
                Message2 message = this.data;
                int i11 = MessageItemViewHolder.TYPE_VIP;
                if (success) {
                    Context context = holder.itemView.getContext();
                    ReportActivity.start(context, message);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
