/*
 * Inflates the chat function bar container and exposes its root, a linear wrapper and the
 * RecyclerView placed inside it. The short inflate overload delegates with no parent. The long one
 * inflates, attaches on request, and verifies the two children in order before building the
 * binding, throwing for the first one that is missing.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFunctionBarContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat chatFunctionLinearWrapper;

  @NonNull
  public final RecyclerView rvFunction;

  public ItemChatFunctionBarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat chatFunctionLinearWrapper, @NonNull RecyclerView rvFunction) {
    this.rootView = rootView;
    this.chatFunctionLinearWrapper = chatFunctionLinearWrapper;
    this.rvFunction = rvFunction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFunctionBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFunctionBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attachment is handled explicitly below.
    View root = inflater.inflate(R.layout.item_chat_function_bar_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException. The
      // root remains attached if a lookup then fails.
      parent.addView(root);
    }
    int id;
    // If the wrapper is absent, the RecyclerView is never looked up, and the error names the
    // wrapper's id.
    missingId: {
      id = R.id.chatFunctionLinearWrapper;
      LinearLayoutCompat chatFunctionLinearWrapper = ViewBindings.findChildViewById(root, id);
      if (chatFunctionLinearWrapper == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(root, id);
      if (rvFunction == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new ItemChatFunctionBarContainerBinding((ConstraintLayout) root,
          chatFunctionLinearWrapper, rvFunction);
    }
    // The message includes the full resource name of the id that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
