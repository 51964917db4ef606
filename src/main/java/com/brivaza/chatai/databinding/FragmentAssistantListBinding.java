/*
 * Gives the assistant list screen typed access to its views: an app bar, a toolbar, a recycler
 * view, an image view, three text views, two content views, and two nested bindings, vipGuideTips
 * and headTitle. Both inflate methods inflate the layout, optionally attach it to a parent, and
 * look up twelve views in order. The first one that is missing aborts with a NullPointerException
 * naming its id. The two nested views are wrapped in their own binding objects before reaching the
 * constructor, so callers reach the views inside them through those bindings.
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

import com.google.android.material.appbar.AppBarLayout;
import com.brivaza.chatai.R;
import com.lihang.ShadowLayout;

public final class FragmentAssistantListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * During inflate, the included view is cast to ShadowLayout, so that included layout's root must
   * be a ShadowLayout.
   */
  @NonNull
  public final LayoutVipGuideTipsBinding vipGuideTips;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LayoutHeadTitleBinding headTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the view with id recyclerView3, not recyclerView, so a rename on either side must
   * keep inflate's lookup in line.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * contentVip and contentNoVip are held as plain View, so the layout may use any view type for
   * them; callers needing a specific type must cast.
   */
  @NonNull
  public final View contentVip;

  @NonNull
  public final View contentNoVip;

  public FragmentAssistantListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutVipGuideTipsBinding vipGuideTips,
      @NonNull LinearLayoutCompat linearLayout, @NonNull LayoutHeadTitleBinding headTitle,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View contentVip,
      @NonNull View contentNoVip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.vipGuideTips = vipGuideTips;
    this.linearLayout = linearLayout;
    this.headTitle = headTitle;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.contentVip = contentVip;
    this.contentNoVip = contentNoVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own root. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_assistant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if vip_guide_tips is missing but appBarLayout exists, the first check passes and
      // id becomes R.id.vip_guide_tips. The lookup then returns null, and the exception message
      // names vip_guide_tips.
      id = R.id.vip_guide_tips;
      View vipGuideTips = ViewBindings.findChildViewById(root, id);
      if (vipGuideTips == null) {
        break missingId;
      }
      LayoutVipGuideTipsBinding binding_vipGuideTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) vipGuideTips);

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(root, id);
      if (headTitle == null) {
        break missingId;
      }
      // The tips include is wrapped with its constructor, but the header include is handed to
      // LayoutHeadTitleBinding.bind, which builds that binding from the found view.
      LayoutHeadTitleBinding binding_headTitle = LayoutHeadTitleBinding.bind(headTitle);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.contentVip;
      View contentVip = ViewBindings.findChildViewById(root, id);
      if (contentVip == null) {
        break missingId;
      }

      id = R.id.contentNoVip;
      View contentNoVip = ViewBindings.findChildViewById(root, id);
      if (contentNoVip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the layout's root element must be a
      // FrameLayout or this cast fails.
      return new FragmentAssistantListBinding((FrameLayout) root, appBarLayout,
          binding_vipGuideTips, linearLayout, binding_headTitle, imageView, recyclerView, toolbar,
          textView1, textView2, textView3, contentVip, contentNoVip);
    }
    // Only a break reaches this point, with id holding the failed lookup's id, which is turned
    // into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
