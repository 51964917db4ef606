package unnamed;

import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.repo.db.entry.FavoriteEntry;
import com.brivaza.chatai.ui.activity.FavoriteActivity;

/**
 * One click handler for a favorite entry. action 0 copies the request, 1 copies the response, and
 * any other value deletes the entry.
 */
public final class FavoriteActionListener implements View.OnClickListener {
    public final FavoriteActivity activity;
    public final FavoriteEntry entry;
    public final int action;

    public FavoriteActionListener(FavoriteActivity activity, FavoriteEntry entry, int action) {
        this.activity = activity;
        this.entry = entry;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // copy the request text
                KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                // Both checks run before the action, so a null activity or entry throws before
                // anything is copied or deleted.
                KotlinIntrinsics.checkParameterNotNull(entry, "$data");
                AndroidKt.copyToClipboard(activity, entry.getReq(), null, 2);
                // Tracking runs after the action in every branch. If the action throws, the click
                // is not recorded.
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                break;

            case 1:
                // copy the response text
                KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                KotlinIntrinsics.checkParameterNotNull(entry, "$data");
                AndroidKt.copyToClipboard(activity, entry.getResp(), null, 2);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                break;

            // Reached for every action value other than 0 and 1.
            default:
                // delete the entry
                KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
                KotlinIntrinsics.checkParameterNotNull(entry, "$data");
                activity.getFavoriteVm().delete(entry);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
