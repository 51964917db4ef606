/*
 * Binds the item_assistant_grid layout, a ConstraintLayout with an image and two text views, and
 * keeps all three as fields alongside the root. inflate looks them up in the order imageView5,
 * tvInputContent, tvSubtitle. The first one missing aborts inflation with a NullPointerException
 * that carries its resource name.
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

public final class ItemAssistantGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id imageView5.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the view with id tvSubtitle, while textView holds tvInputContent.
   */
  @NonNull
  public final TextView textView4;

  public ItemAssistantGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @NonNull
  public static ItemAssistantGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView runs separately, so the parent only supplies layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvInputContent;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemAssistantGridBinding((ConstraintLayout) root, imageView, textView,
          textView4);
    }
    // id still holds the id that failed; for example, a missing tvSubtitle yields a message ending
    // in ":id/tvSubtitle".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
