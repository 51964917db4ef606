/*
 * Inflates the item_vip_privilege_activity layout and holds its ConstraintLayout root plus three
 * required children as final fields, so callers read the views directly instead of searching for
 * them. The one-argument inflate passes a null parent and no attachment to the three-argument
 * form. That form inflates, optionally attaches, then looks up each child by id in a fixed order,
 * and either returns a finished binding or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipPrivilegeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  public ItemVipPrivilegeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView labelText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses parent only to build layout params; adding the
    // root to parent happens only in the explicit step below.
    View root = inflater.inflate(R.layout.item_vip_privilege_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor, while id keeps the
    // value that failed; for example, if imageView22 resolves but textExtra does not, the throw
    // below reports textExtra.
    missingId: {
      id = R.id.imageView22;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textExtra;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      return new ItemVipPrivilegeActivityBinding((ConstraintLayout) root, iconView, labelText,
          detailText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
