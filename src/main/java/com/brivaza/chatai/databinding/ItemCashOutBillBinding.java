/*
 * Inflates the cash-out bill list item and gives callers typed references to its root card and
 * text views. Both inflate overloads end in the three-argument one. It inflates the layout,
 * attaches it if asked, then looks up each required child by id in a fixed order. The first
 * missing child ends the sequence with an exception; when every child is found, the constructor
 * builds the binding.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views
 * from a single inflation.
 */
public final class ItemCashOutBillBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  public ItemCashOutBillBinding(@NonNull CardView rootView, @NonNull TextView accountText,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView remarkText,
      @NonNull TextView statusLabel, @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the inflater build layout params for
    // the root from that parent without adding it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_cash_out_bill, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException. The
      // root is attached before any lookup, so it stays in the parent even if a later lookup
      // throws.
      parent.addView(root);
    }
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // error below therefore names the first absent view in lookup order.
    missingId: {
      id = R.id.accountText;
      // findChildViewById searches the root's children and their descendants rather than the root
      // itself, and returns null when nothing with this id is found.
      TextView accountText = ViewBindings.findChildViewById(root, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView amountText = ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(root, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(root, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText4;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemCashOutBillBinding((CardView) root, accountText, amountText, dateText,
          remarkText, statusLabel, statusText, titleText);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the view. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
