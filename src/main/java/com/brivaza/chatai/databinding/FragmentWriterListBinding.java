/*
 * Inflates fragment_writer_list and gathers its FrameLayout root with eleven required children
 * into one holder; two of the children are included layouts wrapped in nested bindings. The
 * three-argument inflate inflates without attaching and adds the root to parent when asked. It
 * then resolves each ID in the written order and throws a NullPointerException naming the first
 * absent one. The nested bindings are created right after their root is found, before the
 * remaining lookups run. The one-argument inflate is the same call with no parent.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivaza.chatai.R;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

public final class FragmentWriterListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final LayoutHeadTitleBinding headTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutVipGuideTipsBinding vipGuideTips;

  @NonNull
  public final TextView vipTextLabel1;

  @NonNull
  public final TextView vipTextLabel2;

  @NonNull
  public final TextView vipTextLabel3;

  /**
   * Held as a plain View, so any view class at ID bottomBar is accepted.
   */
  @NonNull
  public final View bottomBar;

  /**
   * Parameters follow inflate's argument order, not field order; vipTextLabel1 to vipTextLabel3
   * are adjacent TextViews, so a swap there compiles and mis-wires fields.
   */
  public FragmentWriterListBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutVipGuideTipsBinding vipGuideTips,
      @NonNull LinearLayoutCompat containerLayout, @NonNull LayoutHeadTitleBinding headTitle,
      @NonNull ImageView headerImage, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView vipTextLabel1,
      @NonNull TextView vipTextLabel2, @NonNull TextView vipTextLabel3,
      @NonNull View bottomBar) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.containerLayout = containerLayout;
    this.headTitle = headTitle;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.vipGuideTips = vipGuideTips;
    this.vipTextLabel1 = vipTextLabel1;
    this.vipTextLabel2 = vipTextLabel2;
    this.vipTextLabel3 = vipTextLabel3;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWriterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_writer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // 记录第一个缺失视图的 ID，用于报错
    int missingId;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, R.id.appBarLayout);
      if (appBarLayout == null) {
        missingId = R.id.appBarLayout;
        break missingId;
      }
      // An include comes back as plain View; the cast below requires its root to be a
      // ShadowLayout, else a ClassCastException replaces the NullPointerException path.
      View vipGuideTips = ViewBindings.findChildViewById(root, R.id.vipGuideTips);
      if (vipGuideTips == null) {
        missingId = R.id.vipGuideTips;
        break missingId;
      }
      LayoutVipGuideTipsBinding binding_vipGuideTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) vipGuideTips);

      // containerLayout is read from ID linearLayout, recyclerView from recyclerView3 and
      // vipTextLabel3 from emptyText; the Java names differ from the layout IDs.
      LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(root, R.id.linearLayout);
      if (containerLayout == null) {
        missingId = R.id.linearLayout;
        break missingId;
      }
      // Here headTitle is an include handed to LayoutHeadTitleBinding.bind, while fragment_setting
      // reads the same ID as a ConstraintLayout; lookups stay under each binding's own root.
      View headTitle = ViewBindings.findChildViewById(root, R.id.headTitle);
      if (headTitle == null) {
        missingId = R.id.headTitle;
        break missingId;
      }
      LayoutHeadTitleBinding binding_headTitle = LayoutHeadTitleBinding.bind(headTitle);

      ImageView headerImage = ViewBindings.findChildViewById(root, R.id.headerImage);
      if (headerImage == null) {
        missingId = R.id.headerImage;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView3);
      if (recyclerView == null) {
        missingId = R.id.recyclerView3;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        missingId = R.id.toolbar;
        break missingId;
      }
      TextView vipTextLabel1 = ViewBindings.findChildViewById(root, R.id.vipTextLabel1);
      if (vipTextLabel1 == null) {
        missingId = R.id.vipTextLabel1;
        break missingId;
      }
      TextView vipTextLabel2 = ViewBindings.findChildViewById(root, R.id.vipTextLabel2);
      if (vipTextLabel2 == null) {
        missingId = R.id.vipTextLabel2;
        break missingId;
      }
      // E.g. if emptyText and bottomBar are both absent, the error names emptyText and bottomBar
      // is never looked up.
      TextView vipTextLabel3 = ViewBindings.findChildViewById(root, R.id.emptyText);
      if (vipTextLabel3 == null) {
        missingId = R.id.emptyText;
        break missingId;
      }
      View bottomBar = ViewBindings.findChildViewById(root, R.id.bottomBar);
      if (bottomBar == null) {
        missingId = R.id.bottomBar;
        break missingId;
      }
      // Reached only when all eleven lookups succeed. The root cast needs a FrameLayout.
      return new FragmentWriterListBinding((FrameLayout) root, appBarLayout,
          binding_vipGuideTips, containerLayout, binding_headTitle, headerImage, recyclerView,
          toolbar, vipTextLabel1, vipTextLabel2, vipTextLabel3, bottomBar);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows the
    // layout ID, not the Java field name such as vipTextLabel3.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
