/*
 * Inflates the chat VIP purchase item and exposes its root layout, price text, VIP card and task
 * container. The one-argument inflate passes a null parent to the three-argument one. That
 * overload inflates without attaching, attaches on request, and checks seven child ids in order.
 * It then either builds the binding or throws, naming the first id that is absent.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivaza.chatai.R;

/**
 * All exposed fields are final and non-null by construction, because inflate only calls the
 * constructor after every lookup has succeeded.
 */
public final class ItemChatBuyVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CardView vipCard;

  @NonNull
  public final View containerTask;

  public ItemChatBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnCard,
      @NonNull ConstraintLayout layoutGradientContainer, @NonNull CardView vipCard,
      @NonNull Guideline vipCardPage, @NonNull AppCompatImageView vipIcon,
      @NonNull TextView tvPrice, @NonNull View containerTask) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.vipCard = vipCard;
    this.containerTask = containerTask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_buy_vip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException. Once
      // attached, the root remains in the parent even if a lookup below fails.
      parent.addView(root);
    }
    int id;
    // A failed lookup jumps past the return with id set to the id that failed, which the exception
    // message then reports.
    missingId: {
      id = R.id.btnCard;
      CardView btnCard = ViewBindings.findChildViewById(root, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.layoutGradientContainer;
      ConstraintLayout layoutGradientContainer = ViewBindings.findChildViewById(root, id);
      if (layoutGradientContainer == null) {
        break missingId;
      }

      id = R.id.vipCard;
      CardView vipCard = ViewBindings.findChildViewById(root, id);
      if (vipCard == null) {
        break missingId;
      }

      id = R.id.vipCardPage;
      // A Guideline draws nothing, but its id must still be present among the root's descendants
      // or inflation fails.
      Guideline vipCardPage = ViewBindings.findChildViewById(root, id);
      if (vipCardPage == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(root, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView tvPrice = ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.containerTask;
      // Typed as plain View, so any widget carrying this id satisfies the lookup without a
      // narrowing cast.
      View containerTask = ViewBindings.findChildViewById(root, id);
      if (containerTask == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemChatBuyVipBinding((ConstraintLayout) root, btnCard,
          layoutGradientContainer, vipCard, vipCardPage, vipIcon, tvPrice, containerTask);
    }
    // The message carries the full resource name of the missing id, in package:id/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
