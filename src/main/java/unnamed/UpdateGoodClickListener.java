/*
 * Click handler for an UpdateGoodDialog, where the action code picks the behavior. Code 0 opens
 * the URL from ApiEndpoints.vipUrl in WebViewActivity, and any other code dismisses the dialog.
 * Both paths report the click to GravityEngineAutoTrackHelper after acting.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.activity.WebViewActivity;
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog;

public final class UpdateGoodClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateGoodDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Opens the VIP agreement page
                Fragment fragment = this.dialog;
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is not attached, so this path expects the dialog to still be showing.
                FragmentActivity activity = fragment.requireActivity();
                ApiEndpoints urlConst = ApiEndpoints.INSTANCE;
                Context context = fragment.requireContext();
                Uri uri = Uri.parse(urlConst.vipUrl(context));
                WebViewActivity.start(activity, uri);
                // Tracking comes after the navigation, so the click is not recorded if
                // WebViewActivity.start throws.
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                // Closes the dialog
                DialogFragment dialogFragment = this.dialog;
                dialogFragment.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    /**
     * One class serves several buttons: each gets the same dialog with its own action code.
     */
    public UpdateGoodClickListener(UpdateGoodDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
