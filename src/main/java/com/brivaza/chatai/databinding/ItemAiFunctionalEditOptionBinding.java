/*
 * Binds the item_ai_functional_edit_option layout, a ConstraintLayout holding seven EditTexts, an
 * image, an action image, a spinner, a barrier and eight text views. inflate builds the tree, then
 * checks the nineteen child ids one by one inside a labeled block. The first missing one ends the
 * search, and its resource name goes into a NullPointerException. When all are found, the
 * constructor keeps the root, the edit texts, the two images and the spinner, while the barrier
 * and text views only have to exist.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ItemAiFunctionalEditOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  /**
   * Holds the view whose id is secondEditText; field numbers follow lookup order, not id names.
   */
  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  /**
   * Holds the view whose id is sixthEditText.
   */
  @NonNull
  public final EditText editText7;

  /**
   * Holds the view with id imageView1.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final Spinner spinner;

  /**
   * The nine views after spinner (barrier5 and textView1 to textView8) are accepted here but not
   * stored, so no field of this binding exposes them.
   */
  public ItemAiFunctionalEditOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
      @NonNull EditText editText7, @NonNull ImageView imageView,
      @NonNull AppCompatImageView actionImageView, @NonNull Spinner spinner,
      @NonNull Barrier barrier5, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.imageView = imageView;
    this.actionImageView = actionImageView;
    this.spinner = spinner;
  }

  @NonNull
  public static ItemAiFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAiFunctionalEditOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView runs separately, so the parent only shapes layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_functional_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order is edit texts, images, spinner, barrier, then text views; a layout missing
      // several ids reports only the earliest in this sequence.
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(root, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(root, id);
      if (editText2 == null) {
        break missingId;
      }

      // Local editText3 is filled from id secondEditText, so the local and field numbers do not
      // match the ids.
      id = R.id.secondEditText;
      EditText editText3 = ViewBindings.findChildViewById(root, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(root, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(root, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(root, id);
      if (editText6 == null) {
        break missingId;
      }

      // editText7 is resolved from id sixthEditText.
      id = R.id.sixthEditText;
      EditText editText7 = ViewBindings.findChildViewById(root, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(root, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(root, id);
      if (spinner == null) {
        break missingId;
      }

      // The barrier is checked only for presence; it reaches the constructor but is not kept.
      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(root, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      // The text views come from ids textView24, textView34, textView43, textView52, textView62,
      // textView72 and tvSubtitle, not from ids matching their local names.
      id = R.id.textView24;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView textView8 = ViewBindings.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ItemAiFunctionalEditOptionBinding((ConstraintLayout) root, editText1, editText2,
          editText3, editText4, editText5, editText6, editText7, imageView, actionImageView,
          spinner, barrier5, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, textView8);
    }
    // Runs only after a break, and id still holds the id that failed; for example, an absent
    // spinner gives a message ending in ":id/spinner".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
