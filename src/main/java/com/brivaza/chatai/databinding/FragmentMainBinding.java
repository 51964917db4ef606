/*
 * Inflates fragment_main and gathers eight required children into one holder rooted at a
 * ConstraintLayout; two of the children are included layouts wrapped in their own bindings. The
 * three-argument inflate does the work: it inflates without attaching, adds the root to parent
 * when asked, then checks each child by ID in a fixed order. Nested bindings are built as soon as
 * their root view is found, so a later missing view throws and discards them. getRoot returns the
 * same ConstraintLayout that inflate cast and passed in.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutHeadTitleBinding headTitle;

  @NonNull
  public final TextView logout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final LayoutVipGuideTipsBinding vipGuideTips;

  @NonNull
  public final TextView vipLabelInfo;

  /**
   * Arguments arrive in the order inflate passes them, not field order; the two RecyclerViews and
   * the two TextViews share types, so swapping them would compile and mis-wire fields silently.
   */
  public FragmentMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat containerLayout, @NonNull LayoutVipGuideTipsBinding vipGuideTips,
      @NonNull LayoutHeadTitleBinding headTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView logout, @NonNull TextView vipLabelInfo) {
    this.rootLayout = rootLayout;
    this.headTitle = headTitle;
    this.logout = logout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.vipGuideTips = vipGuideTips;
    this.vipLabelInfo = vipLabelInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // 记录第一个缺失视图的 ID，用于报错
    int missingId;
    missingId: {
      LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(root, R.id.containerLayout);
      if (containerLayout == null) {
        missingId = R.id.containerLayout;
        break missingId;
      }

      // Fetched as plain View because it is an include; the next line casts it to ShadowLayout,
      // which throws ClassCastException rather than the NullPointerException below if the included
      // root has another class.
      View vipGuideTips = ViewBindings.findChildViewById(root, R.id.vipGuideTips);
      if (vipGuideTips == null) {
        missingId = R.id.vipGuideTips;
        break missingId;
      }
      LayoutVipGuideTipsBinding binding_vipGuideTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) vipGuideTips);

      // The headTitle field comes from ID headTitle2, and recyclerView below from recyclerView2;
      // the Java names do not match the layout IDs.
      View headTitle = ViewBindings.findChildViewById(root, R.id.headTitle2);
      if (headTitle == null) {
        missingId = R.id.headTitle2;
        break missingId;
      }
      LayoutHeadTitleBinding binding_headTitle = LayoutHeadTitleBinding.bind(headTitle);

      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView2);
      if (recyclerView == null) {
        missingId = R.id.recyclerView2;
        break missingId;
      }

      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(root, R.id.secondRecyclerView);
      if (secondRecyclerView == null) {
        missingId = R.id.secondRecyclerView;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        missingId = R.id.toolbar;
        break missingId;
      }

      TextView logout = ViewBindings.findChildViewById(root, R.id.logout);
      if (logout == null) {
        missingId = R.id.logout;
        break missingId;
      }

      TextView vipLabelInfo = ViewBindings.findChildViewById(root, R.id.vipLabelInfo);
      if (vipLabelInfo == null) {
        missingId = R.id.vipLabelInfo;
        break missingId;
      }

      // Only a run in which all eight IDs resolve reaches this line; the cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) root, containerLayout,
          binding_vipGuideTips, binding_headTitle, recyclerView, secondRecyclerView, toolbar,
          logout, vipLabelInfo);
    }
    // Only the first missing ID is reported, since the block stops checking at the first failure;
    // e.g. missing toolbar and logout gives a message for toolbar alone.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
