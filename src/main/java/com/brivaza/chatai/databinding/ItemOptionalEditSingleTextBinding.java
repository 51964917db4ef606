/*
 * Inflates the item_optional_edit_single_text layout into an object holding its ConstraintLayout
 * root, an EditText and two TextViews. It uses the same ids and field set as the multi-text
 * binding, differing only in the layout resource it inflates.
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

public final class ItemOptionalEditSingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ItemOptionalEditSingleTextBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOptionalEditSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalEditSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the view be returned and bound even when parent is
    // null; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_optional_edit_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first, so whichever check breaks leaves that id for the exception
    // message.
    missingId: {
      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(root, id);
      if (inputText == null) {
        break missingId;
      }

      // The primaryText field reads id primaryText2, and secondaryText reads secondaryText2.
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

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemOptionalEditSingleTextBinding((ConstraintLayout) root, inputText,
          primaryText, secondaryText);
    }
    // For example, if inputText is found but primaryText2 is not, the message ends with the
    // resource name of primaryText2.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
