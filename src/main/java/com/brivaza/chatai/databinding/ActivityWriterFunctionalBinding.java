/*
 * Inflates the activity_writer_functional layout and checks that its seventeen expected children
 * exist in a fixed order, stopping at the first one that is absent. A missing child ends in a
 * NullPointerException carrying its resource name. Otherwise the found views go to the
 * constructor, which stores them as public final fields. getRoot returns the LinearLayoutCompat
 * root.
 */
package com.brivaza.chatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.chatai.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityWriterFunctionalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Looked up with R.id.container, the same ID that ActivityTestBinding reads as a FrameLayout.
   * Here it must be a ConstraintLayout, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Filled from R.id.ivBack, so the layout ID and the field name differ.
   */
  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivImport;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivSmallGirl;

  /**
   * A loading indicator view from an external library. The layout must declare exactly this class
   * at the loading ID.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInputContent;

  @NonNull
  public final TextView tvNormal;

  /**
   * Filled from R.id.tvSubtitle. It is the last lookup, so it is reported only when every earlier
   * child is present.
   */
  @NonNull
  public final TextView tvSmallGirl;

  @NonNull
  public final TextView tvResultContent;

  public ActivityWriterFunctionalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnBack, @NonNull LinearLayout buttonLayout,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivImport, @NonNull AppCompatImageView ivNormal,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivSmallGirl,
      @NonNull AVLoadingIndicatorView loading, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView shareBtn, @NonNull TextView tvCopy, @NonNull TextView tvImport,
      @NonNull TextView tvInputContent, @NonNull TextView tvNormal,
      @NonNull TextView tvResultContent, @NonNull TextView tvSmallGirl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonLayout = buttonLayout;
    this.content = content;
    this.ivCopy = ivCopy;
    this.ivImport = ivImport;
    this.ivNormal = ivNormal;
    this.ivRefresh = ivRefresh;
    this.ivSmallGirl = ivSmallGirl;
    this.loading = loading;
    this.scrollView = scrollView;
    this.tvCopy = tvCopy;
    this.tvInputContent = tvInputContent;
    this.tvNormal = tvNormal;
    this.tvSmallGirl = tvSmallGirl;
    this.tvResultContent = tvResultContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriterFunctionalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriterFunctionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether to attach is decided by the flag just below,
    // and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_writer_functional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw, with id naming the failed lookup. For
    // example, if btnBack2 is missing, none of the other sixteen children are looked up.
    missingId: {
      // The layout ID is btnBack2 while the field is btnBack, so an error message reports
      // btnBack2.
      id = R.id.btnBack2;
      Button btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(root, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(root, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivImport;
      AppCompatImageView ivImport = ViewBindings.findChildViewById(root, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      AppCompatImageView ivNormal = ViewBindings.findChildViewById(root, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(root, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivSmallGirl;
      AppCompatImageView ivSmallGirl = ViewBindings.findChildViewById(root, id);
      if (ivSmallGirl == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView shareBtn = ViewBindings.findChildViewById(root, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(root, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = ViewBindings.findChildViewById(root, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tvInputContent;
      TextView tvInputContent = ViewBindings.findChildViewById(root, id);
      if (tvInputContent == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(root, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvResultContent;
      TextView tvResultContent = ViewBindings.findChildViewById(root, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSmallGirl = ViewBindings.findChildViewById(root, id);
      if (tvSmallGirl == null) {
        break missingId;
      }

      // tvResultContent and tvSmallGirl are adjacent TextView arguments. Swapping them would
      // compile, but each field would then hold the other view.
      return new ActivityWriterFunctionalBinding((LinearLayoutCompat) root, btnBack,
          buttonLayout, content, ivCopy, ivImport, ivNormal, ivRefresh, ivSmallGirl, loading,
          scrollView, shareBtn, tvCopy, tvImport, tvInputContent, tvNormal, tvResultContent,
          tvSmallGirl);
    }
    // getResourceName yields the package:type/entry form of the failed ID, used as the message
    // suffix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
