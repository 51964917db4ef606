package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.ui.activity.PaintActivity;
import com.brivaza.chatai.ui.activity.PaintActivity$initView$2$1$1;
import com.brivaza.chatai.vms.PaintVm;

/**
 * action 0 asks before clearing the chat, and any other value sends the prompt.
 */
public final class PaintClickListener implements View.OnClickListener {

    public final int action;
    public final PaintActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                // Send the entered prompt and clear the input once it was accepted
                String input = activity.getVb().etText.getText().toString();
                EditText etText = activity.getVb().etText;
                AndroidKt.hideKeyboard(etText);
                String message = StringUtil.trim(input).toString();
                boolean sent = false;
                // After checkBeforeSend, an empty prompt, too many sends or a pending task each
                // post a tip and leave the input in place.
                if (activity.checkBeforeSend(message)) {
                    PaintVm vm = activity.getVm();
                    if (message.length() == 0) {
                        vm.postTip(new ToastMsg(1, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", 0L, 4));
                    } else if (vm.isSendTooFrequent()) {
                        vm.postTip(new ToastMsg(1, "\u53d1\u9001\u8fc7\u4e8e\u9891\u7e41", 0L, 4));
                    } else if (!vm.hasPendingTask()) {
                        vm.sendMessage(message, false);
                        sent = true;
                    } else {
                        vm.postTip(new ToastMsg(1,
                                "\u8bf7\u7a0d\u540e, \u5df2\u7ecf\u6709\u4efb\u52a1\u518d\u961f\u5217\u4e2d", 0L, 4));
                    }
                }
                // The input is cleared only when sendMessage was actually called.
                if (sent) {
                    activity.getVb().etText.setText("");
                }
                break;
            }
            case 0: {
                // Ask before clearing the chat history
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.content = "\u60a8\u786e\u5b9a\u8981\u6e05\u9664\u5f53\u524d\u804a\u5929\u7a97\u53e3\u6240\u6709\u8bb0\u5f55\u5417\uff1f";
                // Clearing happens only from the positive button's callback, so cancelling changes
                // nothing.
                ConfirmDialog.setNegative$default(dialog, "\u53d6\u6d88", false, null, true, null, 22, null);
                ConfirmDialog.setPositive$default(dialog, "\u786e\u5b9a", false, null, true,
                        new PaintActivity$initView$2$1$1(activity), 6, null);
                dialog.show(activity.getSupportFragmentManager(), "clear_dialog");
            }
        }
        // Runs after every action, including when nothing was sent.
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    public PaintClickListener(PaintActivity paintActivity, int action) {
        this.action = action;
        this.activity = paintActivity;
    }
}
