/*
 * Gives typed access to the views of the activity_paint layout. inflate inflates it, requires
 * thirteen children found by id, and wraps the vipGuideTips view in a LayoutVipGuideTipsBinding.
 * It passes all of them by position to the constructor, which copies a subset into public final
 * fields. Field names match neither the ids nor the parameter names, so only the traced argument
 * positions show which view a field holds. A missing child throws a NullPointerException naming
 * it, and getRoot returns the top-level FrameLayout.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPaintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the ImageView found by the menuButton id.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Nested binding around the view found by the vipGuideTips id.
   */
  @NonNull
  public final LayoutVipGuideTipsBinding divider;

  /**
   * Holds the EditText from the searchInput id, which arrives through the constructor parameter
   * named refreshLayout.
   */
  @NonNull
  public final EditText header;

  /**
   * Holds the AppCompatImageView from the firstIcon id, passed in as the btnClear parameter.
   */
  @NonNull
  public final AppCompatImageView layoutError;

  /**
   * Holds the ImageView from the deleteButton id, passed in as viewDetail.
   */
  @NonNull
  public final ImageView refreshLayout;

  /**
   * Holds the SmartRefreshLayout from the refreshLayout id, passed in as btnCreatePrompt.
   */
  @NonNull
  public final SmartRefreshLayout llPromptList;

  /**
   * Holds the RecyclerView from the messageList id, passed in as rvLibrary.
   */
  @NonNull
  public final RecyclerView btnClear;

  /**
   * Holds the TextView from the threadText id, passed in as etPrompt.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSave;

  /**
   * Holds the LinearLayoutCompat from the linearContainer id, passed in as layoutError.
   */
  @NonNull
  public final LinearLayoutCompat btnHistory;

  /**
   * Arguments are matched only by position, and some share a type (two AppCompatImageViews, two
   * TextViews), so reordering the call in inflate can compile yet put a view in the wrong field.
   */
  public ActivityPaintBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LayoutVipGuideTipsBinding divider, @NonNull ConstraintLayout header,
      @NonNull EditText refreshLayout, @NonNull MaterialHeader llPromptList,
      @NonNull AppCompatImageView btnClear, @NonNull ImageView viewDetail,
      @NonNull SmartRefreshLayout btnCreatePrompt, @NonNull RecyclerView rvLibrary,
      @NonNull AppCompatImageView btnHelp, @NonNull TextView etPrompt, @NonNull TextView btnSave,
      @NonNull LinearLayoutCompat layoutError) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.header = refreshLayout;
    this.layoutError = btnClear;
    this.refreshLayout = viewDetail;
    this.llPromptList = btnCreatePrompt;
    this.btnClear = rvLibrary;
    this.btnSubmit = etPrompt;
    this.btnSave = btnSave;
    this.btnHistory = layoutError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // On leaving the block, id holds the id of the view that was not found.
    int id;
    // The thirteen lookups stop at the first null, so only the earliest missing id in this order
    // is reported.
    missingId: {
      id = R.id.menuButton;
      ImageView btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.vipGuideTips;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }
      // The found view is cast to ShadowLayout, so the vipGuideTips element must be one or a
      // ClassCastException is thrown.
      LayoutVipGuideTipsBinding binding_divider = new LayoutVipGuideTipsBinding((ShadowLayout) divider);

      id = R.id.outerLayout;
      ConstraintLayout header = ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText etPrompt = ViewBindings.findChildViewById(root, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      MaterialHeader refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(root, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView viewDetail = ViewBindings.findChildViewById(root, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout btnCreatePrompt = ViewBindings.findChildViewById(root, id);
      if (btnCreatePrompt == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView rvLibrary = ViewBindings.findChildViewById(root, id);
      if (rvLibrary == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView btnHelp = ViewBindings.findChildViewById(root, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.threadText;
      TextView btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView btnSave = ViewBindings.findChildViewById(root, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayoutCompat btnHistory = ViewBindings.findChildViewById(root, id);
      if (btnHistory == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one or a
      // ClassCastException is thrown.
      return new ActivityPaintBinding((FrameLayout) root, btnBack, binding_divider, header,
          etPrompt, refreshLayout, btnClear, viewDetail, btnCreatePrompt, rvLibrary, btnHelp,
          btnSubmit, btnSave, btnHistory);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
