/*
 * Binds the item_abount layout: inflate builds the view tree, confirms that its two children
 * exist, and returns a holder for the ConstraintLayout root and one TextView. Lookups run in a
 * fixed order inside a labeled block. The first absent id decides the exception, and the
 * constructor runs only when every lookup succeeds.
 */
package com.brivaza.chatai.databinding;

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

import com.brivaza.chatai.R;

public final class ItemAbountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Only the root and the text view are kept; the image view must exist for inflation to succeed
   * but is not stored in any field.
   */
  public ItemAbountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static ItemAbountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // imageView6 is checked first, so if both children are missing the error names imageView6
      // and textView9 is never looked up.
      id = R.id.imageView6;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or inflation ends in
      // a ClassCastException.
      return new ItemAbountBinding((ConstraintLayout) root, imageView, textView);
    }
    // Reached only through a break, so id still holds the missing view's id; getResourceName gives
    // the full package:type/entry form, e.g. a message ending in ":id/textView9".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
