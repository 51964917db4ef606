/*
 * Inflates the activity_guide layout, whose top element is a ConstraintLayout, and keeps
 * references to three text views and one image. The three-argument inflate checks five child ids
 * in order, including a Guideline, before building the binding. Any missing id raises a
 * NullPointerException that names it. The one-argument overload produces an unattached tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the view whose id is imageView3.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view whose id is textExtra.
   */
  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView tvSubtitle;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull TextView secondTextView, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; attachment happens below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    // A miss skips all later lookups, so only the first absent id in this order is reported.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The guideline must be present for inflate to succeed, though no field exposes it
      // afterward.
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textExtra;
      TextView secondTextView = ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) root, textView, guideline,
          imageView, secondTextView, tvSubtitle);
    }
    // For example, if textView resolves but guideline2 does not, the message ends in
    // id/guideline2.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
