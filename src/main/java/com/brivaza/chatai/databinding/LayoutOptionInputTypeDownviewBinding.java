/*
 * Inflates layout_option_input_type_downview, whose root is a LinearLayout, and confirms it
 * contains a TextView with the framework id android.R.id.text1 before returning a binding that
 * exposes the root.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOptionInputTypeDownviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutOptionInputTypeDownviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionInputTypeDownviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionInputTypeDownviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_input_type_downview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The id comes from the platform's android.R rather than the app's R, so the layout must
      // declare the framework text1 id on its text view for this lookup to succeed.
      id = android.R.id.text1;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      return new LayoutOptionInputTypeDownviewBinding((LinearLayout) root, labelText);
    }
    // Reached only when text1 is absent; the thrown message ends with the resource name of
    // android.R.id.text1.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
