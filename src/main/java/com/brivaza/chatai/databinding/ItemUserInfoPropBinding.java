/*
 * Inflates or binds the user-info property row, holding its icon, its two text views and a line
 * view. Inflation is split from lookup here. inflate creates the view and hands it to bind, and
 * bind can also be called on a view already inflated from this layout. bind requires five ids,
 * including the guideline with id end, and throws on the first one missing.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ItemUserInfoPropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewLine;

  public ItemUserInfoPropBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull AppCompatImageView icon, @NonNull TextView name, @NonNull TextView tvEdit,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.tvEdit = tvEdit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_info_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root rather than the parent, because an inflater told not to
    // attach returns the layout's own top view.
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoPropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemUserInfoPropBinding((ConstraintLayout) rootView, end, icon, name, tvEdit,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
