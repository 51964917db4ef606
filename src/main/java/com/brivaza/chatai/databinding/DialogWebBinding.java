/*
 * Inflates the dialog_web layout, whose root is a LinearLayoutCompat, and returns a holder
 * exposing two constraint layouts, an image and one text view as public final fields. The short
 * inflate passes a null parent and no attachment to the long inflate. The long inflate inflates
 * the layout, optionally attaches it, and then requires eleven children, checked by ID in a fixed
 * order. A missing child aborts construction with a NullPointerException naming its resource.
 * getRoot supplies the root view to show.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Accepts all eleven looked-up children plus the root, but stores only the root, both constraint
   * layouts, the image and the first text view; the rest serve only as required-presence checks.
   */
  public DialogWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves the optional addView to the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The lookup result is assigned to an AppCompatImageView, so a view with this ID of some
      // other class fails with ClassCastException here rather than returning null.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // The textView field is bound to the textView2 ID; the local textView2 to textView6 come
      // from textView22, textView32, textView42, textView5 and textView63, and textView7 comes
      // from tvSubtitle.
      id = R.id.textView2;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(root, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout with any other root type throws here
      // after all the child checks have passed.
      return new DialogWebBinding((LinearLayoutCompat) root, constraintLayout, constraintLayout2,
          imageView, textView, textView10, textView2, textView3, textView4, textView5, textView6,
          textView7);
    }
    // The id variable keeps the ID whose lookup failed; if only tvSubtitle is absent, all ten
    // earlier checks pass and the message names tvSubtitle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
