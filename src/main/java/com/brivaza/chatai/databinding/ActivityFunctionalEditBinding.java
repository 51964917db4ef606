/*
 * Inflates the activity_functional_edit layout and exposes twelve child views plus the root as
 * final fields: four text and button views, six edit texts, an image and an inner linear layout.
 * The three-argument inflate resolves the twelve ids strictly in the order the constructor takes
 * them. The constructor copies each argument into the field of the same name. A failed lookup
 * aborts with a NullPointerException naming the missing id, so each child field of a returned
 * binding refers to a view found in the inflated tree.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFunctionalEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView firstTextView;

  /**
   * Holds the view whose id is button2.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final EditText fifthEditText;

  @NonNull
  public final EditText sixthEditText;

  /**
   * Holds the view whose id is actionImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Arguments must follow the lookup order in inflate. Six of them share the EditText type, so a
   * swapped pair would still compile but bind each field to the wrong box.
   */
  public ActivityFunctionalEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView firstTextView, @NonNull Button button,
      @NonNull TextView secondTextView, @NonNull TextView tvDesc, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull EditText fourthEditText, @NonNull EditText fifthEditText,
      @NonNull EditText sixthEditText, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat ll) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.button = button;
    this.secondTextView = secondTextView;
    this.tvDesc = tvDesc;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.sixthEditText = sixthEditText;
    this.imageView = imageView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached tree that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done explicitly. attachToParent true
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_functional_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    // When several ids are absent, only the earliest in this twelve-step sequence is reported, so
    // fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(root, id);
      if (firstTextView == null) {
        break missingId;
      }

      // The Button field is read from id button2, not an id named button.
      id = R.id.button2;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      EditText firstEditText = ViewBindings.findChildViewById(root, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      EditText secondEditText = ViewBindings.findChildViewById(root, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.thirdEditText;
      EditText thirdEditText = ViewBindings.findChildViewById(root, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.fourthEditText;
      EditText fourthEditText = ViewBindings.findChildViewById(root, id);
      if (fourthEditText == null) {
        break missingId;
      }

      // fifthEditText is bound to id promptInput, the only EditText here whose id does not follow
      // the ordinal naming of its field.
      id = R.id.promptInput;
      EditText fifthEditText = ViewBindings.findChildViewById(root, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = R.id.sixthEditText;
      EditText sixthEditText = ViewBindings.findChildViewById(root, id);
      if (sixthEditText == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll;
      // The inner ll is found below the root and is a different view from rootView, although both
      // are LinearLayoutCompat.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(root, id);
      if (ll == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast demands a LinearLayoutCompat top
      // element.
      return new ActivityFunctionalEditBinding((LinearLayoutCompat) root, firstTextView,
          button, secondTextView, tvDesc, firstEditText, secondEditText, thirdEditText,
          fourthEditText, fifthEditText, sixthEditText, imageView, ll);
    }
    // For example, if the first four edit texts resolve but promptInput does not, the message ends
    // in id/promptInput even though the field is fifthEditText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
