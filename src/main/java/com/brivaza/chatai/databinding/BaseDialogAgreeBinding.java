/*
 * Binds the base_dialog_agree layout. inflate builds the view tree, looks up four child views by
 * id in a fixed order, and hands them with the FrameLayout root to the constructor. Callers then
 * use the public final fields directly. If a child is absent, construction stops with a
 * NullPointerException that names the first missing id, so a returned binding never holds a null
 * view.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogAgreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView titleText;

  /**
   * inflate requires all four child views.
   */
  public BaseDialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull TextView agreeText,
      @NonNull Button confirmButton, @NonNull TextView policyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.confirmButton = confirmButton;
    this.policyText = policyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Parent still supplies layout params, and the root is attached by hand just below
    // when asked.
    View root = inflater.inflate(R.layout.base_dialog_agree, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Only a complete set of
    // views reaches the return inside.
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(root, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.confirmButton2;
      Button confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.policyText2;
      TextView policyText = ViewBindings.findChildViewById(root, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.titleText5;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Any other type ends in a
      // ClassCastException.
      return new BaseDialogAgreeBinding((FrameLayout) root, agreeText, confirmButton,
          policyText, titleText);
    }
    // If confirmButton2 is missing, the message ends with its full resource name in
    // package:id/confirmButton2 form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
