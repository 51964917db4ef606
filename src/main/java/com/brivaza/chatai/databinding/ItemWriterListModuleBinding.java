/*
 * Creates the binding for the item_writer_list_module layout, exposing its ConstraintLayout root,
 * one icon and two text views as final fields. The three-argument inflate does all the work. It
 * inflates against parent without attaching, attaches only on request, then resolves iconView2,
 * textExtra and tvSubtitle in order, returning a binding only when all three exist.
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

public final class ItemWriterListModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  public ItemWriterListModuleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemWriterListModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriterListModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from adding the view itself, so the attach flag
    // below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_writer_list_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before every lookup so that, after a break, it still holds the failing
    // resource id for the message; because of this order, the earliest absent view is the one
    // reported.
    missingId: {
      id = R.id.iconView2;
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

      return new ItemWriterListModuleBinding((ConstraintLayout) root, iconView, labelText,
          detailText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
