/*
 * Binds the dialog_invite_user layout under a ConstraintLayout root. inflate inflates it,
 * optionally attaches it, and then resolves seven child ids in a fixed order: content layout,
 * invite card, guideline, title image, OK, input and message. The first id not found is reported
 * by its resource name in a NullPointerException. When all are found, they go to the constructor,
 * which exposes only the views listed in the class comment.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

/**
 * Keeps the root, the confirm button, the code input and the message text.
 */
public final class DialogInviteUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView edContent;

  @NonNull
  public final TextView msgText;

  /**
   * inflate still throws if any of the other seven views is missing.
   */
  public DialogInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ShadowLayout msgBg, @NonNull Guideline guideline,
      @NonNull AppCompatImageView titleIv, @NonNull TextView btOk, @NonNull TextView edContent,
      @NonNull TextView msgText) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.edContent = edContent;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. The ConstraintLayout cast at the
    // end needs that, and the root is added to parent separately.
    View root = inflater.inflate(R.layout.dialog_invite_user, parent, false);
    // attachToParent true requires a non-null parent, or addView throws before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block. The return inside is reached only
    // when every view was found.
    missingId: {
      // Local names differ from ids here: contentLayout becomes content, inviteCard becomes msgBg,
      // and imageView becomes titleIv. Error messages report the id, not the local name.
      id = R.id.contentLayout;
      ConstraintLayout content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inviteCard;
      ShadowLayout msgBg = ViewBindings.findChildViewById(root, id);
      if (msgBg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView titleIv = ViewBindings.findChildViewById(root, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.btOk;
      TextView btOk = ViewBindings.findChildViewById(root, id);
      if (btOk == null) {
        break missingId;
      }

      // edContent is looked up and stored as a TextView, so any subclass used in the layout also
      // fits this type.
      id = R.id.edContent;
      TextView edContent = ViewBindings.findChildViewById(root, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(root, id);
      if (msgText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogInviteUserBinding((ConstraintLayout) root, content, msgBg, guideline,
          titleIv, btOk, edContent, msgText);
    }
    // For a missing inviteCard, the message ends with its full resource name in
    // package:id/inviteCard form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
