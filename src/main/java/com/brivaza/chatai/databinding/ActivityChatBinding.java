/*
 * Inflates the chat screen layout and holds typed references to its views, so callers can reach
 * them without repeated id lookups. Instances come only from the two inflate methods, and the
 * one-argument form delegates to the three-argument form with no parent and no attaching. The
 * three-argument form inflates the layout and can add it to a parent. It then looks up each
 * required view by id in a fixed order. If all are found it passes them to the constructor;
 * otherwise it throws, naming the first id that was not found. getRoot returns the top-level
 * FrameLayout of the inflated layout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.ui.widget.RecordView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Immutable holder: every field is final and set once in the constructor, so the references
 * reflect the view tree as it was resolved at inflate time.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView menuButton;

  /**
   * A nested binding rather than a raw view: inflate builds it from the included view, which must
   * be a ShadowLayout.
   */
  @NonNull
  public final LayoutVipGuideTipsBinding vipGuideTips;

  /**
   * Resolved from the id contentLayout2, not contentLayout, so renaming that id in the layout also
   * requires changing the lookup in inflate.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final EditText searchInput;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout rather than to a single view.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Resolved from the layout id threadText; the field name does not match the id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Resolved from the layout id thirdTextView, the same id name that ActivityChatRoleSetBinding
   * reads for a different view in its own layout.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  /**
   * Arguments are positional and in the same order inflate looks the views up. Many share a type
   * (several AppCompatImageView, ImageView and TextView parameters), so swapping two in a call
   * still compiles but binds the wrong views.
   */
  public ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView backButton, @NonNull ImageView menuButton,
      @NonNull LayoutVipGuideTipsBinding vipGuideTips, @NonNull ConstraintLayout outerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText messageInput,
      @NonNull EditText searchInput, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull MaterialHeader refreshHeader, @NonNull AppCompatImageView firstIcon,
      @NonNull ImageView clearButton, @NonNull ImageView deleteButton,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull ImageView extraImage, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView extraIcon, @NonNull AppCompatImageView fifthIcon,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull RecordView recordView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView messageList,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView titleText,
      @NonNull TextView hintText, @NonNull TextView firstLabel, @NonNull TextView firstExtraText,
      @NonNull TextView secondExtraText, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull LinearLayoutCompat linearContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.vipGuideTips = vipGuideTips;
    this.contentLayout = contentLayout;
    this.messageInput = messageInput;
    this.searchInput = searchInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstIcon = firstIcon;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.loadingIndicator = loadingIndicator;
    this.recordView = recordView;
    this.refreshLayout = refreshLayout;
    this.messageList = messageList;
    this.titleText = titleText;
    this.hintText = hintText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself, while passing
    // parent still lets LayoutInflater compute the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each check leaves this block at the first null, with id still holding the view that was
    // missing; reaching the return means every lookup succeeded. For example, if the layout lacks
    // menuButton, the barrier and backButton lookups pass, id is R.id.menuButton at the break, and
    // the exception below names that id.
    missingId: {
      id = R.id.barrier;
      // The generic result is cast to the declared local type, so a view of an unexpected class
      // under this id fails with ClassCastException rather than producing a null.
      Barrier barrier = ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(root, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.vipGuideTips;
      View vipGuideTips = ViewBindings.findChildViewById(root, id);
      if (vipGuideTips == null) {
        break missingId;
      }
      // The cast fails unless the included view is a ShadowLayout; the nested binding is built
      // directly from the view already found instead of being inflated again.
      LayoutVipGuideTipsBinding binding_vipGuideTips =
          new LayoutVipGuideTipsBinding((ShadowLayout) vipGuideTips);

      id = R.id.outerLayout;
      ConstraintLayout outerLayout = ViewBindings.findChildViewById(root, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(root, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(root, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.firstGroup;
      Group firstGroup = ViewBindings.findChildViewById(root, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      Group secondGroup = ViewBindings.findChildViewById(root, id);
      if (secondGroup == null) {
        break missingId;
      }

      // The refresh header is resolved separately from refreshLayout and must also be present for
      // inflate to succeed.
      id = R.id.refreshHeader;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(root, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(root, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(root, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(root, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(root, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(root, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.extraImage;
      ImageView extraImage = ViewBindings.findChildViewById(root, id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(root, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.extraIcon;
      AppCompatImageView extraIcon = ViewBindings.findChildViewById(root, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.fifthIcon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(root, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(root, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(root, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(root, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(root, id);
      if (iconImageView == null) {
        break missingId;
      }

      // This view is stored as titleText, and the next one (id thirdTextView) as hintText; the
      // field names differ from the ids.
      id = R.id.threadText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(root, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstExtraText;
      TextView firstExtraText = ViewBindings.findChildViewById(root, id);
      if (firstExtraText == null) {
        break missingId;
      }

      id = R.id.secondExtraText;
      TextView secondExtraText = ViewBindings.findChildViewById(root, id);
      if (secondExtraText == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(root, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(root, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(root, id);
      if (linearContainer == null) {
        break missingId;
      }

      // Requires the layout's top-level element to be a FrameLayout. The argument order must match
      // the constructor exactly, which is also the lookup order above.
      return new ActivityChatBinding((FrameLayout) root, barrier, backButton, menuButton,
          binding_vipGuideTips, outerLayout, contentLayout, messageInput, searchInput,
          firstGroup, secondGroup, refreshHeader, firstIcon, clearButton, deleteButton,
          secondIcon, thirdIcon, extraImage, fourthIcon, extraIcon, fifthIcon, loadingIndicator,
          recordView, refreshLayout, messageList, iconImageView, titleText, hintText, firstLabel,
          firstExtraText, secondExtraText, secondLabel, thirdLabel, linearContainer);
    }
    // getResourceName returns the package:type/entry form, so a missing menuButton gives a message
    // ending in ":id/menuButton".
    String missingId = root.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; an incomplete layout fails
    // here at inflate time rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
