/*
 * Binds the dialog_login_agree layout: three text views under a ConstraintLayout root. inflate
 * inflates the layout and attaches it when asked. It then looks up the three views in order and
 * passes them to the constructor, which stores each one in a public final field. A missing view
 * stops construction with a NullPointerException naming the first absent id.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginAgreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView titleText;

  public DialogLoginAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView policyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.policyText = policyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.dialog_login_agree, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids do not match the field names: agreeText2 feeds agreeText here.
      id = R.id.agreeText2;
      TextView agreeText = ViewBindings.findChildViewById(root, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(root, id);
      if (policyText == null) {
        break missingId;
      }

      // The view kept as titleText is the one with id messageText. A layout lacking messageText
      // fails here under that name.
      id = R.id.messageText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogLoginAgreeBinding((ConstraintLayout) root, agreeText, policyText,
          titleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
