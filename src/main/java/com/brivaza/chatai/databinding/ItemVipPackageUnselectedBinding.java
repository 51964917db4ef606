/*
 * Inflates the unselected variant of the VIP package item, whose top view is a CardView, and
 * exposes an inner ShadowLayout and five text views. The static inflate method checks six ids in
 * order and either builds the binding or throws a NullPointerException naming the first absent id.
 * Its fields and ids match the selected variant's, so only the root type tells the two bindings
 * apart.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class ItemVipPackageUnselectedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShadowLayout innerLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView badgeText;

  public ItemVipPackageUnselectedBinding(@NonNull CardView rootView,
      @NonNull ShadowLayout innerLayout, @NonNull TextView priceText,
      @NonNull TextView oldPriceText, @NonNull TextView subtitleText, @NonNull TextView tagText,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's top view. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_package_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, if tagText is absent, the four earlier views were found and the message names
    // R.id.tagText.
    missingId: {
      id = R.id.innerLayout;
      ShadowLayout innerLayout = ViewBindings.findChildViewById(root, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(root, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(root, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(root, id);
      if (badgeText == null) {
        break missingId;
      }

      // The top element must be a CardView, or this cast throws a ClassCastException.
      return new ItemVipPackageUnselectedBinding((CardView) root, innerLayout, priceText,
          oldPriceText, subtitleText, tagText, badgeText);
    }
    // Reached only by a break from the block above; the resource name turns the numeric id into
    // readable text for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
