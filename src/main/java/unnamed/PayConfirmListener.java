package unnamed;

import android.content.DialogInterface;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.chatai.ui.activity.AlipayWebActivity;

/**
 * Handles the pay confirmation button: it dismisses the dialog, loads the activity's stored pay
 * URL, and then reports the click to the tracking helper.
 */
public final class PayConfirmListener implements DialogInterface.OnClickListener {
    public final AlipayWebActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlipayWebActivity activity = this.activity;
        dialog.dismiss();
        String payUrl = activity.payUrl;
        activity.loadPayUrl(payUrl);
        GravityEngineAutoTrackHelper.trackDialog(dialog, which);
    }

    public PayConfirmListener(AlipayWebActivity activity) {
        this.activity = activity;
    }
}
