/*
 * Wraps the verify-code layout, whose FrameLayout root holds a tip text and a progress bar, in a
 * binding. The inflate overloads only create the view tree and hand it to bind, so bind also works
 * on a tree inflated elsewhere. It checks the two required children in order and throws, naming
 * the missing ID, if either is absent.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class LayoutVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ProgressBar pBar;

  public LayoutVerifyCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView tipText,
      @NonNull FrameLayout contentView, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.contentView = contentView;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since addView is called on the
    // parent directly.
    View root = inflater.inflate(R.layout.layout_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Only the tip text and the progress bar are searched for; contentView needs no lookup, so a
    // break can only report tipText or pBar.
    missingId: {
      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root layout doubles as the content container.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // rootView and contentView end up as the same object, and the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new LayoutVerifyCodeBinding((FrameLayout) rootView, tipText, contentView, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
