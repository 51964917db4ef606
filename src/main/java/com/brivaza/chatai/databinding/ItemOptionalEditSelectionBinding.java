/*
 * Inflates the item_optional_edit_selection layout and keeps its ConstraintLayout root and two
 * TextViews. Callers pick one of the two static inflate methods; the shorter one forwards with a
 * null parent and attachToParent false.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalEditSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ItemOptionalEditSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent.addView attaches
    // it, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_optional_edit_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups go in order primaryText then secondaryText2; a break on either leaves id naming the
    // missing view for the throw below.
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(root, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText2;
      TextView secondaryText = ViewBindings.findChildViewById(root, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Returning from inside the block means the throw after it runs only when a view is missing.
      return new ItemOptionalEditSelectionBinding((ConstraintLayout) root, primaryText,
          secondaryText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
