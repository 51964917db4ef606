/*
 * Binds the dialog_paychannel layout, whose root is a ShadowLayout holding a close button, two
 * channel buttons and a title row. inflate inflates the layout and attaches it when asked. It then
 * resolves five child ids in order and throws a NullPointerException naming the first one missing.
 * The constructor receives all five views, but only the close button, the two channel buttons and
 * the title layout become fields. The title text is checked for presence yet reachable only
 * through getRoot().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class DialogPaychannelBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogBtn;

  @NonNull
  public final LinearLayout firstChannelBtn;

  @NonNull
  public final LinearLayout secondChannelBtn;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * titleText is accepted after titleLayout but kept in no field. Parameter order matches the
   * lookup order in inflate.
   */
  public DialogPaychannelBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView closeDialogBtn, @NonNull LinearLayout firstChannelBtn,
      @NonNull LinearLayout secondChannelBtn, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.firstChannelBtn = firstChannelBtn;
    this.secondChannelBtn = secondChannelBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaychannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaychannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated ShadowLayout rather than parent. Parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_paychannel, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that finds nothing breaks to the throw after this block. The return inside runs
    // only when all five views exist.
    missingId: {
      id = R.id.closeDialogBtn;
      AppCompatImageView closeDialogBtn = ViewBindings.findChildViewById(root, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.firstChannelBtn;
      LinearLayout firstChannelBtn = ViewBindings.findChildViewById(root, id);
      if (firstChannelBtn == null) {
        break missingId;
      }

      id = R.id.secondChannelBtn;
      LinearLayout secondChannelBtn = ViewBindings.findChildViewById(root, id);
      if (secondChannelBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The title text lives under titleText3. It is required here even though the binding keeps
      // no reference to it.
      id = R.id.titleText3;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's top element must be a ShadowLayout, or this cast throws ClassCastException.
      return new DialogPaychannelBinding((ShadowLayout) root, closeDialogBtn, firstChannelBtn,
          secondChannelBtn, titleLayout, titleText);
    }
    // The message carries the resource name of the id that failed, in package:id/name form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
