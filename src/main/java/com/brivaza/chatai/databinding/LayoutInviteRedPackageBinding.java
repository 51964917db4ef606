/*
 * Inflates layout_invite_red_package and checks that six children exist under its ConstraintLayout
 * root: an inner ConstraintLayout, a ShadowLayout from the com.lihang library, a Guideline and
 * three text views. inflate delegates to bind once the root is built and optionally attached. bind
 * resolves each id in order and either constructs the binding or throws on the first gap. The
 * binding keeps the root, the ShadowLayout and two of the text views as fields.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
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

import com.lihang.ShadowLayout;

public final class LayoutInviteRedPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  public LayoutInviteRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull Guideline guideline, @NonNull TextView labelText,
      @NonNull TextView detailText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invite_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteRedPackageBinding bind(@NonNull View rootView) {
    int id;
    // Every one of the six lookups must succeed for a binding to be returned; if contentLayout and
    // shadowLayout resolve but guideline does not, the break leaves id at guideline and the
    // message names it.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.shadowLayout2;
      // findChildViewById is generic, so the result is typed as ShadowLayout by this assignment; a
      // view with this id but a different class throws ClassCastException here instead of yielding
      // null.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detailText2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.edContent;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout relies on the root element of this layout being that class.
      return new LayoutInviteRedPackageBinding((ConstraintLayout) rootView, contentLayout,
          shadowLayout, guideline, labelText, detailText, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
