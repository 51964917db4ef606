/*
 * Inflates the dialog_vip layout and collects its title texts, an image, a list and further text
 * views into a holder whose public final fields expose them. The one-argument inflate passes no
 * parent and no attachment to the three-argument form. That form inflates the layout, optionally
 * adds it to the parent, and checks nine required children by ID in a fixed order. The first child
 * it cannot find ends the checks with a NullPointerException that names the ID. getRoot returns
 * the root ConstraintLayout for display.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final TextView btnWeekTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView youhui;

  @NonNull
  public final TextView btnGetByFree;

  @NonNull
  public final TextView textView3;

  /**
   * Takes the ShadowLayout content and the privilege image along with the other views, but keeps
   * fields only for the root and the seven text, image and list views.
   */
  public DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTitle,
      @NonNull TextView btnWeekTitle, @NonNull ShadowLayout content, @NonNull ImageView imageView,
      @NonNull ImageView privilege, @NonNull RecyclerView recyclerView,
      @NonNull TextView youhui, @NonNull TextView btnGetByFree, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.btnWeekTitle = btnWeekTitle;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.youhui = youhui;
    this.btnGetByFree = btnGetByFree;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent used for layout parameters; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // btnTitle is bound to the headerText ID; in the same way youhui comes from tvSubtitle,
      // privilege from actionIcon and recyclerView from recyclerView6.
      id = R.id.headerText;
      TextView btnTitle = ViewBindings.findChildViewById(root, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.btnWeekTitle;
      TextView btnWeekTitle = ViewBindings.findChildViewById(root, id);
      if (btnWeekTitle == null) {
        break missingId;
      }

      // content and privilege must be present, or inflate throws, even though the holder stores
      // neither.
      id = R.id.content;
      ShadowLayout content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView privilege = ViewBindings.findChildViewById(root, id);
      if (privilege == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView youhui = ViewBindings.findChildViewById(root, id);
      if (youhui == null) {
        break missingId;
      }

      id = R.id.btnGetByFree;
      TextView btnGetByFree = ViewBindings.findChildViewById(root, id);
      if (btnGetByFree == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException for any other
      // root type.
      return new DialogVipBinding((ConstraintLayout) root, btnTitle, btnWeekTitle, content,
          imageView, privilege, recyclerView, youhui, btnGetByFree, textView3);
    }
    // Runs only after a break, with id left at the failed lookup; a layout missing btnGetByFree
    // passes the first seven checks and the message then names btnGetByFree.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
