/*
 * Builds the holder for layout_settings_item: a ConstraintLayout root with a plain ImageView, an
 * AppCompatImageView and a TextView, all required. The three-argument inflate inflates against
 * parent without attaching and attaches on request. It then resolves iconView3, actionIcon2 and
 * textView9 in that order, and returns a binding only when every lookup succeeds.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final TextView titleText;

  public LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull AppCompatImageView actionIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.iconView3;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.actionIcon2;
      // The generic lookup returns whatever view carries actionIcon2; assigning it to
      // AppCompatImageView means a different view class under that id fails with
      // ClassCastException rather than returning null.
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(root, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutSettingsItemBinding((ConstraintLayout) root, iconView, actionIcon,
          titleText);
    }
    // id still holds the first unresolved lookup; if iconView3 and actionIcon2 exist but textView9
    // does not, the message names textView9.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
