/*
 * Inflates the activity_home layout, rooted in an AdjustFrameLayout, and exposes the progress
 * animation, tab layout and an image as fields. The three-argument inflate resolves a fragment
 * container, a bottom bar, then those three views in order. It throws a NullPointerException
 * naming the first id it cannot find. The one-argument overload leaves the tree unattached.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.brivaza.chatai.ui.widget.AdjustFrameLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final AdjustFrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView iv;

  public ActivityHomeBinding(@NonNull AdjustFrameLayout rootView,
      @NonNull FrameLayout container, @NonNull View bottomBar,
      @NonNull LottieAnimationView lavProgress, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.lavProgress = lavProgress;
    this.tabLayout = tabLayout;
    this.iv = iv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachToParent alone decides attachment. With
    // attachToParent true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    missingId: {
      // The container is read from id fragmentContainerView. Because the generic lookup casts at
      // this assignment, a view there that is not a FrameLayout fails with ClassCastException
      // rather than returning null.
      id = R.id.fragmentContainerView;
      FrameLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Typed as plain View, so any view class carrying id bottomBar passes this check.
      View bottomBar = ViewBindings.findChildViewById(root, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.lavProgress;
      LottieAnimationView lavProgress = ViewBindings.findChildViewById(root, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(root, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be an AdjustFrameLayout for this
      // cast to hold.
      return new ActivityHomeBinding((AdjustFrameLayout) root, container, bottomBar,
          lavProgress, tabLayout, iv);
    }
    // For example, if the container and bottomBar resolve but lavProgress does not, the message
    // ends in id/lavProgress.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
