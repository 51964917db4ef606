/*
 * Inflates the item_optional_edit_multi_text layout and exposes its ConstraintLayout root, an
 * EditText and two TextViews as public final fields. A binding is built only once every required
 * child has been found, so callers can use the fields without null checks.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalEditMultiTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ItemOptionalEditMultiTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputText, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalEditMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through parent.addView rather than through the inflater, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_optional_edit_multi_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block turns any missing view into one exit: break skips the return and falls
    // through to the throw with id set to the view that was not found.
    missingId: {
      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(root, id);
      if (inputText == null) {
        break missingId;
      }

      // primaryText and secondaryText are read from the ids primaryText2 and secondaryText2.
      id = R.id.primaryText2;
      TextView primaryText = ViewBindings.findChildViewById(root, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText2;
      TextView secondaryText = ViewBindings.findChildViewById(root, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ItemOptionalEditMultiTextBinding((ConstraintLayout) root, inputText,
          primaryText, secondaryText);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
