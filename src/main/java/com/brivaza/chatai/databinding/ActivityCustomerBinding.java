/*
 * Inflates the activity_customer layout and keeps direct references to some of its views, so
 * callers avoid repeated id lookups. Both inflate overloads end in the three-argument form. That
 * form inflates the layout, optionally adds it to a parent, checks that six child ids resolve in a
 * fixed order, and only then builds the binding. A missing child stops construction with a
 * NullPointerException naming that id, so callers never receive a partly filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * The layout's top element, cast from the inflated root; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the child whose id is content2, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ShadowLayout sl;

  /**
   * Filled from the child with id textView7.
   */
  @NonNull
  public final TextView textView;

  public ActivityCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content, @NonNull ShadowLayout sl, @NonNull ImageView ivBack,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.content = content;
    this.sl = sl;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is done below instead. Because of this, attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    // A failed lookup skips every later lookup, so only the earliest missing id in this sequence
    // is reported.
    missingId: {
      id = R.id.content2;
      LinearLayoutCompat content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = ViewBindings.findChildViewById(root, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.secondTextView2;
      TextView secondTextView = ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's top element to
      // be a LinearLayoutCompat, otherwise ClassCastException.
      return new ActivityCustomerBinding((LinearLayoutCompat) root, content, sl, ivBack, imageView,
          textView, secondTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // content2 resolves but sl does not, the message ends in id/sl.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
