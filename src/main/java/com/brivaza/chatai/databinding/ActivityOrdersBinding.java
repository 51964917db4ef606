/*
 * Gives typed access to the views of the activity_orders layout. inflate inflates it and requires
 * eight children, found by id in a set order, before it builds the binding. The refresh layout,
 * the RecyclerView and two TextViews are exposed as public final fields. The first missing child
 * ends the lookup with a NullPointerException carrying its resource name, and getRoot returns the
 * top-level LinearLayout.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the view whose id is recyclerView7.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Arguments are matched only by position, and three of them are TextViews, so swapping them at
   * the call in inflate would compile but store the wrong views.
   */
  public ActivityOrdersBinding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvEmptySubHint) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvOrderTitle = tvOrderTitle;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself rather than the parent; parent, when
    // given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // On leaving the block, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run from footer to tvEmptySubHint, and the first null ends the chain, so the ids
      // after it are never checked.
      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(root, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      MaterialHeader header = ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView7;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ivEmpty is found by the iconImageView id, and inflate fails if that view is absent.
      id = R.id.iconImageView;
      ImageView ivEmpty = ViewBindings.findChildViewById(root, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(root, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(root, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptySubHint;
      TextView tvEmptySubHint = ViewBindings.findChildViewById(root, id);
      if (tvEmptySubHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityOrdersBinding((LinearLayout) root, footer, header, refreshLayout,
          recyclerView, ivEmpty, tvEmptyHint, tvOrderTitle, tvEmptySubHint);
    }
    // For example, if tvEmptyHint is the first view missing, id still holds its value here and the
    // message ends with its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
