/*
 * Turns the upgrade float layout into a binding that exposes its root ConstraintLayout and two
 * text views. Both inflate overloads end in the three-argument one, which inflates, attaches on
 * request, then looks up each required child in turn. The first child not found stops construction
 * with an exception naming its resource ID.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class LayoutUpgradeGoodFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView getVipText;

  @NonNull
  public final TextView toolTipText;

  public LayoutUpgradeGoodFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centLine, @NonNull TextView getVipText, @NonNull TextView toolTipText) {
    this.rootView = rootView;
    this.getVipText = getVipText;
    this.toolTipText = toolTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeGoodFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeGoodFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent yet return the layout's own root. The manual addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upgrade_good_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child: if centLine
    // is found but getVipText is absent, the message names getVipText.
    missingId: {
      id = R.id.centLine;
      Guideline centLine = ViewBindings.findChildViewById(root, id);
      if (centLine == null) {
        break missingId;
      }

      id = R.id.getVipText;
      TextView getVipText = ViewBindings.findChildViewById(root, id);
      if (getVipText == null) {
        break missingId;
      }

      id = R.id.toolTipText;
      TextView toolTipText = ViewBindings.findChildViewById(root, id);
      if (toolTipText == null) {
        break missingId;
      }

      return new LayoutUpgradeGoodFloatBinding((ConstraintLayout) root, centLine, getVipText,
          toolTipText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
