/*
 * Inflates fragment_setting and collects its ConstraintLayout root plus the results of 34 child
 * lookups into one holder. The three-argument inflate does the work: it inflates without
 * attaching, calls addView on parent when asked, then resolves each ID in the fixed order written.
 * It stops at the first null with a NullPointerException naming that ID. The one-argument inflate
 * passes no parent. A binding from inflate therefore has every lookup satisfied, and getRoot
 * returns the same ConstraintLayout that inflate cast.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivaza.chatai.R;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

/**
 * Binding for a layout rooted at a ConstraintLayout with 27 required child views. inflate fails on
 * the first one absent, in the order checked below.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Same object getRoot returns; inflate supplies it by casting the inflated root, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from ID buttonLayout; no lookup uses an ID named containerLayout.
   */
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final ShadowLayout privacyLayout;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final TextView privacyText;

  /**
   * Resolved from its own ID sectionLayout, separate from the topSectionLayout and headTitle
   * lookups that are also ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ShadowLayout serviceLayout;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ImageView wxInfo;

  @NonNull
  public final TextView wxNb;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView itemDescText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipDescText;

  @NonNull
  public final ImageView ivInvitedGuide;

  /**
   * Typed as plain View, as are the next four fields, so the layout may use any view class for
   * these IDs without a cast failure.
   */
  @NonNull
  public final View firstLabel;

  @NonNull
  public final View secondLabel;

  @NonNull
  public final View fourthLabel;

  @NonNull
  public final View eighthLabel;

  /**
   * Held as plain View, unlike privacyLayout, serviceLayout and shadowLayout, so ShadowLayout
   * methods need a cast.
   */
  @NonNull
  public final View firstShadowLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Takes 35 arguments positionally in the order inflate passes them, which differs from field
   * order; many share a type (TextView, ImageView, View), so a reordered argument compiles and
   * mis-wires fields without any error.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView wxInfoLayout, @NonNull LinearLayoutCompat containerLayout,
      @NonNull ConstraintLayout topSectionLayout, @NonNull ConstraintLayout middleSectionLayout,
      @NonNull ConstraintLayout sectionLayout, @NonNull ShadowLayout privacyLayout,
      @NonNull ShadowLayout serviceLayout, @NonNull AppCompatImageView wxIconIv,
      @NonNull ImageView wxInfo, @NonNull ImageView moreIcon, @NonNull ImageView privacyIcon,
      @NonNull ImageView serviceIcon, @NonNull TextView wxNb, @NonNull TextView wxText,
      @NonNull TextView privacyText, @NonNull TextView serviceText,
      @NonNull TextView itemTitleText, @NonNull TextView itemDescText,
      @NonNull TextView moreText, @NonNull TextView tipText, @NonNull TextView tipDescText,
      @NonNull ImageView ivInvitedGuide,
      @NonNull View firstLabel,
      @NonNull View secondLabel,
      @NonNull View fourthLabel,
      @NonNull View eighthLabel,
      @NonNull View firstShadowLayout,
      @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon,
      @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel,
      @NonNull TextView statusLabel,
      @NonNull TextView nicknameView,
      @NonNull ShadowLayout shadowLayout) {
    // Each reference is stored as given; the constructor checks nothing, so callers other than
    // inflate must supply non-null views themselves.
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.privacyLayout = privacyLayout;
    this.privacyIcon = privacyIcon;
    this.privacyText = privacyText;
    this.sectionLayout = sectionLayout;
    this.serviceLayout = serviceLayout;
    this.serviceIcon = serviceIcon;
    this.serviceText = serviceText;
    this.wxInfo = wxInfo;
    this.wxNb = wxNb;
    this.wxText = wxText;
    this.itemTitleText = itemTitleText;
    this.itemDescText = itemDescText;
    this.tipText = tipText;
    this.tipDescText = tipDescText;
    this.ivInvitedGuide = ivInvitedGuide;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fourthLabel = fourthLabel;
    this.eighthLabel = eighthLabel;
    this.firstShadowLayout = firstShadowLayout;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.statusLabel = statusLabel;
    this.nicknameView = nicknameView;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form for a detached view: with no parent the root gets no layout params from a
   * parent and is not added anywhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, addView runs on
    // parent, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // 记录第一个缺失视图的 ID，用于报错
    int missingId;
    missingId: {
      // Each local's declared type sets the cast applied to findChildViewById's generic result, so
      // a view of an incompatible class throws ClassCastException at the assignment instead of
      // reaching the NullPointerException below.
      CardView wxInfoLayout = ViewBindings.findChildViewById(root, R.id.wxInfoLayout);
      if (wxInfoLayout == null) {
        missingId = R.id.wxInfoLayout;
        break missingId;
      }
      // containerLayout and middleSectionLayout below come from IDs buttonLayout and headTitle;
      // the Java names do not match the layout IDs.
      LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(root, R.id.buttonLayout);
      if (containerLayout == null) {
        missingId = R.id.buttonLayout;
        break missingId;
      }
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(root, R.id.topSectionLayout);
      if (topSectionLayout == null) {
        missingId = R.id.topSectionLayout;
        break missingId;
      }
      // R.id.headTitle must be a ConstraintLayout in this layout; fragment_writer_list uses the
      // same ID for an included layout, which works because each lookup searches only under its
      // own root.
      ConstraintLayout middleSectionLayout = ViewBindings.findChildViewById(root, R.id.headTitle);
      if (middleSectionLayout == null) {
        missingId = R.id.headTitle;
        break missingId;
      }
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(root, R.id.sectionLayout);
      if (sectionLayout == null) {
        missingId = R.id.sectionLayout;
        break missingId;
      }
      // privacyLayout, serviceLayout and, last of all, shadowLayout are the ShadowLayout-typed
      // lookups; each needs that library class or a subclass at its ID.
      ShadowLayout privacyLayout = ViewBindings.findChildViewById(root, R.id.privacyLayout);
      if (privacyLayout == null) {
        missingId = R.id.privacyLayout;
        break missingId;
      }
      ShadowLayout serviceLayout = ViewBindings.findChildViewById(root, R.id.serviceLayout);
      if (serviceLayout == null) {
        missingId = R.id.serviceLayout;
        break missingId;
      }
      // Declared AppCompatImageView, a narrower type than the ImageView lookups around it, so a
      // plain ImageView at this ID fails the cast.
      AppCompatImageView wxIconIv = ViewBindings.findChildViewById(root, R.id.wxIconIv);
      if (wxIconIv == null) {
        missingId = R.id.wxIconIv;
        break missingId;
      }
      ImageView wxInfo = ViewBindings.findChildViewById(root, R.id.wxInfo);
      if (wxInfo == null) {
        missingId = R.id.wxInfo;
        break missingId;
      }
      ImageView moreIcon = ViewBindings.findChildViewById(root, R.id.moreIcon);
      if (moreIcon == null) {
        missingId = R.id.moreIcon;
        break missingId;
      }
      ImageView privacyIcon = ViewBindings.findChildViewById(root, R.id.privacyIcon);
      if (privacyIcon == null) {
        missingId = R.id.privacyIcon;
        break missingId;
      }
      ImageView serviceIcon = ViewBindings.findChildViewById(root, R.id.serviceIcon);
      if (serviceIcon == null) {
        missingId = R.id.serviceIcon;
        break missingId;
      }
      TextView wxNb = ViewBindings.findChildViewById(root, R.id.wxNb);
      if (wxNb == null) {
        missingId = R.id.wxNb;
        break missingId;
      }
      TextView wxText = ViewBindings.findChildViewById(root, R.id.wxText);
      if (wxText == null) {
        missingId = R.id.wxText;
        break missingId;
      }
      TextView privacyText = ViewBindings.findChildViewById(root, R.id.privacyText);
      if (privacyText == null) {
        missingId = R.id.privacyText;
        break missingId;
      }
      TextView serviceText = ViewBindings.findChildViewById(root, R.id.serviceText);
      if (serviceText == null) {
        missingId = R.id.serviceText;
        break missingId;
      }
      TextView itemTitleText = ViewBindings.findChildViewById(root, R.id.itemTitleText);
      if (itemTitleText == null) {
        missingId = R.id.itemTitleText;
        break missingId;
      }
      TextView itemDescText = ViewBindings.findChildViewById(root, R.id.itemDescText);
      if (itemDescText == null) {
        missingId = R.id.itemDescText;
        break missingId;
      }
      TextView moreText = ViewBindings.findChildViewById(root, R.id.moreText);
      if (moreText == null) {
        missingId = R.id.moreText;
        break missingId;
      }
      // tipText and tipDescText are both TextViews read back to back; their order here only
      // affects which ID an error reports when both are missing.
      TextView tipText = ViewBindings.findChildViewById(root, R.id.tipText);
      if (tipText == null) {
        missingId = R.id.tipText;
        break missingId;
      }
      TextView tipDescText = ViewBindings.findChildViewById(root, R.id.tipDescText);
      if (tipDescText == null) {
        missingId = R.id.tipDescText;
        break missingId;
      }
      // Reached only after all 27 lookups succeed. The root cast requires the layout's root to be
      // a ConstraintLayout.
      ImageView ivInvitedGuide = ViewBindings.findChildViewById(root, R.id.ivInvitedGuide);
      if (ivInvitedGuide == null) {
        missingId = R.id.ivInvitedGuide;
        break missingId;
      }
      // firstLabel through firstShadowLayout are read as View, so only their presence is checked,
      // never their class.
      View firstLabel = ViewBindings.findChildViewById(root, R.id.firstLabel);
      if (firstLabel == null) {
        missingId = R.id.firstLabel;
        break missingId;
      }
      View secondLabel = ViewBindings.findChildViewById(root, R.id.secondLabel);
      if (secondLabel == null) {
        missingId = R.id.secondLabel;
        break missingId;
      }
      View fourthLabel = ViewBindings.findChildViewById(root, R.id.fourthLabel);
      if (fourthLabel == null) {
        missingId = R.id.fourthLabel;
        break missingId;
      }
      View eighthLabel = ViewBindings.findChildViewById(root, R.id.eighthLabel);
      if (eighthLabel == null) {
        missingId = R.id.eighthLabel;
        break missingId;
      }
      View firstShadowLayout = ViewBindings.findChildViewById(root, R.id.firstShadowLayout);
      if (firstShadowLayout == null) {
        missingId = R.id.firstShadowLayout;
        break missingId;
      }
      // secondIcon and thirdIcon return to a concrete ImageView type, so their class is checked
      // again, unlike the five View lookups just before.
      ImageView secondIcon = ViewBindings.findChildViewById(root, R.id.secondIcon);
      if (secondIcon == null) {
        missingId = R.id.secondIcon;
        break missingId;
      }

      ImageView thirdIcon = ViewBindings.findChildViewById(root, R.id.thirdIcon);
      if (thirdIcon == null) {
        missingId = R.id.thirdIcon;
        break missingId;
      }

      TextView fifthLabel = ViewBindings.findChildViewById(root, R.id.fifthLabel);
      if (fifthLabel == null) {
        missingId = R.id.fifthLabel;
        break missingId;
      }

      TextView sixthLabel = ViewBindings.findChildViewById(root, R.id.sixthLabel);
      if (sixthLabel == null) {
        missingId = R.id.sixthLabel;
        break missingId;
      }

      TextView statusLabel = ViewBindings.findChildViewById(root, R.id.statusLabel);
      if (statusLabel == null) {
        missingId = R.id.statusLabel;
        break missingId;
      }

      // E.g. a layout lacking both nicknameView and shadowLayout fails here with nicknameView's
      // name, and shadowLayout is never looked up.
      TextView nicknameView = ViewBindings.findChildViewById(root, R.id.nicknameView);
      if (nicknameView == null) {
        missingId = R.id.nicknameView;
        break missingId;
      }

      ShadowLayout shadowLayout = ViewBindings.findChildViewById(root, R.id.shadowLayout);
      if (shadowLayout == null) {
        missingId = R.id.shadowLayout;
        break missingId;
      }

      // Argument order here must match the constructor parameter list exactly; e.g. swapping wxNb
      // and wxText, both TextViews, would compile and put each view in the other's field.
      return new FragmentSettingBinding((ConstraintLayout) root, wxInfoLayout, containerLayout,
          topSectionLayout, middleSectionLayout, sectionLayout, privacyLayout, serviceLayout,
          wxIconIv, wxInfo, moreIcon, privacyIcon, serviceIcon, wxNb, wxText, privacyText,
          serviceText, itemTitleText, itemDescText, moreText, tipText, tipDescText, ivInvitedGuide, firstLabel, secondLabel, fourthLabel, eighthLabel, firstShadowLayout, secondIcon, thirdIcon, fifthLabel, sixthLabel, statusLabel, nicknameView, shadowLayout);
    }
    // getResourceName turns the int ID into its full resource name for the message, in
    // package:type/entry form; only the first missing ID is ever reported.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
