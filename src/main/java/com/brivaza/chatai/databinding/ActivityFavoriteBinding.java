/*
 * Inflates the activity_favorite layout and exposes its back icon, list and two text views as
 * fields. inflate(inflater) passes through to the three-argument overload, which inflates,
 * optionally attaches to the parent, then resolves five child ids in order before calling the
 * constructor. The first id that cannot be found ends the call with a NullPointerException
 * carrying its resource name. A binding therefore exists only when all five views were found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  public ActivityFavoriteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rv, @NonNull ImageView ivDelete,
      @NonNull TextView tvDelete, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent-derived
    // layout params while letting attachToParent alone decide attachment. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    // Lookups run top to bottom, so when several ids are absent only the first one in this order
    // appears in the error.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(root, id);
      if (rv == null) {
        break missingId;
      }

      // The ivDelete argument is looked up under iconImageView. Each lookup searches only this
      // layout's own root, so the same id used in another layout does not clash.
      id = R.id.iconImageView;
      ImageView ivDelete = ViewBindings.findChildViewById(root, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(root, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(root, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayoutCompat, otherwise
      // ClassCastException.
      return new ActivityFavoriteBinding((LinearLayoutCompat) root, ivBack, rv, ivDelete,
          tvDelete, tvEmpty);
    }
    // For example, if ivBack and rv resolve but iconImageView does not, the message ends in
    // id/iconImageView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
