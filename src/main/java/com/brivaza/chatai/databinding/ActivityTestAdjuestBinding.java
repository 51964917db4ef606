/*
 * Inflates the activity_test_adjuest layout and checks that each expected child view exists before
 * wrapping the root in a binding. The one-argument inflate hands off to the three-argument form
 * with no parent. That form inflates the layout, attaches it only on request, and then looks up
 * every required child by ID in a fixed order. If all are found it builds the binding; otherwise
 * it throws a NullPointerException naming the first absent ID. getRoot then returns the root,
 * which inflate has cast to AdjustFrameLayout.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.ui.widget.AdjustFrameLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Get instances from inflate, which checks every child first. The public constructor takes views
 * that have already been found and does no checks of its own.
 */
public final class ActivityTestAdjuestBinding implements ViewBinding {
  /**
   * The top element of the layout, returned by getRoot. The cast in inflate only succeeds if that
   * element is an AdjustFrameLayout.
   */
  @NonNull
  public final AdjustFrameLayout rootView;

  public ActivityTestAdjuestBinding(@NonNull AdjustFrameLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView closeBtn, @NonNull ImageView ivLanguageMenu,
      @NonNull LayoutVipGuideTipsBinding layoutVipGuideTips,
      @NonNull ConstraintLayout llMessage, @NonNull EditText mInputMessageEdt,
      @NonNull Group mInputMessageTemplateGroup, @NonNull MaterialHeader mRefreshHeader,
      @NonNull ImageView menuBtn, @NonNull ImageView menuClearMessageBtn,
      @NonNull AppCompatImageView multiFunctionBtn, @NonNull AppCompatImageView navigationIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView sendMessageRv,
      @NonNull AppCompatImageView sendMessageTxt, @NonNull TextView threadText,
      @NonNull TextView tvLanguageItem, @NonNull TextView tvTemplateItemId,
      @NonNull LinearLayoutCompat vTemplateItemRootl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAdjuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and attachToParent is false, the root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAdjuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params suited to the parent
    // without attaching the view. Attachment happens just below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_test_adjuest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if no view has R.id.backButton, the
    // search stops there and menuButton and the later IDs are never tried.
    missingId: {
      id = R.id.barrier;
      // The result is cast to the declared type, so a view with the right ID but the wrong class
      // raises ClassCastException rather than the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(root, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView ivLanguageMenu = ViewBindings.findChildViewById(root, id);
      if (ivLanguageMenu == null) {
        break missingId;
      }

      id = R.id.vipGuideTips;
      View layoutVipGuideTips = ViewBindings.findChildViewById(root, id);
      if (layoutVipGuideTips == null) {
        break missingId;
      }
      // The tips view is cast to ShadowLayout and wrapped in its own binding, so the included
      // layout's top element must be that type.
      LayoutVipGuideTipsBinding binding_layoutVipGuideTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) layoutVipGuideTips);

      id = R.id.outerLayout;
      ConstraintLayout llMessage = ViewBindings.findChildViewById(root, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText mInputMessageEdt = ViewBindings.findChildViewById(root, id);
      if (mInputMessageEdt == null) {
        break missingId;
      }

      id = R.id.firstGroup;
      Group mInputMessageTemplateGroup = ViewBindings.findChildViewById(root, id);
      if (mInputMessageTemplateGroup == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      MaterialHeader mRefreshHeader = ViewBindings.findChildViewById(root, id);
      if (mRefreshHeader == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView menuBtn = ViewBindings.findChildViewById(root, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView menuClearMessageBtn = ViewBindings.findChildViewById(root, id);
      if (menuClearMessageBtn == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView multiFunctionBtn = ViewBindings.findChildViewById(root, id);
      if (multiFunctionBtn == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView navigationIcon = ViewBindings.findChildViewById(root, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView sendMessageRv = ViewBindings.findChildViewById(root, id);
      if (sendMessageRv == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView sendMessageTxt = ViewBindings.findChildViewById(root, id);
      if (sendMessageTxt == null) {
        break missingId;
      }

      id = R.id.threadText;
      TextView threadText = ViewBindings.findChildViewById(root, id);
      if (threadText == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView tvLanguageItem = ViewBindings.findChildViewById(root, id);
      if (tvLanguageItem == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView tvTemplateItemId = ViewBindings.findChildViewById(root, id);
      if (tvTemplateItemId == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayoutCompat vTemplateItemRootl = ViewBindings.findChildViewById(root, id);
      if (vTemplateItemRootl == null) {
        break missingId;
      }

      // Arguments are matched by position, and several neighbours share a type. Reordering them
      // here would still compile but would wire the wrong views.
      return new ActivityTestAdjuestBinding((AdjustFrameLayout) root, barrier, closeBtn,
          ivLanguageMenu, binding_layoutVipGuideTips, llMessage, mInputMessageEdt,
          mInputMessageTemplateGroup, mRefreshHeader, menuBtn, menuClearMessageBtn,
          multiFunctionBtn, navigationIcon, refreshLayout, sendMessageRv, sendMessageTxt,
          threadText, tvLanguageItem, tvTemplateItemId, vTemplateItemRootl);
    }
    // getResourceName returns the full package:type/entry name of the layout ID. A missing
    // closeBtn is therefore reported as backButton, not by its field name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
