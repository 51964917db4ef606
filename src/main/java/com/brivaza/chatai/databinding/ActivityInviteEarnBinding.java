/*
 * Inflates the invite-and-earn layout and collects its child views into one holder, so a screen
 * can use typed fields instead of repeated lookups. The static inflate methods build the view
 * tree, then search for each required child by id in a fixed order and pass all of them to the
 * constructor. The first id that resolves to nothing stops the search, and the method throws an
 * exception naming that id. The constructor keeps only some of the found views, and getRoot hands
 * back the inflated root to use as the screen's content.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;

public final class ActivityInviteEarnBinding implements ViewBinding {
  /**
   * Same object as the inflated layout root; the cast in inflate requires that root to be a
   * ShadowLayout.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * titleToggle and hintText must be non-null to get here but are not assigned, so this binding
   * gives no access to them.
   */
  public ActivityInviteEarnBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView titleToggle, @NonNull TextView titleText,
      @NonNull TextView rewardText, @NonNull TextView subtitleText,
      @NonNull TextView inviteCodeText, @NonNull TextView hintText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.rewardText = rewardText;
    this.subtitleText = subtitleText;
    this.inviteCodeText = inviteCodeText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, while attaching stays under this method's control; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before every lookup, so when a break leaves this block, id still holds the view
    // that was not found and the message below names it.
    missingId: {
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(root, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // Field names differ from some layout ids: tabLayout comes from R.id.tabLayout2 and
      // titleText from R.id.titleText2.
      id = R.id.tabLayout2;
      TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView titleToggle = ViewBindings.findChildViewById(root, id);
      if (titleToggle == null) {
        break missingId;
      }

      id = R.id.titleText2;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(root, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.inviteCodeText;
      TextView inviteCodeText = ViewBindings.findChildViewById(root, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      // hintText is read from R.id.tvSubtitle, and its absence still stops inflation even though
      // the binding does not keep it.
      id = R.id.tvSubtitle;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(root, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast throws ClassCastException if
      // the layout root is not a ShadowLayout.
      return new ActivityInviteEarnBinding((ShadowLayout) root, shadowLayout, tabLayout,
          titleToggle, titleText, rewardText, subtitleText, inviteCodeText, hintText, pager);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
