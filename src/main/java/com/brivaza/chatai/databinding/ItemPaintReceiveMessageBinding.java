/*
 * Inflates the row layout for a received paint message and stores its child views in final fields,
 * so callers reach them without repeated lookups. Callers start from a static inflate method. The
 * one-argument form passes no parent and no attach. The full form inflates, attaches the root if
 * asked, then checks each required id in a fixed order before calling the constructor. The first
 * id that resolves to nothing stops the checks and raises an exception naming that id, so a
 * binding that is returned has all of its stored views present. getRoot returns the
 * ConstraintLayout at the top of the row.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemPaintReceiveMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imageExtra;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView messageText;

  /**
   * Arguments come in the same order as the lookups in inflate, with the cast root first; only the
   * fields declared above are stored.
   */
  public ItemPaintReceiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgExtra, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView ivExtra,
      @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
      @NonNull AppCompatImageView iconTop, @NonNull AppCompatImageView iconBottom,
      @NonNull ImageView image, @NonNull AppCompatImageView imageExtra,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView textExtra,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.image = image;
    this.imageExtra = imageExtra;
    this.loadingIndicator = loadingIndicator;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own top view rather than the
    // parent, so the lookups below search the right tree. The parent, when given, only supplies
    // layout params. With attachToParent true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_paint_receive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the
    // first view not found. Lookups stop at that first miss. For example, if loading is absent,
    // the views from layoutGradientContainer through ivRefresh were already found, and the
    // exception names R.id.loading.
    missingId: {
      id = R.id.layoutGradientContainer;
      ConstraintLayout bgExtra = ViewBindings.findChildViewById(root, id);
      if (bgExtra == null) {
        break missingId;
      }

      id = R.id.vipCardPage;
      Guideline contentEnd = ViewBindings.findChildViewById(root, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.aiMessageWrapperInner;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      AppCompatImageView ivExtra = ViewBindings.findChildViewById(root, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(root, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(root, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.iconTop;
      AppCompatImageView iconTop = ViewBindings.findChildViewById(root, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.aiSendAgain;
      AppCompatImageView iconBottom = ViewBindings.findChildViewById(root, id);
      if (iconBottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView imageExtra = ViewBindings.findChildViewById(root, id);
      if (imageExtra == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView textExtra = ViewBindings.findChildViewById(root, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemPaintReceiveMessageBinding((ConstraintLayout) root, bgExtra, contentEnd,
          contentLayout, ivExtra, iconLeft, iconRight, iconTop, iconBottom, image, imageExtra,
          loadingIndicator, textExtra, messageText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so the NullPointerException reports which required view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
