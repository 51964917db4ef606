/*
 * Inflates the invite guide layout and turns its children into typed fields, wrapping the included
 * red-package section in its own nested binding. inflate checks seventeen child ids in a fixed
 * order and stops at the first one that is missing, throwing an exception that names it. The
 * constructor keeps only seven of the found children. The two guidelines, the title icon and the
 * seven step tabs must be present, but they are dropped. getRoot returns the inflated root for use
 * as the screen's content.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class ActivityInviteGuideActvityBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout inviteCard;

  @NonNull
  public final LinearLayoutCompat actionBar;

  /**
   * Binding for the included section, built from the view under R.id.redPackageLayout; that
   * section's own views are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutInviteRedPackageBinding redPackageLayout;

  @NonNull
  public final ShadowLayout rewardCard;

  @NonNull
  public final ShadowLayout shareCard;

  @NonNull
  public final TextSwitcher status;

  @NonNull
  public final TextView title;

  /**
   * Ten arguments are accepted but not assigned: guidelineEnd, guidelineStart, titleIcon and
   * stepTab0 to stepTab6. The binding offers no access to them after construction.
   */
  public ActivityInviteGuideActvityBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout inviteCard, @NonNull ShadowLayout rewardCard,
      @NonNull ShadowLayout shareCard, @NonNull LinearLayoutCompat actionBar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutInviteRedPackageBinding redPackageLayout, @NonNull AppCompatImageView titleIcon,
      @NonNull TextView title, @NonNull TextView stepTab0, @NonNull TextView stepTab1,
      @NonNull TextView stepTab2, @NonNull TextView stepTab3, @NonNull TextView stepTab4,
      @NonNull TextView stepTab5, @NonNull TextView stepTab6, @NonNull TextSwitcher status) {
    this.rootView = rootView;
    this.inviteCard = inviteCard;
    this.rewardCard = rewardCard;
    this.shareCard = shareCard;
    this.actionBar = actionBar;
    this.redPackageLayout = redPackageLayout;
    this.title = title;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteGuideActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGuideActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding to parent happens only when asked; a non-null parent still
    // shapes the root's layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_invite_guide_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break from this labeled block skips the return and falls through to the throw; because id
    // is assigned before each lookup, it names the first view that came back null.
    missingId: {
      id = R.id.inviteCard;
      ShadowLayout inviteCard = ViewBindings.findChildViewById(root, id);
      if (inviteCard == null) {
        break missingId;
      }

      id = R.id.rewardCard;
      ShadowLayout rewardCard = ViewBindings.findChildViewById(root, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.shareCard;
      ShadowLayout shareCard = ViewBindings.findChildViewById(root, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(root, id);
      if (actionBar == null) {
        break missingId;
      }

      // Guidelines are checked for presence like every other view, so a layout without them fails
      // here even though they are not kept.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(root, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(root, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under the include's id and handed to
      // bind only once it is non-null, so a missing include reports R.id.redPackageLayout.
      id = R.id.redPackageLayout;
      View redPackageRoot = ViewBindings.findChildViewById(root, id);
      if (redPackageRoot == null) {
        break missingId;
      }
      LayoutInviteRedPackageBinding redPackageLayout =
          com.brivaza.chatai.databinding.LayoutInviteRedPackageBinding.bind(redPackageRoot);

      // R.id.iconImageView is also used by other layouts in this package; here the generic lookup
      // assigns it to an AppCompatImageView, so a different view type would fail the cast.
      id = R.id.iconImageView;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(root, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The step tabs stepTab0 through stepTab6 are each required in turn; if stepTab3 is absent,
      // for example, the exception names R.id.stepTab3 and stepTab4 onward are never searched.
      id = R.id.stepTab0;
      TextView stepTab0 = ViewBindings.findChildViewById(root, id);
      if (stepTab0 == null) {
        break missingId;
      }

      id = R.id.stepTab1;
      TextView stepTab1 = ViewBindings.findChildViewById(root, id);
      if (stepTab1 == null) {
        break missingId;
      }

      id = R.id.stepTab2;
      TextView stepTab2 = ViewBindings.findChildViewById(root, id);
      if (stepTab2 == null) {
        break missingId;
      }

      id = R.id.stepTab3;
      TextView stepTab3 = ViewBindings.findChildViewById(root, id);
      if (stepTab3 == null) {
        break missingId;
      }

      id = R.id.stepTab4;
      TextView stepTab4 = ViewBindings.findChildViewById(root, id);
      if (stepTab4 == null) {
        break missingId;
      }

      id = R.id.stepTab5;
      TextView stepTab5 = ViewBindings.findChildViewById(root, id);
      if (stepTab5 == null) {
        break missingId;
      }

      id = R.id.stepTab6;
      TextView stepTab6 = ViewBindings.findChildViewById(root, id);
      if (stepTab6 == null) {
        break missingId;
      }

      id = R.id.status;
      TextSwitcher status = ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so the layout's root element must be that type or a
      // subclass.
      return new ActivityInviteGuideActvityBinding((ShadowLayout) root, inviteCard, rewardCard,
          shareCard, actionBar, guidelineEnd, guidelineStart, redPackageLayout, titleIcon, title,
          stepTab0, stepTab1, stepTab2, stepTab3, stepTab4, stepTab5, stepTab6, status);
    }
    // Turns the numeric id into its resource name so the error says which view is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
