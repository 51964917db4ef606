/*
 * Inflates the selected variant of the VIP package item, whose top view is a ShadowLayout, and
 * exposes an inner ShadowLayout and five text views. inflate resolves six ids in order and either
 * builds the binding or throws, naming the first absent id. The unselected variant below has the
 * same field names and ids, and differs only in its root type.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class ItemVipPackageSelectedBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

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

  public ItemVipPackageSelectedBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout innerLayout, @NonNull TextView priceText, @NonNull TextView oldPriceText,
      @NonNull TextView subtitleText, @NonNull TextView tagText, @NonNull TextView badgeText) {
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
  public static ItemVipPackageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root for the lookups. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_package_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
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

      // subtitleText is filled from the view whose id is thirdTextView; since the field name and
      // the id differ, the layout must keep that id.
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

      // The cast requires the layout's top element to be a ShadowLayout; the unselected variant
      // casts to CardView instead.
      return new ItemVipPackageSelectedBinding((ShadowLayout) root, innerLayout, priceText,
          oldPriceText, subtitleText, tagText, badgeText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
