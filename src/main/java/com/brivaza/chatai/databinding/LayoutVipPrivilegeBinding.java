/*
 * Inflates the VIP privilege layout and confirms that its four image views are present before
 * wrapping it in a binding. The lookup runs one, three, two, then the background image. The first
 * image not found stops construction with an exception naming its resource ID.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class LayoutVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four images are required arguments, so a binding only exists for a tree that contains them
   * all, though only rootView is kept.
   */
  public LayoutVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOne, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull ImageView imageVipBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Because id is updated before each search, a tree lacking imageTwo stops after imageOne and
    // imageThree are found and reports imageTwo.
    missingId: {
      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(root, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(root, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(root, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageVipBg;
      ImageView imageVipBg = ViewBindings.findChildViewById(root, id);
      if (imageVipBg == null) {
        break missingId;
      }

      return new LayoutVipPrivilegeBinding((ConstraintLayout) root, imageOne, imageThree,
          imageTwo, imageVipBg);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
