package unnamed;

import android.view.View;
import android.widget.ImageView;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.utils.AndroidKt;
import com.brivaza.chatai.databinding.ActivityPaintBinding;
import com.brivaza.chatai.sso.UserManager;
import com.brivaza.chatai.ui.activity.BuyVipActivity;
import com.brivaza.chatai.ui.activity.BuyVipActivity$Companion$open$1;
import com.brivaza.chatai.ui.activity.InviteGuideActivity;
import com.brivaza.chatai.ui.activity.PaintActivity;

/**
 * One listener type serves two views of the activity; mode 0 is the invite action, and every other
 * mode opens the VIP purchase page.
 */
public final class PaintClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers this instance acts as
    public final int mode;
    public final PaintActivity activity;

    public PaintClickListener(PaintActivity paintActivity, int i) {
        this.mode = i;
        this.activity = paintActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PaintActivity paintActivity = this.activity;
                int i = PaintActivity.DEFAULT_FLAG;
                OaidIntrinsics.checkParameterNotNull(paintActivity, "this$0");
                // Logged-out users go through execute() instead of the invite guide, and the icon
                // animation is left running.
                if (!UserManager.INSTANCE.isLoggedIn()) {
                    paintActivity.execute();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                RotateShakeAnimator rotateShakeAnimator = RotateShakeAnimator.INSTANCE;
                ImageView imageView = ((ActivityPaintBinding) paintActivity.getBinding()).ivInviteOther;
                OaidIntrinsics.checkNotNullWithMessage(imageView, "vb.ivInviteOther");
                // Stops the invite icon's animation once it has been tapped, before the guide
                // opens.
                rotateShakeAnimator.cancelAnimation(imageView, false);
                AndroidKt.startActivity(paintActivity, InviteGuideActivity.class, null, 2);
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                PaintActivity paintActivity = this.activity;
                int i = PaintActivity.DEFAULT_FLAG;
                OaidIntrinsics.checkParameterNotNull(paintActivity, "this$0");
                // The source tag goes through resolveSource before it reaches the purchase page
                // intent.
                String resolveSource = paintActivity.resolveSource("float_bottom");
                OaidIntrinsics.checkParameterNotNull(resolveSource, "from");
                AndroidKt.startActivityWithIntent(paintActivity, BuyVipActivity.class, new BuyVipActivity$Companion$open$1(resolveSource, false));
                GravityEngineAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
