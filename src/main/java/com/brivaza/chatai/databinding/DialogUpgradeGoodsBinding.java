/*
 * Inflates the dialog_upgrade_goods layout, whose root is a LinearLayoutCompat, and gathers a
 * header text, an image and six more text views into a holder of public final fields. The short
 * inflate passes a null parent and no attachment to the long inflate. The long inflate inflates
 * the layout, optionally attaches it, and then checks each required child by ID in a fixed order
 * before it builds the holder. The first child that is absent stops the sequence and is reported
 * by resource name in a NullPointerException. getRoot returns the root so that it can be shown.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The root arrives twice, as rootView and as uplevel; only rootView is stored, and the remaining
   * eight views each go to the field of the same name.
   */
  public DialogUpgradeGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerText, @NonNull LinearLayoutCompat uplevel,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout parameters; when
    // attachToParent is true the parent must be non-null because of the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.dialog_upgrade_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it needs no null check; a layout whose
      // root is some other view type fails here with ClassCastException before any later lookup
      // runs.
      LinearLayoutCompat uplevel = (LinearLayoutCompat) root;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // Field names differ from the IDs: textView holds textView6, textView2 to textView4 hold
      // textView23, textView33 and textView44, textView5 holds badgeText and textView6 holds
      // textView64.
      id = R.id.textView6;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      // The same cast root is passed both as the root and as uplevel.
      return new DialogUpgradeGoodsBinding(uplevel, headerText, uplevel, imageView,
          textView, textView2, textView3, textView4, textView5, textView6);
    }
    // The id variable still holds the ID whose lookup returned null; if, for example, badgeText is
    // absent, the message names badgeText and none of the IDs after it are tried.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
