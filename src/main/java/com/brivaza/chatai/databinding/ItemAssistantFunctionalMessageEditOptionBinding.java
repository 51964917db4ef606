/*
 * Binds the item_assistant_functional_message_edit_option layout, a ConstraintLayout with four
 * EditTexts, an image, a barrier, four text views and a plain View. inflate resolves the eleven
 * child ids in a fixed order within a labeled block. The first absent one breaks out, and its
 * resource name is thrown in a NullPointerException. When all exist, only the root, the four edit
 * texts and the image become fields, and the other views just have to be present.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ItemAssistantFunctionalMessageEditOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final ImageView imageView;

  /**
   * barrier2, the four text views and view are required by the lookup but dropped here, so callers
   * cannot reach them through this binding.
   */
  public ItemAssistantFunctionalMessageEditOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull ImageView imageView, @NonNull Barrier barrier2,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull View view) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemAssistantFunctionalMessageEditOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantFunctionalMessageEditOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView runs separately, so the parent only shapes layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant_functional_message_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // editText1 and editText2 come from ids editText12 and editText22, while editText3 keeps the
      // id editText3.
      id = R.id.editText12;
      EditText editText1 = ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText22;
      EditText editText2 = ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(root, id);
      if (editText3 == null) {
        break missingId;
      }

      // editText4 is the view with id promptInput.
      id = R.id.promptInput;
      EditText editText4 = ViewBindings.findChildViewById(root, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // Local barrier2 is resolved from id barrier5.
      id = R.id.barrier5;
      Barrier barrier2 = ViewBindings.findChildViewById(root, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The text views come from ids textView8, textView35, textView45 and textView53; their local
      // names follow constructor order, not the ids.
      id = R.id.textView8;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      // The id view is checked last, so it appears in the error only when every other child was
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemAssistantFunctionalMessageEditOptionBinding((ConstraintLayout) root,
          editText1, editText2, editText3, editText4, imageView, barrier2, textView, textView3,
          textView4, textView5, view);
    }
    // id still holds the id that failed; for example, a missing promptInput gives a message ending
    // in ":id/promptInput".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
