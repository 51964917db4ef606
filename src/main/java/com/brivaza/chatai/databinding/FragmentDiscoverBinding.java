/*
 * Binds the discover layout to typed fields: a tab layout, a toolbar, a ViewPager2, and nested
 * bindings for two included layouts. inflate finds five views in order, wraps the first two in
 * their own bindings, and throws a NullPointerException naming the first id it cannot find. A
 * returned binding therefore holds all five.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutVipGuideTipsBinding vipGuideTips;

  /**
   * Looked up under the id headTitle2, so the include in this layout must carry that id.
   */
  @NonNull
  public final LayoutHeadTitleBinding headTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This binding does not link the pager to tabLayout; any link is made by the code that uses the
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutVipGuideTipsBinding vipGuideTips, @NonNull LayoutHeadTitleBinding headTitle,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.vipGuideTips = vipGuideTips;
    this.headTitle = headTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so that root stays the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vip_guide_tips;
      View vipGuideTips = ViewBindings.findChildViewById(root, id);
      if (vipGuideTips == null) {
        break missingId;
      }
      // The included root is cast to ShadowLayout, so a different root type there fails with
      // ClassCastException rather than the missing-view error.
      LayoutVipGuideTipsBinding binding_vipGuideTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) vipGuideTips);

      id = R.id.headTitle2;
      View headTitle = ViewBindings.findChildViewById(root, id);
      if (headTitle == null) {
        break missingId;
      }
      LayoutHeadTitleBinding binding_headTitle = LayoutHeadTitleBinding.bind(headTitle);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new FragmentDiscoverBinding((ConstraintLayout) root, binding_vipGuideTips,
          binding_headTitle, tabLayout, toolbar, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
