/*
 * Handles two kinds of click on InviteGuideActivity, chosen by the mode given at construction.
 * Mode 0 shares the activity's invite code through a text/plain send chooser. Any other mode opens
 * WebViewActivity on a fixed invite-rule page. Both paths report the click to
 * GravityEngineAutoTrackHelper as their last step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;

import com.brivaza.base.ui.activity.WebViewActivity;
import com.brivaza.chatai.ui.activity.InviteGuideActivity;

public final class InviteClickListener implements View.OnClickListener {
  public final int mode;
  public final InviteGuideActivity activity;

  @Override
  public final void onClick(View view) {
    int i = this.mode;
    InviteGuideActivity inviteGuideActivity = this.activity;
    switch (i) {
      case 0:
        int i2 = InviteGuideActivity.inviteDefaultCode;
        OaidIntrinsics.checkParameterNotNull(inviteGuideActivity, "this$0");
        String inviteCode = inviteGuideActivity.getInviteCode();
        // With a null invite code no chooser is shown, but the click is still tracked below.
        if (inviteCode != null) {
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/plain");
          intent.putExtra("android.intent.extra.SUBJECT", "分享");
          intent.putExtra("android.intent.extra.TEXT", inviteCode);
          // Wrapping the send intent in createChooser makes the system show the share target list
          // each time, titled with the same label as the subject.
          inviteGuideActivity.startActivity(Intent.createChooser(intent, "分享"));
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        int i3 = InviteGuideActivity.inviteDefaultCode;
        OaidIntrinsics.checkParameterNotNull(inviteGuideActivity, "this$0");
        ApiEndpoints apiEndpoints = ApiEndpoints.INSTANCE;
        Uri parse = Uri.parse("https://www.site.example/static/projs/app/invite_rule.html");
        OaidIntrinsics.checkNotNullWithMessage(parse, "parse(uri)");
        Intent intent2 = new Intent((Context) inviteGuideActivity, WebViewActivity.class);
        // WebViewActivity gets the page as a Uri extra under the key "uri".
        intent2.putExtra("uri", parse);
        if (!((Object) inviteGuideActivity instanceof Activity)) {
          intent2.setFlags(268435456);
        }
        inviteGuideActivity.startActivity(intent2);
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
        return;
    }
  }

  /**
   * mode selects the branch in onClick: 0 shares the invite code, and every other value opens the
   * rule page. The activity starts both intents.
   */
  public InviteClickListener(InviteGuideActivity inviteGuideActivity, int i) {
    this.mode = i;
    this.activity = inviteGuideActivity;
  }
}
