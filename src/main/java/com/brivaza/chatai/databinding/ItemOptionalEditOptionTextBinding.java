/*
 * Wraps the item_optional_edit_option_text layout, whose root is itself a TextView, so there are
 * no child lookups and no labeled block. The inflated view is checked for null and then cast to
 * TextView.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemOptionalEditOptionTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemOptionalEditOptionTextBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_edit_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // requireNonNull throws NullPointerException with the message rootView if inflation produced
    // no view.
    Objects.requireNonNull(root, "rootView");

    // The cast needs the layout's root element to be a TextView, or ClassCastException is thrown.
    TextView textView = (TextView) root;

    return new ItemOptionalEditOptionTextBinding(textView, textView);
  }
}
