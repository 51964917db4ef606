/*
 * Wraps the inflated fragmnet_discover layout, whose root must be a ConstraintLayout, so callers
 * reach the view through getRoot. Both inflate overloads end in the three-argument one, which
 * inflates, optionally attaches and casts; no child views are looked up.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivaza.chatai.R;

public final class FragmnetDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmnetDiscoverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmnetDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the parent only
    // shapes layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragmnet_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmnetDiscoverBinding((ConstraintLayout) root);
  }
}
