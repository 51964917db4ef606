/*
 * Builds the holder for the item_vip_privilege_dialog layout, whose root is a LinearLayoutCompat
 * carrying one image child and one text child. Both inflate forms end in the three-argument one,
 * which inflates without attaching, adds the root to parent only when asked, then resolves
 * iconView4 and tvSubtitle in that order.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPrivilegeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView detailText;

  public ItemVipPrivilegeDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView iconView, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_privilege_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each failed lookup jumps past the return to the throw, so id names the first missing view;
    // iconView4 is checked first, so a layout missing both views reports only iconView4.
    missingId: {
      id = R.id.iconView4;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new ItemVipPrivilegeDialogBinding((LinearLayoutCompat) root, iconView, detailText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
