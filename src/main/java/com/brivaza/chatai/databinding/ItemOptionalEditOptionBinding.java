/*
 * Inflates the item_optional_edit_option layout and holds its LinearLayoutCompat root, a
 * RecyclerView and a TextView. Both inflate methods end in the same lookup-then-construct path,
 * and the instance is built only if every lookup succeeds.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalEditOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView labelText;

  public ItemOptionalEditOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView optionList, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding to parent afterwards keeps the returned view as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_optional_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // optionList is taken from the view with id ll, and labelText below from secondaryText2.
      id = R.id.ll;
      RecyclerView optionList = ViewBindings.findChildViewById(root, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.secondaryText2;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to pass.
      return new ItemOptionalEditOptionBinding((LinearLayoutCompat) root, optionList,
          labelText);
    }
    // Reached only through a break; the exception names the first id that findChildViewById could
    // not find.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
