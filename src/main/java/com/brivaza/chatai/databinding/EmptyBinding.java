/*
 * Inflates the empty layout and wraps its root ConstraintLayout in a holder with no child fields;
 * getRoot returns that root, and the short inflate forwards a null parent without attachment to
 * the long one.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that a given parent supplies layout parameters; with attachToParent
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Rejects a null root with a NullPointerException whose message is rootView; the cast that
    // follows throws ClassCastException if the layout's root is not a ConstraintLayout.
    Objects.requireNonNull(root, "rootView");
    return new EmptyBinding((ConstraintLayout) root);
  }
}
