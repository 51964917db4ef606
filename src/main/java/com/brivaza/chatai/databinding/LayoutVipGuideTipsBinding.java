/*
 * Wraps the VIP guide tips layout, whose root is a ShadowLayout with no looked-up children, in a
 * binding; inflate creates the view and attaches it on request, then bind casts the root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class LayoutVipGuideTipsBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public LayoutVipGuideTipsBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_guide_tips, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipGuideTipsBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter name before the cast; a non-ShadowLayout
    // root throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVipGuideTipsBinding((ShadowLayout) rootView);
  }
}
