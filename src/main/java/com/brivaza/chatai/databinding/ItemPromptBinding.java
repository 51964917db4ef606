/*
 * Inflates the prompt item layout and keeps its root plus two TextViews, once all three required
 * ids have been found. inflate checks the ids in order and throws, naming the first one missing,
 * so a returned binding has no null field.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;

public final class ItemPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textPrompt;

  public ItemPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExtra, @NonNull TextView textExtra,
      @NonNull TextView textPrompt) {
    this.rootView = rootView;
    this.textExtra = textExtra;
    this.textPrompt = textPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view for the lookups.
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // After a break, id still holds the id that failed, so the message after the block names that
    // view.
    missingId: {
      id = R.id.wxIconIv;
      AppCompatImageView ivExtra = ViewBindings.findChildViewById(root, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.textExtra;
      TextView textExtra = ViewBindings.findChildViewById(root, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView textPrompt = ViewBindings.findChildViewById(root, id);
      if (textPrompt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemPromptBinding((ConstraintLayout) root, ivExtra, textExtra, textPrompt);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
