/*
 * Binds the dialog_select_login layout, whose root is a ShadowLayout holding texts, a content
 * button, a close button, a logo, a middle button group and an included agreement layout. inflate
 * resolves seven child ids in order. The included layout is wrapped by
 * LayoutLoginAgreeBinding.bind as a nested binding before the remaining lookups. Any missing id
 * ends in a NullPointerException naming it. Otherwise all parts go to the constructor and are
 * exposed as public final fields.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class DialogSelectLoginBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LayoutLoginAgreeBinding agreeLayout;

  @NonNull
  public final Button btnContent;

  @NonNull
  public final AppCompatImageView loginClose;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final LinearLayoutCompat middleBtn;

  @NonNull
  public final TextView titleHint;

  /**
   * agreeLayout arrives already bound.
   */
  public DialogSelectLoginBinding(@NonNull ShadowLayout rootView, @NonNull TextView hintText,
      @NonNull Button btnContent, @NonNull AppCompatImageView loginClose,
      @NonNull LinearLayoutCompat middleBtn, @NonNull LayoutLoginAgreeBinding agreeLayout,
      @NonNull ImageView logoIcon, @NonNull TextView titleHint) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.agreeLayout = agreeLayout;
    this.btnContent = btnContent;
    this.loginClose = loginClose;
    this.logoIcon = logoIcon;
    this.middleBtn = middleBtn;
    this.titleHint = titleHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ShadowLayout root that the cast at the end
    // needs. Parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_login, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from hintText to titleHint. When several views are missing, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.btnContent;
      Button btnContent = ViewBindings.findChildViewById(root, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.loginClose;
      AppCompatImageView loginClose = ViewBindings.findChildViewById(root, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.middleBtn;
      LinearLayoutCompat middleBtn = ViewBindings.findChildViewById(root, id);
      if (middleBtn == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View because its own binding, not a widget
      // type, is what the constructor stores.
      id = R.id.agreeLayout;
      // If the include is missing, the error names agreeLayout and bind is never called.
      View agreeLayout = ViewBindings.findChildViewById(root, id);
      if (agreeLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before logoIcon and titleHint are looked
      // up. It therefore runs even when a later lookup then fails.
      LayoutLoginAgreeBinding binding_agreeLayout = LayoutLoginAgreeBinding.bind(agreeLayout);

      id = R.id.logoIcon;
      ImageView logoIcon = ViewBindings.findChildViewById(root, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(root, id);
      if (titleHint == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed as the agreeLayout argument. The
      // root must be a ShadowLayout, or the cast throws ClassCastException.
      return new DialogSelectLoginBinding((ShadowLayout) root, hintText, btnContent, loginClose,
          middleBtn, binding_agreeLayout, logoIcon, titleHint);
    }
    // getResourceName reports the id that failed, for example package:id/logoIcon when the logo is
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
