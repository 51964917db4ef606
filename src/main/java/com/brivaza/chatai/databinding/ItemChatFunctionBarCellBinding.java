/*
 * Inflates one cell of the chat function bar and binds its root constraint layout, bar container,
 * image group, image and text. inflate optionally attaches the root, then checks the four children
 * in order. It returns the binding once all of them exist and otherwise throws, naming the first
 * absent id.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFunctionBarCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat barContainer;

  @NonNull
  public final Group groupImage;

  @NonNull
  public final ImageView imgCph;

  @NonNull
  public final TextView textCph;

  public ItemChatFunctionBarCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barContainer, @NonNull Group groupImage,
      @NonNull ImageView imgCph, @NonNull TextView textCph) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.groupImage = groupImage;
    this.imgCph = imgCph;
    this.textCph = textCph;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFunctionBarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFunctionBarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_chat_function_bar_cell, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The root stays attached if a later lookup
      // throws.
      parent.addView(root);
    }
    int id;
    // Lookup order decides which id is reported: if both imgCph and textCph are absent, the
    // message names imgCph, because that check runs first.
    missingId: {
      id = R.id.barContainer;
      LinearLayoutCompat barContainer = ViewBindings.findChildViewById(root, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.groupImage;
      // A ConstraintLayout Group controls the visibility of the views it references, yet binding
      // still requires the Group itself to exist by id.
      Group groupImage = ViewBindings.findChildViewById(root, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.imgCph;
      ImageView imgCph = ViewBindings.findChildViewById(root, id);
      if (imgCph == null) {
        break missingId;
      }

      id = R.id.textCph;
      TextView textCph = ViewBindings.findChildViewById(root, id);
      if (textCph == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new ItemChatFunctionBarCellBinding((ConstraintLayout) root, barContainer,
          groupImage, imgCph, textCph);
    }
    // getResourceName turns the failing id into a readable package:id/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
