/*
 * Binds the base_dialog_update layout: an icon, a title, version and message texts, a progress bar
 * and a confirm button under a FrameLayout root. inflate inflates the layout and attaches it when
 * asked. It then resolves six child ids one after another. The first id not found becomes a
 * NullPointerException naming it, and the binding is built only when all six resolve.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseDialogUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateMsgText;

  @NonNull
  public final TextView versionText;

  /**
   * The parameters start with titleText, which differs from the field order, and inflate passes
   * views in this parameter order. A caller building the binding by hand must match it, because
   * the three TextView parameters accept each other's views without a compile error.
   */
  public BaseDialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull Button confirmButton, @NonNull ImageView iconImage, @NonNull ProgressBar progressBar,
      @NonNull TextView updateMsgText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.updateMsgText = updateMsgText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which the FrameLayout cast below
    // needs. Parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.base_dialog_update, parent, false);
    // A true attachToParent with a null parent throws here, before any child lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw after this block, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The icon is found under iconImage2 and stored in the iconImage field, so an error for it
      // reports iconImage2.
      id = R.id.iconImage2;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updateMsgText;
      TextView updateMsgText = ViewBindings.findChildViewById(root, id);
      if (updateMsgText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(root, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BaseDialogUpdateBinding((FrameLayout) root, titleText, confirmButton, iconImage,
          progressBar, updateMsgText, versionText);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
