/*
 * Binds the dialog_exit_app layout under a LinearLayout root. inflate requires five ids to be
 * present: cancel, message, button container, OK and title. It throws on the first one absent. The
 * constructor receives all five, but only the cancel and message texts and the button container
 * become fields. The OK and title views are therefore reached through getRoot() rather than
 * through this binding.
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

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView messageTxt;

  /**
   * Parameter order is cancel, message, container, OK, title, which differs from the field order.
   * inflate passes its views in this parameter order.
   */
  public DialogExitAppBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView messageTxt, @NonNull LinearLayout btnContainer, @NonNull TextView okTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.cancelTxt = cancelTxt;
    this.messageTxt = messageTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated LinearLayout itself. Parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups below run in constructor-argument order. When several views are missing, the
    // first one checked is the id reported.
    missingId: {
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(root, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      TextView messageTxt = ViewBindings.findChildViewById(root, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(root, id);
      if (btnContainer == null) {
        break missingId;
      }

      // okTxt and titleTxt are still required: a layout lacking either fails here, even though no
      // field keeps them.
      id = R.id.okTxt;
      TextView okTxt = ViewBindings.findChildViewById(root, id);
      if (okTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(root, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogExitAppBinding((LinearLayout) root, cancelTxt, messageTxt, btnContainer,
          okTxt, titleTxt);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
