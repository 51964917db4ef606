/*
 * Inflates the activity_user_info layout, checks that its four expected children exist in a fixed
 * order, and wraps the LinearLayout root in a binding. A missing child ends the search at once and
 * causes a NullPointerException naming that child's resource ID. getRoot returns the stored root.
 */
package com.brivaza.chatai.databinding;

import com.brivaza.chatai.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDeactivateAccount;

  /**
   * Looked up with R.id.content3, so the layout ID and the field name differ.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvGoodbye;

  public ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeactivateAccount, @NonNull LinearLayout content,
      @NonNull AppCompatImageView ivGoodbye, @NonNull TextView tvGoodbye) {
    this.rootView = rootView;
    this.btnDeactivateAccount = btnDeactivateAccount;
    this.content = content;
    this.tvGoodbye = tvGoodbye;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order listed. If both content3 and tvGoodbye are absent, only content3 is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.btnDeactivateAccount;
      TextView btnDeactivateAccount = ViewBindings.findChildViewById(root, id);
      if (btnDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      // The ID iconImageView also appears in other layouts. The search covers only this root's
      // descendants, so those layouts do not affect this lookup.
      id = R.id.iconImageView;
      AppCompatImageView ivGoodbye = ViewBindings.findChildViewById(root, id);
      if (ivGoodbye == null) {
        break missingId;
      }

      id = R.id.tvGoodbye;
      TextView tvGoodbye = ViewBindings.findChildViewById(root, id);
      if (tvGoodbye == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) root, btnDeactivateAccount, content,
          ivGoodbye, tvGoodbye);
    }
    // The id left by the failed lookup is turned into its full resource name for the error text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
